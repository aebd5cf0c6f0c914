/*
 * Describes one driver's position and remaining hours-of-service time, serving both as a
 * Parcelable for passing between Android components and as a ClusterItem for map marker
 * clustering. Coordinates are held as strings and turned into numbers on demand. getLatitude and
 * getLongitude fall back to 0.0 when AppUtils.isEmpty reports the text empty, whereas getPosition,
 * called by the clustering library, parses them directly. Remaining times are whole seconds,
 * either formatted by DateTimeUtils or reduced to whole hours, and statusEnum picks a localized
 * label through the application instance. The Parcel constructor and writeToParcel must list the
 * same fields in the same order.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.DateTimeUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;

import java.util.concurrent.TimeUnit;

public class DriverLocationData implements Parcelable, ClusterItem {

    private String assetId;
    /**
     * Neither checked nor marker is written to a Parcel, so a copy rebuilt from one has checked
     * false and marker null.
     */
    private boolean checked;
    private int availableBreakTimeInSec;
    private int availableCycleTimeInSec;
    private int availableDriveTimeInSec;
    private int availableShiftTimeInSec;
    private String location;
    private String latitude;
    private String longitude;
    private String userId;
    private String driverId;
    private String driverName;
    private String assetName;
    private String status;
    private String colorStatus;
    private int statusEnum;//1=above3Hrs,2=below3Hrs,4=below1Hr,8=notDriving
    /**
     * The map Marker is attached after construction through setMarker and exists only on this
     * in-memory object.
     */
    private Marker marker;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    protected DriverLocationData(Parcel in) {
        assetId = in.readString();
        availableBreakTimeInSec = in.readInt();
        availableCycleTimeInSec = in.readInt();
        availableDriveTimeInSec = in.readInt();
        availableShiftTimeInSec = in.readInt();
        location = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        driverId = in.readString();
        driverName = in.readString();
        assetName = in.readString();
        status = in.readString();
        colorStatus = in.readString();
        statusEnum = in.readInt();
        userId=in.readString();
    }

    public static final Creator<DriverLocationData> CREATOR = new Creator<DriverLocationData>() {
        @Override
        public DriverLocationData createFromParcel(Parcel in) {
            return new DriverLocationData(in);
        }

        @Override
        public DriverLocationData[] newArray(int size) {
            return new DriverLocationData[size];
        }
    };

    public String getAssetId() {
        return assetId;
    }

    public String getLocation() {
        return location;
    }

    public Double getLatitude() {
        // Gives 0.0 when AppUtils.isEmpty reports the text empty, which places the point at 0,0
        // rather than failing; text that is not a number still makes Double.parseDouble throw.
        return AppUtils.isEmpty(latitude) ? 0.0 : Double.parseDouble(latitude);
    }

    public Double getLongitude() {
        return AppUtils.isEmpty(longitude) ? 0.0 : Double.parseDouble(longitude);
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getStatus() {
        return status;
    }

    public String getColorStatus() {
        return colorStatus;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public int getStatusEnum() {
        return statusEnum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds initials from the driver name. Splitting on single spaces leaves empty pieces for
     * repeated spaces, and the isEmpty check skips them, so "ana  maria lee" gives "AML". The name
     * must not be null, since contains is called on it first.
     */
    public String getShortName() {
        StringBuilder namefl = new StringBuilder();
        if (driverName.contains(" ")) {
            String array[] = driverName.split(" ");
            if (array.length > 0) {
                for (String str : array) {
                    if (!str.isEmpty())
                        namefl.append(String.valueOf(str.charAt(0)).toUpperCase());
                }
            }
        } else {
            if (!driverName.isEmpty())
                namefl.append(String.valueOf(driverName.charAt(0)).toUpperCase());
        }
        return namefl.toString();
    }

    public String getAvailableTimeInHrs() {
        // A negative seconds count is shown as "00:00" instead of being formatted; zero and above
        // go to DateTimeUtils.getHourMinute.
        return availableBreakTimeInSec < 0 ? "00:00" : DateTimeUtils.getHourMinute(availableBreakTimeInSec);
    }

    public String getCycleTimeInHrs() {
        return availableCycleTimeInSec < 0 ? "00:00" : DateTimeUtils.getHourMinute(availableCycleTimeInSec);
    }

    public String getDriveTimeInHrs() {
        return availableDriveTimeInSec < 0 ? "00:00" : DateTimeUtils.getHourMinute(availableDriveTimeInSec);
    }

    public int getDriveLeft() {
        int driveLeft = availableDriveTimeInSec;
        if (driveLeft < 0) return 0;
        // Converts by truncation, so both 3600 and 7199 seconds give 1; negatives are clamped to 0
        // before converting.
        return (int) TimeUnit.SECONDS.toHours(driveLeft);
    }

    public String getShiftTimeInHrs() {
        return availableShiftTimeInSec < 0 ? "00:00" : DateTimeUtils.getHourMinute(availableShiftTimeInSec);
    }

    public String getStatusText() {
        String statusText = "";
        // Values 1, 2 and 4 get their own labels; 8 and every other value, including 0 when the
        // field was never set, fall to the not-driving label.
        switch (statusEnum) {
            case 1:
                statusText = ATApp.getInstance().getString(R.string.above_3hrs_left);
                break;
            case 2:
                statusText = ATApp.getInstance().getString(R.string.below_3hrs_left);
                break;
            case 4:
                statusText = ATApp.getInstance().getString(R.string.below_1hr_left);
                break;
            case 8:
            default:
                statusText = ATApp.getInstance().getString(R.string.not_driving);
                break;
        }
        return statusText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assetId);
        dest.writeInt(availableBreakTimeInSec);
        dest.writeInt(availableCycleTimeInSec);
        dest.writeInt(availableDriveTimeInSec);
        dest.writeInt(availableShiftTimeInSec);
        dest.writeString(location);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(driverId);
        dest.writeString(driverName);
        dest.writeString(assetName);
        dest.writeString(status);
        dest.writeString(colorStatus);
        dest.writeInt(statusEnum);
        dest.writeString(userId);
    }


    @Override
    public LatLng getPosition() {
        // Unlike getLatitude, this parses the strings with no empty check, so both coordinates
        // must hold numeric text before the clustering library asks for a position.
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    @Override
    public String getTitle() {
        return driverName;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
