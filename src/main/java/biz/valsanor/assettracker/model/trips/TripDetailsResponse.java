package biz.valsanor.assettracker.model.trips;

/**
 * Reply of getTripDetails (the trip under data) and of deleteTrip (success and message).
 */
public class TripDetailsResponse{
	private TripData data;
	private boolean success;
	private String message;

	public TripData getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
