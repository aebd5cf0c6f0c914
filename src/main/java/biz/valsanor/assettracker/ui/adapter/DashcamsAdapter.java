/*
 * Displays AllDashcams entries in a RecyclerView, inflating one dashcams row per holder and
 * letting DashcamsViewHolder fill it from the item at each bound position. No click listener is
 * wired here.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowDashcamsBinding;
import biz.valsanor.assettracker.model.AllDashcams;
import biz.valsanor.assettracker.ui.viewholder.DashcamsViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class DashcamsAdapter extends BaseRecyclerViewAdapter<AllDashcams> {

    public DashcamsAdapter(Context context, List<AllDashcams> item) {
        super(context, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // inflater is inherited from the base adapter; attachToRoot is false because RecyclerView
        // attaches the row itself.
        RowDashcamsBinding binding = RowDashcamsBinding.inflate(inflater, parent, false);
        return new DashcamsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((DashcamsViewHolder) holder).bind(getItem(position));
    }
}
