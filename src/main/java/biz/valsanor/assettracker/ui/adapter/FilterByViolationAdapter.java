/*
 * Recycler adapter that lists ViolationType entries through FilterByViolationViewHolder, handing
 * the click listener to each holder when the holder is created.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.core.adapter.BaseRecyclerViewAdapter;
import biz.valsanor.assettracker.databinding.RowFilterByViolationBinding;
import biz.valsanor.assettracker.model.violation.ViolationType;
import biz.valsanor.assettracker.ui.listener.OnViewHolderClickListener;
import biz.valsanor.assettracker.ui.viewholder.FilterByViolationViewHolder;

import java.util.List;

/**
 * Extends the core BaseRecyclerViewAdapter, not the pelmemex one used by the other adapters
 * here.
 */
public class FilterByViolationAdapter extends BaseRecyclerViewAdapter<ViolationType> {

    /**
     * Read only in onCreateViewHolder, so it must be set before the list creates rows. Holders
     * created earlier keep the listener they were given, which may be null.
     */
    OnViewHolderClickListener viewHolderClickListener;

    public FilterByViolationAdapter(Context context, List<ViolationType> countries) {
        super(context, countries);
    }

    public void setViewHolderClickListener(OnViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFilterByViolationBinding binding = RowFilterByViolationBinding.inflate(inflater, parent, false);
        return new FilterByViolationViewHolder(binding, viewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FilterByViolationViewHolder) holder).bind(getItem(position));
    }

    /**
     * Returns the position as the item id, so an id follows the slot rather than the ViolationType
     * it holds.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
