/*
 * Binds a frequent check-in report row, tags the row view with the adapter position read at bind
 * time and routes row taps to this holder, so a click handler can recover the position from the
 * tag.
 */
package biz.valsanor.assettracker.ui.viewholder;

import biz.valsanor.assettracker.databinding.RowItemFrequentCheckInReportBinding;
import biz.valsanor.assettracker.model.report.frequent.FrequentCheckInReport;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class FrequentCheckInReportViewHolder extends BaseViewHolder {

    private RowItemFrequentCheckInReportBinding binding;

    public FrequentCheckInReportViewHolder(RowItemFrequentCheckInReportBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(FrequentCheckInReport data) {
        binding.setReport(data);
        binding.assetRow.setTag(getAdapterPosition());
        binding.assetRow.setOnClickListener(this);
    }
}
