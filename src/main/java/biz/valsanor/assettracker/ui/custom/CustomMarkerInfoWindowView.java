/*
 * Supplies a custom info window for map markers. One data-bound layout is inflated once in the
 * constructor and reused for every marker, and each call only replaces its name text with the
 * marker's title.
 */
package biz.valsanor.assettracker.ui.custom;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.MarkerInfoWindowBinding;
import biz.valsanor.assettracker.model.DriverLocationData;
import biz.valsanor.assettracker.utils.AppUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomMarkerInfoWindowView implements GoogleMap.InfoWindowAdapter {

    private final MarkerInfoWindowBinding markerItemView;

    public CustomMarkerInfoWindowView(Fragment fragment) {
        markerItemView = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.marker_info_window, null, false);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        DriverLocationData extraInfo = (DriverLocationData) marker.getTag();
        // When the title is empty, returning null makes the map call getInfoContents. That also
        // returns null, so the map shows its default window for untitled markers.
        if (!AppUtils.isEmpty(marker.getTitle())) {
            markerItemView.txtName.setText(marker.getTitle());
        } else return null;

        // Every marker returns the same root view, so the text set just above is the only thing
        // that differs between markers.
        return markerItemView.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
