/*
 * Binds an Asset to a dash-cam row, stores that Asset as the row's tag and routes row taps to this
 * holder, so click handling can recover the Asset from the tapped view.
 */
package biz.valsanor.assettracker.ui.viewholder;

import biz.valsanor.assettracker.databinding.RowItemDashcamsBinding;
import biz.valsanor.assettracker.model.Asset;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class DashCamViewHolder extends BaseViewHolder {
    private RowItemDashcamsBinding binding;

    public DashCamViewHolder(RowItemDashcamsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Asset asset) {
        binding.setDashcam(asset);
        binding.dashCamRow.setTag(asset);
        binding.dashCamRow.setOnClickListener(this);
    }
}
