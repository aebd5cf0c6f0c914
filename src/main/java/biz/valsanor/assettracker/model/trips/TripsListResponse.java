package biz.valsanor.assettracker.model.trips;

import java.util.List;

/**
 * One page of the active or finished trips.
 */
public class TripsListResponse{
	private List<Trip> data;

	public List<Trip> getData() {
		return data;
	}
}
