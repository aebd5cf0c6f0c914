/*
 * Binds one violation detail row. bind makes this holder the root view's click listener and passes
 * the ViolationDetail to the layout, and getBinding lets callers reach the row's views directly.
 */
package biz.valsanor.assettracker.ui.viewholder;

import androidx.annotation.NonNull;

import biz.valsanor.assettracker.databinding.ItemViolationDetailBinding;
import biz.valsanor.assettracker.model.ViolationDetail;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class ViolationDetailsViewHolder extends BaseViewHolder {
    private ItemViolationDetailBinding binding;

    public ViolationDetailsViewHolder(@NonNull ItemViolationDetailBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }

    public ItemViolationDetailBinding getBinding() {
        return binding;
    }

    public void bind(ViolationDetail violationDetail) {
        binding.getRoot().setOnClickListener(this);
        binding.setData(violationDetail);


    }
}
