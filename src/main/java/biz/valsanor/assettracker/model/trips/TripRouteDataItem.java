/*
 * Describes one route of a trip, linked back by tripId and holding the list of pick-up and drop
 * stops on that route.
 */
package biz.valsanor.assettracker.model.trips;

import java.util.List;

public class TripRouteDataItem{
	private List<TripRoutePickUpDropUpItem> tripRoutePickUpDropUp;
	private int routeId;
	private int tripId;
	/**
	 * Typed as Object, so callers must check its runtime type before use.
	 */
	private Object routeDescription;
	private String routeName;

	public List<TripRoutePickUpDropUpItem> getTripRoutePickUpDropUp() {
		return tripRoutePickUpDropUp;
	}

	public int getRouteId() {
		return routeId;
	}

	public int getTripId() {
		return tripId;
	}

	public Object getRouteDescription() {
		return routeDescription;
	}

	public String getRouteName() {
		return routeName;
	}
}
