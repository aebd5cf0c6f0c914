// Stand-in for the Google Maps SDK interface OnMapReadyCallback (Play services maps are not on the
// class path).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
