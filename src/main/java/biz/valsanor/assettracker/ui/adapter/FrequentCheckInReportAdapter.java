/*
 * Recycler adapter showing FrequentCheckInReport rows through FrequentCheckInReportViewHolder. The
 * listener stored by setViewHolderClickListener is pushed to a holder on every bind, just before
 * its item is bound.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowItemFrequentCheckInReportBinding;
import biz.valsanor.assettracker.model.report.frequent.FrequentCheckInReport;
import biz.valsanor.assettracker.ui.viewholder.FrequentCheckInReportViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.pelmemex.ui.holder.BaseViewHolder;

import java.util.List;

public class FrequentCheckInReportAdapter extends BaseRecyclerViewAdapter<FrequentCheckInReport> {

    /**
     * May stay null until set. A change reaches a row only at that row's next bind, because
     * holders receive the listener in onBindViewHolder.
     */
    private BaseViewHolder.ViewHolderClickListener viewHolderClickListener;

    public FrequentCheckInReportAdapter(Context context, List<FrequentCheckInReport> countries) {
        super(context, countries);
    }

    public void setViewHolderClickListener(BaseViewHolder.ViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemFrequentCheckInReportBinding binding = RowItemFrequentCheckInReportBinding.inflate(inflater, parent, false);
        return new FrequentCheckInReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FrequentCheckInReportViewHolder) holder).setViewClickListener(viewHolderClickListener);
        ((FrequentCheckInReportViewHolder) holder).bind(getItem(position));
    }

}
