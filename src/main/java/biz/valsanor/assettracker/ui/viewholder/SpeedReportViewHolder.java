/*
 * Binds one speed report row. bind hands the ReportList to the layout, stores it as the tag of
 * assetRow, and registers this holder as that row's click listener, so taps reach the onClick
 * inherited from BaseViewHolder.
 */
package biz.valsanor.assettracker.ui.viewholder;

import androidx.annotation.NonNull;

import biz.valsanor.assettracker.databinding.RowItemSpeedReportBinding;
import biz.valsanor.assettracker.model.report.speed.ReportList;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class SpeedReportViewHolder extends BaseViewHolder {
    private RowItemSpeedReportBinding binding;

    public SpeedReportViewHolder(@NonNull RowItemSpeedReportBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;

    }

    public void bind(ReportList data) {
        binding.setReport(data);
        binding.assetRow.setTag(data);
        binding.assetRow.setOnClickListener(this);

    }
}
