/*
 * Models one pick-up or drop stop on a route: its location, schedule, reached time and the
 * contacts to notify. Most fields are read-only, but the estimated and reached labels have setters
 * and are reshaped on read through DateTimeUtils, so the display text is rebuilt each time a
 * getter is called.
 */
package biz.valsanor.assettracker.model.trips;

import biz.valsanor.assettracker.utils.DateTimeUtils;

import java.util.List;

public class TripRoutePickUpDropUpItem{
	private String locationName;
	private int notifyId;
	private String latitude;
	private String locationLabel;
	private boolean isPickUp;
	private String routeName;
	private String longitude;
	private boolean alertStatus;
	private int routeId;
	private String reachedDate;
	private String createdDate;
	/**
	 * Raw label as set; getEstimatedDateLabel, not this field, gives the display form.
	 */
	private String estimatedDateLabel;
	private String reachedDateLabel;
	private String scheduledFromDate;
	private String scheduledToTime;
	private String scheduledFromTime;
	private int pickUpDropUpId;
	private List<TripRouteNotificationItem> tripRouteNotification;

	public boolean isAlertStatus() {
		return alertStatus;
	}

	public String getLocationName() {
		return locationName;
	}

	public String getLatitude() {
		return latitude;
	}

	public boolean isIsPickUp() {
		return isPickUp;
	}

	public String getScheduledDate() {
		return scheduledFromDate;
	}

	public String getLocationLabel() {
		return locationLabel;
	}

	public String getRouteName() {
		return routeName;
	}

	public String getScheduledFromTime() {
		return scheduledFromTime;
	}

	public int getRouteId() {
		return routeId;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public List<TripRouteNotificationItem> getTripRouteNotification() {
		return tripRouteNotification;
	}

	public int getPickUpDropUpId() {
		return pickUpDropUpId;
	}

	public String getReachedDate() {
		return reachedDate;
	}

	public String getScheduledToTime() {
		return scheduledToTime;
	}

	public int getNotifyId() {
		return notifyId;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setEstimatedDateLabel(String estimatedDateLabel) {
		this.estimatedDateLabel = estimatedDateLabel;
	}

	public void setReachedDateLabel(String reachedDateLabel) {
		this.reachedDateLabel = reachedDateLabel;
	}

	public String getEstimatedDateLabel() {
		if (this.estimatedDateLabel != null){
			String finalTime = "";
			if (!this.estimatedDateLabel.isEmpty() && this.estimatedDateLabel.contains("@")){
				String[] actualDateTime = this.estimatedDateLabel.split("@");
				if (actualDateTime.length > 1){
					finalTime = actualDateTime[1];
				}
			}
			if (!finalTime.isEmpty()){
				return DateTimeUtils.displayExpectedTripDate(this.estimatedDateLabel) + " @" + finalTime;
			}else{
				return DateTimeUtils.displayExpectedTripDate(this.estimatedDateLabel);
			}
		}else{
			return "";
		}
	}

	/**
	 * Same shape as the estimated label but formatted through displayReachedTripDate; null still
	 * returns an empty string.
	 */
	public String getReachedDateLabel() {
		if (this.reachedDateLabel != null){
			String finalTime = "";
			if (!this.reachedDateLabel.isEmpty() && this.reachedDateLabel.contains("@")){
				String[] actualDateTime = this.reachedDateLabel.split("@");
				if (actualDateTime.length > 1){
					finalTime = actualDateTime[1];
				}
			}
			if (!finalTime.isEmpty()){
				return DateTimeUtils.displayReachedTripDate(this.reachedDateLabel) + " @" + finalTime;
			}else{
				return DateTimeUtils.displayReachedTripDate(this.reachedDateLabel);
			}
		}else{
			return "";
		}
	}
}
