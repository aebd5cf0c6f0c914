/*
 * A toggleable driver filter row whose checked flag lives on the DriversData. updateTag mirrors
 * that flag either as a visible tick with a primary-coloured name or as a hidden tick with plain
 * text.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.RowFiltersByDriversBinding;
import biz.valsanor.assettracker.model.DriversData;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class FilterByDriverViewHolder extends BaseViewHolder {
    private RowFiltersByDriversBinding binding;

    public FilterByDriverViewHolder(RowFiltersByDriversBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(DriversData data) {
        binding.setDriver(data);
        updateTag(data);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Flips the flag on the bound model in place, so whoever holds that list sees the change;
        // no listener is told.
        binding.getDriver().setCHecked(!binding.getDriver().getCHecked());
        updateTag(binding.getDriver());
    }

    private void updateTag(DriversData data) {
        if (data.getCHecked()) {
            binding.imgTick.setVisibility(View.VISIBLE);
            binding.tvDriverName.setTextColor(binding.getRoot().getContext().getColor(R.color.colorPrimary));
        } else {
            // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned whether
            // checked or not.
            binding.imgTick.setVisibility(View.INVISIBLE);
            binding.tvDriverName.setTextColor(binding.getRoot().getContext().getColor(R.color.colorPrimaryText));
        }
    }
}
