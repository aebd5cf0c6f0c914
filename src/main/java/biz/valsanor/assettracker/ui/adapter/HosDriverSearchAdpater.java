/*
 * ArrayAdapter that lists drivers by name and narrows them by a typed constraint. The list passed
 * in serves as both the ArrayAdapter's backing list and driverLocationList, so the filter's clear
 * and add calls change what getCount and getView read. Each getFilter call snapshots the current
 * list into a DriverLocationFilter. That filter matches names case-insensitively on a background
 * thread, then replaces the adapter's contents on the UI thread.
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
import biz.valsanor.assettracker.model.DriversData;

import java.util.ArrayList;
import java.util.List;

public class HosDriverSearchAdpater extends ArrayAdapter<DriversData> {

    /**
     * The same list object the ArrayAdapter holds, so it reflects the adapter's clear and add
     * calls.
     */
    private List<DriversData> driverLocationList;
    private Context context;

    public HosDriverSearchAdpater(Context context, List<DriversData> countryList) {
        super(context, R.layout.row_hos_location_item, countryList);
        this.context = context;
        this.driverLocationList = countryList;
    }

    @Override
    public int getCount() {
        return driverLocationList.size();
    }

    @Override
    public Filter getFilter() {
        // Builds a fresh filter on each call, copying the list as it stands. After an earlier
        // filtering, that copy holds only the previous matches.
        return new DriverLocationFilter(this, driverLocationList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DriversData country = driverLocationList.get(position);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates a new row for every position without reusing convertView, and fills in only the
        // driver name.
        convertView = inflater.inflate(R.layout.row_hos_location_item, parent, false);
        ((TextView) convertView.findViewById(R.id.txtName)).setText(country.getDriverName());

        return convertView;
    }

    private class DriverLocationFilter extends Filter {

        HosDriverSearchAdpater driverLocationAdapter;
        List<DriversData> originalList;
        List<DriversData> filteredList;

        public DriverLocationFilter(HosDriverSearchAdpater customerListAdapter, List<DriversData> originalList) {
            this.driverLocationAdapter = customerListAdapter;
            // The copy keeps later clear and add calls on the adapter from changing the set being
            // filtered.
            this.originalList = new ArrayList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // filteredList is replaced with a new list on each call and returned as results.values.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Lowercases and trims the constraint; for example, " AB " becomes "ab", which
                // matches a name "Cab Unit". getDriverName must be non-null for every driver.
                final String filterPattern = constraint.toString().toLowerCase().trim();


                for (final DriversData driver : originalList) {
                    if (driver.getDriverName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(driver);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<DriversData> filteredList = (ArrayList<DriversData>) results.values;
            // An empty result leaves the current contents in place, so a query with no matches
            // keeps the previous list on screen. notifyDataSetChanged runs once per added driver.
            if (results != null && results.count > 0) {
                driverLocationAdapter.clear();
                for (DriversData c : filteredList) {
                    driverLocationAdapter.add(c);
                    notifyDataSetChanged();
                }
            }
        }
    }
}
