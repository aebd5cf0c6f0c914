/*
 * Lists AssetGpsTripDetail entries in a RecyclerView, each row inflated from the video history
 * layout and handled by AssetDetailsHistoryListViewHolder. The stored click listener is handed to
 * each holder when it is bound. The holder's bind then receives the trip detail at that position.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.data.AssetGpsTripDetail;
import biz.valsanor.assettracker.databinding.VideoHistoryBinding;
import biz.valsanor.assettracker.ui.viewholder.AssetDetailsHistoryListViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.pelmemex.ui.holder.BaseViewHolder;

import java.util.List;

public class AssetsDetailsHistoryListAdapter extends BaseRecyclerViewAdapter<AssetGpsTripDetail> {

    /**
     * Null until setViewHolderClickListener is called, so holders bound before then receive null.
     */
    private BaseViewHolder.ViewHolderClickListener viewHolderClickListener;

    public AssetsDetailsHistoryListAdapter(Context context, List<AssetGpsTripDetail> item) {
        super(context, item);
    }

    public void setViewHolderClickListener(BaseViewHolder.ViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        VideoHistoryBinding videoHistoryBinding = VideoHistoryBinding.inflate(inflater, parent, false);
        return new AssetDetailsHistoryListViewHolder(videoHistoryBinding);
    }

    /**
     * Only one view type exists, so the cast matches the holder that onCreateViewHolder returns
     * for every row.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((AssetDetailsHistoryListViewHolder) holder).setViewClickListener(viewHolderClickListener);
        ((AssetDetailsHistoryListViewHolder) holder).bind(getItem(position));
    }
}
