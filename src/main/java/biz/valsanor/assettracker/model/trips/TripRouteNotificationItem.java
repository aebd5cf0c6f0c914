/*
 * Read-only record of one contact to alert for a stop, tied to it through pickUpDropUpId, with
 * name, email and phone details and alert flags.
 */
package biz.valsanor.assettracker.model.trips;

public class TripRouteNotificationItem{
	private int contactId;
	private int pickUpDropUpId;
	/**
	 * SMS and email alert settings are ints rather than booleans, so callers compare the number
	 * themselves; no value range is enforced here.
	 */
	private int smsAlert;
	private String mobileCode;
	private String createdDate;
	private int emailAlert;
	private String lastName;
	private int notificationId;
	private String mobileNo;
	private String firstName;
	private String email;
	private String name;

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public int getSmsAlert() {
		return smsAlert;
	}

	public String getMobileCode() {
		return mobileCode;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public int getPickUpDropUpId() {
		return pickUpDropUpId;
	}

	public int getContactId() {
		return contactId;
	}

	public String getName() {
		return name;
	}

	public int getNotificationId() {
		return notificationId;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getEmail() {
		return email;
	}

	public int getEmailAlert() {
		return emailAlert;
	}
}
