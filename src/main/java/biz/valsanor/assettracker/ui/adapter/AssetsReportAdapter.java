/*
 * Binds DormancyReportList entries to report rows in a RecyclerView via AssetReportViewHolder. The
 * stored click listener is reapplied to each holder on every bind, ahead of the data. A listener
 * set after rows exist therefore still reaches them on their next bind.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowItemReportBinding;
import biz.valsanor.assettracker.model.report.dormancy.DormancyReportList;
import biz.valsanor.assettracker.ui.viewholder.AssetReportViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.pelmemex.ui.holder.BaseViewHolder;

import java.util.List;

public class AssetsReportAdapter extends BaseRecyclerViewAdapter<DormancyReportList> {

    /**
     * Stays null until setViewHolderClickListener runs; whatever it holds at bind time is what the
     * holder gets.
     */
    private BaseViewHolder.ViewHolderClickListener viewHolderClickListener;

    public AssetsReportAdapter(Context context, List<DormancyReportList> item) {
        super(context, item);
    }

    public void setViewHolderClickListener(BaseViewHolder.ViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RowItemReportBinding binding = RowItemReportBinding.inflate(inflater, parent, false);
        return new AssetReportViewHolder(binding);
    }

    /**
     * A single view type is used, so the cast to AssetReportViewHolder matches what
     * onCreateViewHolder returns.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((AssetReportViewHolder) holder).setViewClickListener(viewHolderClickListener);
        ((AssetReportViewHolder) holder).bind(getItem(position));
    }
}
