// Stand-in for the Google Maps SDK class JointType (Play services maps are not on the class path):
// how polyline segments meet.
package com.google.android.gms.maps.model;

public final class JointType {

    public static final int DEFAULT = 0;
    public static final int ROUND = 2;

    private JointType() {
    }
}
