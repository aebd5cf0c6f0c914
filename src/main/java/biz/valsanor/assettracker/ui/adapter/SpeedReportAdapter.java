/*
 * Shows speed ReportList entries in RowItemSpeedReportBinding rows through SpeedReportViewHolder.
 * The click listener stored by setViewHolderClickListener is attached to a holder on every bind,
 * not at creation.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowItemSpeedReportBinding;
import biz.valsanor.assettracker.model.report.speed.ReportList;
import biz.valsanor.assettracker.ui.viewholder.SpeedReportViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.pelmemex.ui.holder.BaseViewHolder;

import java.util.List;

public class SpeedReportAdapter extends BaseRecyclerViewAdapter<ReportList> {
    private BaseViewHolder.ViewHolderClickListener viewHolderClickListener;

    public SpeedReportAdapter(Context context, List<ReportList> speedReportList) {
        super(context, speedReportList);
    }

    public void setViewHolderClickListener(BaseViewHolder.ViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemSpeedReportBinding binding = RowItemSpeedReportBinding.inflate(inflater, parent, false);
        return new SpeedReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpeedReportViewHolder speedReportViewHolder = (SpeedReportViewHolder) holder;
        // Because this runs on each bind, a listener set or swapped after rows exist reaches each
        // recycled holder the next time it is bound.
        speedReportViewHolder.setViewClickListener(viewHolderClickListener);
        speedReportViewHolder.bind(getItem(position));
    }
}
