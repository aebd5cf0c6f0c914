/*
 * Feeds a list of Asset items into a RecyclerView. Each row is inflated from the active-map-icons
 * row binding and wrapped in an ActiveMapViewHolder. On every bind, that holder receives the Asset
 * at the row's position.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowItemActiveMapIconsBinding;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.ui.viewholder.ActiveMapViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ActiveMapIconsListAdapter extends BaseRecyclerViewAdapter<Asset> {


    public ActiveMapIconsListAdapter(Context context, List<Asset> item) {
        super(context, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the view to its
        // parent itself.
        RowItemActiveMapIconsBinding rowTripDetailsBinding = RowItemActiveMapIconsBinding.inflate(inflater, parent, false);
        return new ActiveMapViewHolder(rowTripDetailsBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ActiveMapViewHolder) holder).bind(getItem(position));
    }
}
