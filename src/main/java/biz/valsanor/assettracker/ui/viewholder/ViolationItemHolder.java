/*
 * Fills one driver violation summary row from a DriverDetail and makes this holder the click
 * listener for the root view.
 */
package biz.valsanor.assettracker.ui.viewholder;

import androidx.annotation.NonNull;

import biz.valsanor.assettracker.databinding.ViolationItemBinding;
import biz.valsanor.assettracker.model.DriverDetail;
import biz.valsanor.assettracker.model.ViolationDetail;
import biz.valsanor.assettracker.utils.DateTimeUtils;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class ViolationItemHolder extends BaseViewHolder {
    private ViolationItemBinding binding;
    public ViolationItemHolder(@NonNull ViolationItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView ;
    }


    public void bind(DriverDetail driverDetail) {
        binding.getRoot().setOnClickListener(this);
        // The date reads "Today" when it equals the value from
        // DateTimeUtils.convertToUTCDate(true); any other date is formatted by
        // displayVoilationDate.
        if(DateTimeUtils.convertToUTCDate(true).equals(driverDetail.getDate())) {
            binding.txtVoilationDate.setText("Today");
        }else {
            binding.txtVoilationDate.setText(DateTimeUtils.displayVoilationDate(driverDetail.getDate()));
        }
        binding.txtVoilationName.setText(driverDetail.getDriverName());
        // The count is the size of the violation list, and the detail line uses the first entry's
        // name, so the list must hold at least one item or get(0) throws.
        binding.violationCount.setText(driverDetail.getViolationDetails().size() + "");
        binding.txtViolationValue.setText(driverDetail.getRecentViolation());
        binding.txtViolationData.setText(((ViolationDetail) driverDetail.getViolationDetails().get(0)).getViolationName());
    }
}
