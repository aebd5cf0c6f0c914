/*
 * Recycler adapter that shows DriversData rows through FilterByDriverViewHolder and keeps no
 * listener or other state of its own.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowFiltersByDriversBinding;
import biz.valsanor.assettracker.model.DriversData;
import biz.valsanor.assettracker.ui.viewholder.FilterByDriverViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class FilterByDriverAdapter extends BaseRecyclerViewAdapter<DriversData> {

    public FilterByDriverAdapter(Context context, List<DriversData> countries) {
        super(context, countries);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, since
        // RecyclerView adds the view itself.
        RowFiltersByDriversBinding binding = RowFiltersByDriversBinding.inflate(inflater, parent, false);
        return new FilterByDriverViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FilterByDriverViewHolder) holder).bind(getItem(position));
    }
}
