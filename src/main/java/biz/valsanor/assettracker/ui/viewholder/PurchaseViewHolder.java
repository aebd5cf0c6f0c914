/*
 * Shows one purchase list entry: bind puts the given name into the asset name text and the given
 * drawable into the icon, and adds no click handling of its own.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import biz.valsanor.assettracker.databinding.RowItemPurchaseListBinding;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class PurchaseViewHolder extends BaseViewHolder {
    private RowItemPurchaseListBinding binding;

    public PurchaseViewHolder(@NonNull RowItemPurchaseListBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    public void bind(Drawable drawable, String name) {
        binding.txtAssetName.setText(name);
        binding.imgPurchaseIcon.setImageDrawable(drawable);
    }
}
