/*
 * Holds string codes for alert kinds as named constants for comparing alert type values; the codes
 * are not contiguous.
 */
package biz.valsanor.assettracker.utils;

public class AlertType {

    public static final String GEOFENCE_ALERT = "1";

    public static final String SPEED_ALERT = "2";

    public static final String BATTERY_ALERT = "3";

    public static final  String LOW_TEMPRATURE = "4";

    public static final String HIGH_TEMPRATURE = "5";

    public static final String LOW_HUMIDITY = "6";

    public static final String HIGH_HUMIDITY = "7";

    public static final String CROSS_STATE = "9";

    public static final String FIRST_TYM = "11";



}
