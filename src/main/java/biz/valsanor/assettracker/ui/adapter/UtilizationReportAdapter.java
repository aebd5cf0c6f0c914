/*
 * Shows utilization ReportList entries in RowItemUtilizationReportBinding rows through
 * UtilizationReportViewHolder. The click listener stored by setViewHolderClickListener is attached
 * to a holder on each bind rather than at creation.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowItemUtilizationReportBinding;
import biz.valsanor.assettracker.model.report.utilization.ReportList;
import biz.valsanor.assettracker.ui.viewholder.UtilizationReportViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.pelmemex.ui.holder.BaseViewHolder;

import java.util.List;

public class UtilizationReportAdapter extends BaseRecyclerViewAdapter<ReportList> {

    private BaseViewHolder.ViewHolderClickListener viewHolderClickListener;

    public UtilizationReportAdapter(Context context, List<ReportList> utilizationReportList) {
        super(context, utilizationReportList);
    }

    public void setViewHolderClickListener(BaseViewHolder.ViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemUtilizationReportBinding binding = RowItemUtilizationReportBinding.inflate(inflater, parent, false);
        return new UtilizationReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UtilizationReportViewHolder highlightsViewHolder = (UtilizationReportViewHolder) holder;
        // Because this runs on each bind, a listener set after rows exist still reaches them when
        // they are rebound, and recycled holders pick up the current one.
        highlightsViewHolder.setViewClickListener(viewHolderClickListener);
        highlightsViewHolder.bind(getItem(position));
    }
}
