/*
 * Binds one utilization report row. bind passes the ReportList to the layout, stores it as the tag
 * of assetRow, and registers this holder as that row's click listener, so taps go to the onClick
 * inherited from BaseViewHolder.
 */
package biz.valsanor.assettracker.ui.viewholder;

import androidx.annotation.NonNull;

import biz.valsanor.assettracker.databinding.RowItemUtilizationReportBinding;
import biz.valsanor.assettracker.model.report.utilization.ReportList;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class UtilizationReportViewHolder extends BaseViewHolder {

    private RowItemUtilizationReportBinding binding;

    public UtilizationReportViewHolder(@NonNull RowItemUtilizationReportBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;

    }

    public void bind(ReportList data) {
        binding.setReport(data);
        binding.assetRow.setTag(data);
        binding.assetRow.setOnClickListener(this);
    }
}
