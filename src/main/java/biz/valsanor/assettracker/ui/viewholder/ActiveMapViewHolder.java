/*
 * Row holder for the active-map icon list; bind hands the Asset to the data-binding layout, which
 * fills the views itself.
 */
package biz.valsanor.assettracker.ui.viewholder;

import biz.valsanor.assettracker.databinding.RowItemActiveMapIconsBinding;
import biz.valsanor.assettracker.model.Asset;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class ActiveMapViewHolder extends BaseViewHolder {
    private RowItemActiveMapIconsBinding binding;
    public ActiveMapViewHolder(RowItemActiveMapIconsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Asset data) {
        binding.setAsset(data);
    }
}
