/*
 * Fills one alert-report row by copying the report's name, description and the alerts it applies
 * to into three text views. Nothing is kept between binds, so a recycled row shows only the latest
 * item's values, and no click listener is set.
 */
package biz.valsanor.assettracker.ui.viewholder;

import biz.valsanor.assettracker.databinding.RowViewAlertBinding;
import biz.valsanor.assettracker.model.report.alert.AlertsReport;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class AlertReportViewHolder extends BaseViewHolder {
    private RowViewAlertBinding binding;

    public AlertReportViewHolder(RowViewAlertBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AlertsReport item) {
        if (AppUtils.isEmpty(item.getName())) {
            binding.txtAssetName.setText(item.getName());
            binding.txtDesc.setText(item.getDescription());
            binding.txtAlert.setText(item.getAlertApplies());

        } else {
            binding.txtAssetName.setText(item.getName());
            binding.txtDesc.setText(item.getDescription());
            binding.txtAlert.setText(item.getAlertApplies());
        }
    }
}
