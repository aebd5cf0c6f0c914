/*
 * Lists Trip items in RowItemTripsBinding rows through ActiveTripsViewHolder, passing the
 * adapter's tripType string with every item so all rows are bound with the same type. The click
 * listener goes to holders when they are created, while the trip type is read at bind time.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowItemTripsBinding;
import biz.valsanor.assettracker.model.trips.Trip;
import biz.valsanor.assettracker.ui.viewholder.ActiveTripsViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.pelmemex.ui.holder.BaseViewHolder;

import java.util.List;

public class TripsListAdapter extends BaseRecyclerViewAdapter<Trip> {

    /**
     * Read on each bind, so changing it affects rows only as they are next bound.
     */
    private String tripType;
    private BaseViewHolder.ViewHolderClickListener viewHolderClickListener;

    public TripsListAdapter(Context context, String tripType, List<Trip> tripsList) {
        super(context, tripsList);
        this.setTripType(tripType);
    }

    public void setViewHolderClickListener(BaseViewHolder.ViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemTripsBinding binding = RowItemTripsBinding.inflate(inflater, parent, false);
        // Holders keep the listener given here, so setViewHolderClickListener must be called
        // before the list creates its rows.
        return new ActiveTripsViewHolder(binding, viewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActiveTripsViewHolder activeTripsViewHolder = (ActiveTripsViewHolder) holder;
        activeTripsViewHolder.bind(getItem(position), tripType);
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }
}
