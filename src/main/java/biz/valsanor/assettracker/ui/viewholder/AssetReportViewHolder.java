/*
 * Binds a dormancy report row, tags the row view with the adapter position read at bind time and
 * routes row taps to this holder, so a click handler can recover the position from the tag.
 */
package biz.valsanor.assettracker.ui.viewholder;

import biz.valsanor.assettracker.databinding.RowItemReportBinding;
import biz.valsanor.assettracker.model.report.dormancy.DormancyReportList;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class AssetReportViewHolder extends BaseViewHolder {
    private RowItemReportBinding binding;

    public AssetReportViewHolder(RowItemReportBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(DormancyReportList item) {
        binding.setReport(item);
        binding.assetRow.setTag(getAdapterPosition());
        binding.assetRow.setOnClickListener(this);
    }
}
