/*
 * Shows drivers from a DriverLocationData list as rows holding only the driver name, and narrows
 * them by a case-insensitive substring match on that name. A Filter from getFilter copies the list
 * at call time and builds the matches on Android's background filtering pass. Its publishResults
 * then swaps in a copy of the matches, so getCount and getView follow the narrowed list. Each
 * result is also handed, as a separate copy, to the optional HOSSearchListner set through
 * setViewHolderClickListener.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.DriverLocationData;
import biz.valsanor.assettracker.ui.listener.HOSSearchListner;

import java.util.ArrayList;
import java.util.List;

public class HosSearchAdapter extends ArrayAdapter<DriverLocationData> {

    private Context context;
    /**
     * The filter replaces this whole list when a search has matches. getCount and getView read
     * this field rather than the ArrayAdapter's own storage, so the displayed rows follow the
     * filter.
     */
    private List<DriverLocationData> driverLocationList;

    private HOSSearchListner listener;

    public HosSearchAdapter(Context context, List<DriverLocationData> driverLocationList) {
        super(context, R.layout.row_hos_location_item, driverLocationList);
        this.context = context;
        this.driverLocationList = driverLocationList;
    }

    public void setViewHolderClickListener(HOSSearchListner listner) {
        this.listener = listner;
    }

    @Override
    public int getCount() {
        return driverLocationList.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter whose source is a copy of whatever driverLocationList
        // holds at that moment. After a narrowing search, the next filter from here searches only
        // the narrowed rows.
        return new DriverLocationFilter(this, driverLocationList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DriverLocationData driverLocationData = driverLocationList.get(position);
        // A fresh row is inflated on every call, and convertView is not reused.
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_hos_location_item, parent, false);
        TextView TxtName = itemView.findViewById(R.id.txtName);
        TxtName.setText(driverLocationData.getDriverName());
        return itemView;
    }

    private class DriverLocationFilter extends Filter {

        HosSearchAdapter driverLocationAdapter;
        List<DriverLocationData> originalList;
        List<DriverLocationData> filteredList;

        public DriverLocationFilter(HosSearchAdapter driverLocationAdapter, List<DriverLocationData> driverLocationDataList) {
            this.driverLocationAdapter = driverLocationAdapter;
            this.originalList = new ArrayList<>(driverLocationDataList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // filteredList is reused between runs, so it is emptied first. publishResults copies
            // it before keeping it for the same reason.
            filteredList.clear();
            final FilterResults results = new FilterResults();

            // A null or zero-length constraint restores every row of the copied source list.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The empty check runs before trimming, so a constraint of only spaces trims to
                // "", which every name contains, and all rows match. For example, " Jo " becomes
                // "jo" and keeps both "John" and "Major".
                final String filterPattern = constraint.toString().toLowerCase().trim();
                if (originalList != null) {
                    for (final DriverLocationData driverLocationData : originalList) {
                        if (driverLocationData.getDriverName().toLowerCase().contains(filterPattern)) {
                            filteredList.add(driverLocationData);
                        }
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<DriverLocationData> newDriverLocationList = (ArrayList<DriverLocationData>) results.values;
            // The listener is told on every publish, including when no driver matched, and it gets
            // its own copy.
            if (listener != null && newDriverLocationList != null) {
                listener.onUpdatedList(new ArrayList<>(newDriverLocationList));
            }
            // With no matches the adapter keeps its previous rows and only invalidates, so
            // driverLocationList still holds the last non-empty result.
            if (newDriverLocationList != null && newDriverLocationList.size() > 0) {
                driverLocationList = new ArrayList<>(newDriverLocationList);
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
