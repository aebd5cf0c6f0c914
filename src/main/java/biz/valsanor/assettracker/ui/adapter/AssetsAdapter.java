/*
 * Shows Asset rows in a RecyclerView through AssetViewHolder. The listener given to
 * setViewHolderClickListener is handed to each holder on every bind, so rows created before the
 * listener was set still receive it on their next bind.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowItemAssetsBinding;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.ui.viewholder.AssetViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.pelmemex.ui.holder.BaseViewHolder;

import java.util.List;

public class AssetsAdapter extends BaseRecyclerViewAdapter<Asset> {

    private BaseViewHolder.ViewHolderClickListener viewHolderClickListener;
    /**
     * Holds only the binding of the most recently created row, since each onCreateViewHolder call
     * overwrites it.
     */
    RowItemAssetsBinding binding;


    public AssetsAdapter(Context context, List<Asset> item) {
        super(context, item);
    }

    public void setViewHolderClickListener(BaseViewHolder.ViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        binding = RowItemAssetsBinding.inflate(inflater, parent, false);
        return new AssetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((AssetViewHolder) holder).setViewClickListener(viewHolderClickListener);
        ((AssetViewHolder) holder).bind(getItem(position));
    }
}
