// Stand-in for the android-maps-utils interface ClusterItem (maps-utils is not on the class path:
// it needs Play services maps): an item ClusterManager places on the map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
