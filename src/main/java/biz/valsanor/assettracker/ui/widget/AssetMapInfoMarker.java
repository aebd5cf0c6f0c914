/*
 * Supplies the map's info window for a marker by copying the marker's title and snippet into a new
 * Asset and binding it to a single inflated MapMarkerBinding layout. The root view of that layout
 * is returned for every marker.
 */
package biz.valsanor.assettracker.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import biz.valsanor.assettracker.databinding.MapMarkerBinding;
import biz.valsanor.assettracker.model.Asset;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class AssetMapInfoMarker implements GoogleMap.InfoWindowAdapter {

    private final MapMarkerBinding binding;

    public AssetMapInfoMarker(Context context) {
        // The layout is inflated once with no parent, and the same view is refilled and returned
        // for each marker.
        binding = MapMarkerBinding.inflate(LayoutInflater.from(context), null, false);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        setInfo(marker);
        return binding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        setInfo(marker);
        return binding.getRoot();
    }

    private void setInfo(final Marker marker) {
        Asset asset = new Asset();
        asset.setAssetName(marker.getTitle());
        asset.setIconStatus(marker.getSnippet());
        binding.setAsset(asset);
    }
}
