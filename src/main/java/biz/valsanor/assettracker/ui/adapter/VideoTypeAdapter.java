/*
 * Binds AllVideos items into RowVideosBinding rows through VideoViewHolder, one row per list
 * entry, with the base adapter supplying the inflater and getItem.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowVideosBinding;
import biz.valsanor.assettracker.model.AllVideos;
import biz.valsanor.assettracker.ui.viewholder.VideoViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class VideoTypeAdapter extends BaseRecyclerViewAdapter<AllVideos> {

    public VideoTypeAdapter(Context context, List<AllVideos> videosTypeList) {
        super(context, videosTypeList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowVideosBinding binding = RowVideosBinding.inflate(inflater, parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning only VideoViewHolder, the single view
        // type here.
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        videoViewHolder.bind(getItem(position));
    }
}
