/*
 * Holds a geofence shape as five strings. Gson fills them from JSON, callers can set them one by
 * one, and the object can be carried between Android components as a Parcel. writeToParcel and the
 * Parcel constructor move the fields in the same fixed order, and CREATOR rebuilds instances from
 * that stream.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A geofence shape: name is "Polygon", "Circle" or "Rectangle", rowJson holds its points as JSON
 * text, and a circle also has a centre and a radius in miles. Parcelable so the geofence screen can
 * receive it.
 */
public class CoordinatesData implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("rowJson")
    @Expose
    private String rowJson;
    /**
     * Coordinates and radius stay strings, so any numeric use needs parsing; a key missing from
     * the JSON leaves the field null.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("radius")
    @Expose
    private String radius;

    /**
     * Lets callers build an empty shape and fill it through the setters.
     */
    public CoordinatesData() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: name, rowJson, latitude, longitude,
     * radius. Changing one order without the other shifts every value after the change.
     */
    protected CoordinatesData(Parcel in) {
        name = in.readString();
        rowJson = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        radius = in.readString();
    }

    public static final Creator<CoordinatesData> CREATOR = new Creator<CoordinatesData>() {
        @Override
        public CoordinatesData createFromParcel(Parcel in) {
            return new CoordinatesData(in);
        }

        @Override
        public CoordinatesData[] newArray(int size) {
            return new CoordinatesData[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRowJson() {
        return rowJson;
    }

    public void setRowJson(String rowJson) {
        this.rowJson = rowJson;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed, and readString returns them as null.
        dest.writeString(name);
        dest.writeString(rowJson);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(radius);
    }
}
