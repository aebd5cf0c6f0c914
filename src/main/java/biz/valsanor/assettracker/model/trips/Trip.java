/*
 * Holds one trip row and moves it between screens as a Parcel: writeToParcel writes the id and
 * then five strings, and the Parcel constructor reads them back in the same order.
 */
package biz.valsanor.assettracker.model.trips;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the trips list. Parcelable so the detail screen can receive it; the detail screen
 * needs only tripId, which is all a trip opened from a notification carries.
 */
public class Trip implements Parcelable {
	private int tripId;
	private String tripName;
	private String assetName;
	private String status;
	private String colorStatus;
	private String locationLabel;

	public Trip() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; a new field must go at the
	 * same position in both, or later values shift into the wrong fields.
	 */
	protected Trip(Parcel in) {
		tripId = in.readInt();
		tripName = in.readString();
		assetName = in.readString();
		status = in.readString();
		colorStatus = in.readString();
		locationLabel = in.readString();
	}

	/**
	 * Used by Android to rebuild a Trip from a Parcel, or to allocate an array of empty slots.
	 */
	public static final Creator<Trip> CREATOR = new Creator<Trip>() {
		@Override
		public Trip createFromParcel(Parcel in) {
			return new Trip(in);
		}

		@Override
		public Trip[] newArray(int size) {
			return new Trip[size];
		}
	};

	public int getTripId() {
		return tripId;
	}

	/**
	 * tripId has the only setter, so a Trip made with the empty constructor carries an id and null
	 * strings.
	 */
	public void setTripId(int tripId) {
		this.tripId = tripId;
	}

	public String getTripName() {
		return tripName;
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

	public String getLocationLabel() {
		return locationLabel;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(tripId);
		dest.writeString(tripName);
		dest.writeString(assetName);
		dest.writeString(status);
		dest.writeString(colorStatus);
		dest.writeString(locationLabel);
	}
}
