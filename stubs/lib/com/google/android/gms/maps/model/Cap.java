// Stand-in for the Google Maps SDK class Cap (Play services maps are not on the class path): the
// shape of a polyline end.
package com.google.android.gms.maps.model;

public class Cap {
}
