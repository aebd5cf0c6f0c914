/*
 * Contact entry for alert notifications, mapped by Gson and passed between Android components as a
 * Parcelable. Besides plain accessors, it builds display strings from the stored parts: a full
 * name, a name shortened to fit, a name-plus-number line, and a code-and-number phone string
 * capped in length. The name field is set by setName and parcelled, but getName does not read it;
 * it joins firstName and lastName instead.
 */
package biz.valsanor.assettracker.model.report.alert;

import android.os.Parcel;
import android.os.Parcelable;

import biz.valsanor.assettracker.utils.AppUtils;

import com.google.gson.annotations.SerializedName;

public class Contacts implements Parcelable {
    public static final Creator<Contacts> CREATOR = new Creator<Contacts>() {
        @Override
        public Contacts createFromParcel(Parcel in) {
            return new Contacts(in);
        }

        @Override
        public Contacts[] newArray(int size) {
            return new Contacts[size];
        }
    };
    /**
     * ID and Id are two different JSON keys mapped to two fields, id and idSelected, because Gson
     * matches key case exactly.
     */
    @SerializedName("ID")
    private String id;

    @SerializedName("Name")
    private String name;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("MobileNo")
    private String mobileNo;

    /**
     * Starts as an empty string, so JSON without a MobileCode key leaves a non-null code.
     */
    @SerializedName("MobileCode")
    private String mobileCode = "";
    @SerializedName("Email")
    private String email;
    @SerializedName("Notification_Contact_Id")
    private String notificationContactId;
    @SerializedName("Id")
    private String idSelected;

    public Contacts() {

    }

    /**
     * Reads nine strings in writeToParcel's order: id, name, firstName, lastName, mobileNo,
     * mobileCode, email, notificationContactId, idSelected. The two methods must change together.
     */
    protected Contacts(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.mobileNo = in.readString();
        this.mobileCode = in.readString();
        this.email = in.readString();
        this.notificationContactId = in.readString();
        this.idSelected = in.readString();
    }


    public String getID() {
        return id;
    }


    public String getIdSelected() {
        return idSelected;
    }

    public String getNotificationContactId() {
        return notificationContactId;
    }


    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Joins the first and last name with a space. A null part appears as the text null; for
     * example, firstName A with a null lastName gives "A null".
     */
    public String getName() {
        return firstName + " " + lastName;
    }

    /**
     * Full names longer than 15 characters are cut to their first 14 and followed by three dots. A
     * 20-character name becomes 14 characters plus "...", 17 in all, while a name of exactly 15 is
     * returned whole.
     */
    public String getTrimName() {
        return (firstName + " " + lastName).length() > 15 ? (firstName + " " + lastName).substring(0, 14) + "..." : firstName + " " + lastName;
    }

    /**
     * Name and mobile number separated by a spaced hyphen, with no shortening or null handling.
     */
    public String getInfo() {
        return firstName + " " + lastName + " - " + mobileNo;
    }


    public String getMobileNo() {
        return mobileNo;
    }


    /**
     * Joins code and number with a hyphen. If the result is over 17 characters, it returns the
     * first 16, even when mobileNo is empty. Otherwise, when AppUtils.isEmpty reports mobileNo
     * empty, it returns an empty string. Example: code 12 and number 3456789 give 12-3456789, 10
     * characters, returned whole; a 3-character code with a 15-digit number gives 19 characters,
     * cut to 16.
     */
    public String getMoileNoCode() {
        return (mobileCode + "-" + mobileNo).length() > 17 ? (mobileCode + "-" + mobileNo).substring(0, 16) :
                AppUtils.isEmpty(mobileNo) ? "" : mobileCode + "-" + mobileNo;
    }

    public String getMobileCode() {
        return mobileCode;
    }


    public String getEmail() {
        return email;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNotificationContactId(String notificationContactId) {
        this.notificationContactId = notificationContactId;
    }

    public void setIdSelected(String idSelected) {
        this.idSelected = idSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine fields in the exact order the Parcel constructor reads them; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.mobileNo);
        dest.writeString(this.mobileCode);
        dest.writeString(this.email);
        dest.writeString(this.notificationContactId);
        dest.writeString(this.idSelected);
    }
}
