/*
 * Shows a menu anchored to a view that switches the given map between normal and satellite
 * imagery.
 */
package biz.valsanor.assettracker.ui.widget;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import biz.valsanor.assettracker.R;

import com.google.android.gms.maps.GoogleMap;

public class MapOptionMenu {

    private GoogleMap mGoogleMap;

    public MapOptionMenu(GoogleMap googleMap) {
        this.mGoogleMap = googleMap;
    }

    public void showOptions(View anchor) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        popupMenu.getMenuInflater().inflate(R.menu.map_options, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            // Only the actionMap item selects the normal map; any other item id in the menu
            // switches to satellite.
            if (menuItem.getItemId() == R.id.actionMap) {
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else {
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
            // Returning true marks the click as consumed.
            return true;
        });
        popupMenu.show();
    }
}
