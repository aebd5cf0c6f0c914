/*
 * Shows DashcamVideos rows in a RecyclerView. Unlike the other adapters here, the row-click and
 * option-click listeners are handed to DashcamVideosViewHolder once, when the holder is created.
 * bind only passes the video at that position.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowDashcamVideoBinding;
import biz.valsanor.assettracker.model.DashcamVideos;
import biz.valsanor.assettracker.ui.listener.OnOptionClickListener;
import biz.valsanor.assettracker.ui.listener.OnViewHolderClickListener;
import biz.valsanor.assettracker.ui.viewholder.DashcamVideosViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class DashcamVideosAdapter extends BaseRecyclerViewAdapter<DashcamVideos>{

    private OnViewHolderClickListener viewHolderClickListener;
    private OnOptionClickListener onOptionsSelectionListener;

    public DashcamVideosAdapter(Context context, List<DashcamVideos> item) {
        super(context, item);
    }

    /**
     * Must be called before rows are created. Holders capture the listeners in onCreateViewHolder,
     * so holders built earlier keep the old, possibly null, listeners even after this call.
     */
    public void setViewHolderClickListener(OnViewHolderClickListener viewHolderClickListener,
                                           OnOptionClickListener onOptionsSelectionListener) {
        this.viewHolderClickListener = viewHolderClickListener;
        this.onOptionsSelectionListener = onOptionsSelectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RowDashcamVideoBinding binding = RowDashcamVideoBinding.inflate(inflater, parent, false);
        // Each new holder receives the current listener pair, and recycled holders keep the pair
        // they were built with.
        return new DashcamVideosViewHolder(binding, viewHolderClickListener, onOptionsSelectionListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((DashcamVideosViewHolder) holder).bind(getItem(position));
    }
}
