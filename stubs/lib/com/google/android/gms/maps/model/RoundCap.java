// Stand-in for the Google Maps SDK class RoundCap (Play services maps are not on the class path):
// a round polyline end.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
