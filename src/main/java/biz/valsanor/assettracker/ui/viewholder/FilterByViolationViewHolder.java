/*
 * A toggleable violation filter row whose checked flag lives on ViolationType. bind draws the tick
 * and the name colour from that flag. onClick flips the flag, redraws the same two views, then
 * notifies the OnViewHolderClickListener, which receives the item already in its new state.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.RowFilterByViolationBinding;
import biz.valsanor.assettracker.model.violation.ViolationType;
import biz.valsanor.assettracker.ui.listener.OnViewHolderClickListener;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class FilterByViolationViewHolder extends BaseViewHolder {
    OnViewHolderClickListener viewHolderClickListener;
    private RowFilterByViolationBinding binding;

    public FilterByViolationViewHolder(RowFilterByViolationBinding binding, OnViewHolderClickListener viewHolderClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewHolderClickListener = viewHolderClickListener;
    }

    public void bind(ViolationType data) {
        binding.setViolation(data);

        // Reads the flag back through the binding, the item just set, so a recycled row is redrawn
        // from this item rather than from its previous one.
        if (binding.getViolation().isChecked()) {
            binding.imgTick.setVisibility(View.VISIBLE);
            binding.tvDriverName.setTextColor(binding.getRoot().getContext().getColor(R.color.colorPrimary));
        } else {
            binding.imgTick.setVisibility(View.INVISIBLE);
            binding.tvDriverName.setTextColor(binding.getRoot().getContext().getColor(R.color.colorPrimaryText));
        }

        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // The views are updated before the flag is written, and the listener is called last, so it
        // sees both settled.
        if (binding.getViolation().isChecked()) {

            binding.imgTick.setVisibility(View.INVISIBLE);
            binding.tvDriverName.setTextColor(binding.getRoot().getContext().getColor(R.color.colorPrimaryText));
            binding.getViolation().setChecked(false);

        } else {
            binding.imgTick.setVisibility(View.VISIBLE);
            binding.tvDriverName.setTextColor(binding.getRoot().getContext().getColor(R.color.colorPrimary));
            binding.getViolation().setChecked(true);
        }

        // Called on every tap, whether the row was just checked or unchecked.
        viewHolderClickListener.onRowClick(binding.getViolation());

    }
}
