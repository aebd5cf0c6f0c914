/*
 * Renders AssetTag items as RowSpeicificTagsBinding rows through SpecificTagsViewHolder, with no
 * click handling. The base adapter supplies the inflater and the lookup of items by position.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowSpeicificTagsBinding;
import biz.valsanor.assettracker.model.AssetTag;
import biz.valsanor.assettracker.ui.viewholder.SpecificTagsViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class SpecificTagsAdapter extends BaseRecyclerViewAdapter<AssetTag> {

    public SpecificTagsAdapter(Context context, List<AssetTag> tagList) {
        super(context, tagList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSpeicificTagsBinding binding = RowSpeicificTagsBinding.inflate(inflater, parent, false);
        return new SpecificTagsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SpecificTagsViewHolder.
        SpecificTagsViewHolder specificTagViewHolder = (SpecificTagsViewHolder) holder;
        specificTagViewHolder.bind(getItem(position));
    }
}
