/*
 * Shows one selectable asset row whose tick and text color follow the asset's checked flag. The
 * constructor stores the click listener in the viewHolderClickListener field inherited from
 * BaseViewHolder, and isCreatetrip decides how a tap behaves. updateTag redraws the row after bind
 * and after every tap, and also applies the font to the asset text.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.holder.BaseViewHolder;
import biz.valsanor.assettracker.databinding.RowSpeicificAssetsBinding;
import biz.valsanor.assettracker.model.report.alert.SpecificAssets;
import biz.valsanor.assettracker.utils.FontUtils;

public class SpecificAssetsViewHolder extends BaseViewHolder {
    private RowSpeicificAssetsBinding binding;
    private boolean isCreatetrip;

    public SpecificAssetsViewHolder(@NonNull RowSpeicificAssetsBinding binding, boolean isCreatetrip, ViewHolderClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewHolderClickListener = listener;
        this.isCreatetrip = isCreatetrip;
    }

    public void bind(SpecificAssets assets) {
        binding.setAsset(assets);
        updateTag(assets, binding);
        binding.getRoot().setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // In create-trip mode a tap first reports the view and layout position to the listener,
        // then always marks the asset checked, so a second tap never unchecks it. In the other
        // mode each tap flips the flag.
        if (isCreatetrip) {
            viewHolderClickListener.onViewHolderViewClicked(v, getLayoutPosition());
            binding.getAsset().setChecked(true);
            updateTag(binding.getAsset(), binding);

        } else {
            binding.getAsset().setChecked(!binding.getAsset().isChecked());
            updateTag(binding.getAsset(), binding);
        }

    }

    private void updateTag(SpecificAssets assets, RowSpeicificAssetsBinding binding) {
        FontUtils.setFont(binding.assets.getContext(), binding.assets);
        if (assets.isChecked()) {
            binding.imgTick.setVisibility(View.VISIBLE);
            binding.assets.setTextColor(binding.getRoot().getContext().getColor(R.color.colorPrimary));
        } else {
            // INVISIBLE rather than GONE keeps the tick's space in the layout.
            binding.imgTick.setVisibility(View.INVISIBLE);
            binding.assets.setTextColor(binding.getRoot().getContext().getColor(R.color.colorPrimaryText));
        }
    }
}
