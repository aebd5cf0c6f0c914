/*
 * Holds one trip as a plain data object: schedule dates and times, start, final and last location
 * labels, coordinates and names, the asset id, and the nested list of route items that each carry
 * their own stops. Coordinates, dates and times are all kept as strings, so no parsing or
 * validation happens here. Only status and colorStatus have setters; every other field is exposed
 * read-only.
 */
package biz.valsanor.assettracker.model.trips;

import java.util.List;

public class TripData{
	private String finalLocationLabel;
	private int tripId;
	private String finalLatitude;
	private String finalScheduledFromTime;
	private String finalScheduledToTime;
	private String finalLongitude;
	private String startLatitude;
	private String tripDescription;
	private String startLocationLabel;
	/**
	 * Read through getStartScheduledDate, not through a getter named after the field.
	 */
	private String startScheduledFromDate;
	private int assetId;
	private String startScheduledToTime;
	private String tripName;
	/**
	 * Named finish rather than final; read through getFinalScheduledDate.
	 */
	private String finishScheduledFromDate;
	private String lastLocationLabel;
	private String startLongitude;
	private String locationLabelDate;
	/**
	 * Each route item nests its own pick-up and drop stop list, so this is the top of a
	 * three-level tree ending in notification contacts.
	 */
	private List<TripRouteDataItem> tripRouteData;
	private String startLocationName;
	private String finalLocationName;
	private String startScheduledFromTime;
	private String tripStartedDate;
	private String status;
	private String colorStatus;

	public String getStartScheduledFromTime() {
		return startScheduledFromTime;
	}

	public int getTripId() {
		return tripId;
	}

	public String getFinalLocationLabel() {
		return finalLocationLabel;
	}

	public String getFinalLatitude() {
		return finalLatitude;
	}

	public String getFinalScheduledFromTime() {
		return finalScheduledFromTime;
	}

	public String getFinalScheduledToTime() {
		return finalScheduledToTime;
	}

	public String getFinalLongitude() {
		return finalLongitude;
	}

	public String getStartLatitude() {
		return startLatitude;
	}

	public String getTripDescription() {
		return tripDescription;
	}

	public String getStartLocationLabel() {
		return startLocationLabel;
	}

	public String getStartScheduledDate() {
		return startScheduledFromDate;
	}

	public int getAssetId() {
		return assetId;
	}

	public String getStartScheduledToTime() {
		return startScheduledToTime;
	}

	public String getTripName() {
		return tripName;
	}

	public String getFinalScheduledDate() {
		return finishScheduledFromDate;
	}

	public String getLastLocationLabel() {
		return lastLocationLabel;
	}

	public String getStartLongitude() {
		return startLongitude;
	}

	public String getLocationLabelDate() {
		return locationLabelDate;
	}

	public List<TripRouteDataItem> getTripRouteData() {
		return tripRouteData;
	}

	public String getStartLocationName() {
		return startLocationName;
	}

	public String getFinalLocationName() {
		return finalLocationName;
	}

	public String getTripStartedDate() {
		return tripStartedDate;
	}

	public String getStatus() {
		return status;
	}

    /**
     * Status and colour status are the only values that can be replaced after the object is
     * filled; both setters accept null without checks.
     */
    public String getColorStatus() { return colorStatus; }

	public void setColorStatus(String colorStatus) { this.colorStatus = colorStatus; }

	public void setStatus(String status) {
		this.status = status;
	}
}
