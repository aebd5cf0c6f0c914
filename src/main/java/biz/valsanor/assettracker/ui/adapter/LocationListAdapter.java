/*
 * Binds DriverLocationData items into RowLocationBinding rows through LocationViewHolder, relying
 * on the base adapter for the inflater and for getItem. The two listeners stored by the setters
 * are handed to each holder when it is created, not when it is bound.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowLocationBinding;
import biz.valsanor.assettracker.model.DriverLocationData;
import biz.valsanor.assettracker.ui.listener.OnLocationListListener;
import biz.valsanor.assettracker.ui.listener.OnViewHolderClickListener;
import biz.valsanor.assettracker.ui.viewholder.LocationViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class LocationListAdapter extends BaseRecyclerViewAdapter<DriverLocationData> {

    private OnViewHolderClickListener viewHolderClickListener;
    private OnLocationListListener locationListListener;

    public LocationListAdapter(Context context, List<DriverLocationData> tripStatusList) {
        super(context, tripStatusList);
    }

    public void setViewHolderClickListener(OnViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    public void setLocationListListClickListener(OnLocationListListener locationListListener) {
        this.locationListListener = locationListListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLocationBinding binding = RowLocationBinding.inflate(inflater, parent, false);
        // The listeners are captured here, so both setters must run before the list first lays
        // out. Holders created earlier keep the listeners they were built with, or nulls if none
        // were set yet.
        return new LocationViewHolder(binding, viewHolderClickListener, locationListListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
        locationViewHolder.bind(getItem(position));
    }
}
