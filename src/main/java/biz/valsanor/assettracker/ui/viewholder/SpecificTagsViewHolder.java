/*
 * Shows one tag row that toggles its checked state when tapped. bind stores the AssetTag in the
 * binding and draws it. Each tap flips the checked flag on the model itself and then redraws, so
 * the choice stays on the AssetTag object when the row is rebound.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.RowSpeicificTagsBinding;
import biz.valsanor.assettracker.model.AssetTag;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class SpecificTagsViewHolder extends BaseViewHolder {
    private RowSpeicificTagsBinding binding;

    public SpecificTagsViewHolder(@NonNull RowSpeicificTagsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AssetTag tag) {
        binding.setTag(tag);
        updateTag(tag);
        binding.getRoot().setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        binding.getTag().setChecked(!binding.getTag().isChecked());
        updateTag(binding.getTag());
    }

    private void updateTag(AssetTag tag) {
        // Checked rows show the tick and use the primary color; unchecked rows hide the tick but
        // keep its space.
        if (tag.isChecked()) {
            binding.imgTick.setVisibility(View.VISIBLE);
            binding.tvTag.setTextColor(binding.getRoot().getContext().getColor(R.color.colorPrimary));
        } else {
            binding.imgTick.setVisibility(View.INVISIBLE);
            binding.tvTag.setTextColor(binding.getRoot().getContext().getColor(R.color.colorPrimaryText));
        }
    }
}
