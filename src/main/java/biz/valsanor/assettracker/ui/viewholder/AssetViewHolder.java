/*
 * Binds an Asset row, tags the row view with that Asset for click handling, routes taps to this
 * holder and picks the status icon from the status text.
 */
package biz.valsanor.assettracker.ui.viewholder;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.RowItemAssetsBinding;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class AssetViewHolder extends BaseViewHolder {
    private RowItemAssetsBinding binding;

    public AssetViewHolder(RowItemAssetsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Asset asset) {
        binding.setAsset(asset);
        binding.assetRow.setTag(asset);
        binding.assetRow.setOnClickListener(this);
        // Exact matches only: "All Good" gets the all-good icon, "Data Unavailable" passes
        // resource 0, and any other text, including a different case, gets the red alert icon; a
        // null status throws.
        if (asset.getStatus().equals("All Good")) {
            DataViewBindingAdapter.setCompDrawable(binding.txtStatus, R.drawable.status_all_good);
        } else if (asset.getStatus().equals("Data Unavailable")) {
            DataViewBindingAdapter.setCompDrawable(binding.txtStatus, 0);
        } else {
            DataViewBindingAdapter.setCompDrawable(binding.txtStatus, R.drawable.ic_red_alert);
        }
    }
}
