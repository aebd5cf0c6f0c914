/*
 * Holds one driver's hours-of-service summary, almost entirely as display strings, and implements
 * Parcelable so it can move between Android components. Most getters return fields as stored. The
 * remaining-time getters substitute "00:00" when AppUtils.isEmpty reports the value empty, and
 * getStatus appends the color so a single string carries both. The Parcel constructor reads 28
 * values in the exact order writeToParcel writes them, including the checked flag as one byte, so
 * any field change must be made in both at the same position.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import biz.valsanor.assettracker.utils.AppUtils;

public class DriversData implements Parcelable {
    private String driverId;

    private String driverName;

    private String vehicle;

    private String status;
    /**
     * colorStatus sits beside status here but is written to the Parcel near the end, after
     * violationLimit; the Parcel order, not the declaration order, is what must stay matched.
     */
    private String colorStatus;

    private String lastContact;

    private String lastPosition;

    private String currentRuleset;

    private String untilBreak;

    private String driveLeft;

    private String shiftLeft;

    private String cycleLeft;

    private String gainTimeAt;

    private String timeGained;

    private String timeGainedAtStartOfDay;

    private String nextViolation;

    private String timeOfNextViolation;

    private String uncertifiedLogs;

    private String violation;

    private String pendingEdits;

    private String vbusConnected;

    private String subsetId;

    private String terminalId;

    private String violationLimit;

    private String userId;
    /**
     * Selection state, kept apart from the driver data proper; it is parceled as one byte straight
     * after colorStatus.
     */
    private boolean isCHecked;
    /**
     * These two strings are the last values in the Parcel layout, after the checked byte.
     */
    private String gainTimeAtMsg;
    private String gainTimeAtDt;

    public boolean getCHecked() {
        return isCHecked;
    }

    public void setCHecked(boolean CHecked) {
        isCHecked = CHecked;
    }

    protected DriversData(Parcel in) {
        driverId = in.readString();
        // userId is read second, straight after driverId, matching writeToParcel rather than
        // declaration order.
        userId = in.readString();
        driverName = in.readString();
        vehicle = in.readString();
        status = in.readString();
        lastContact = in.readString();
        lastPosition = in.readString();
        currentRuleset = in.readString();
        untilBreak = in.readString();
        driveLeft = in.readString();
        shiftLeft = in.readString();
        cycleLeft = in.readString();
        gainTimeAt = in.readString();
        timeGained = in.readString();
        timeGainedAtStartOfDay = in.readString();
        nextViolation = in.readString();
        timeOfNextViolation = in.readString();
        uncertifiedLogs = in.readString();
        violation = in.readString();
        pendingEdits = in.readString();
        vbusConnected = in.readString();
        subsetId = in.readString();
        terminalId = in.readString();
        violationLimit = in.readString();
        colorStatus = in.readString();
        isCHecked = in.readByte() != 0;
        gainTimeAtMsg = in.readString();
        gainTimeAtDt = in.readString();
    }

    public static final Creator<DriversData> CREATOR = new Creator<DriversData>() {
        @Override
        public DriversData createFromParcel(Parcel in) {
            return new DriversData(in);
        }

        @Override
        public DriversData[] newArray(int size) {
            return new DriversData[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNameWithId() {
        // Joins id and name with " - ", so id "42" and name "Lee" give "42 - Lee"; a null on
        // either side shows as the text null.
        return driverId + " - " + driverName;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getStatus() {
        // Packs status and color into one string, so status "On Duty" with colorStatus "#00FF00"
        // gives "On Duty#color:#00FF00"; getColorStatus returns the color alone.
        return status + "#color:" + colorStatus;
    }

    public String getLastContact() {
        return lastContact;
    }

    public String getLastPosition() {
        return lastPosition;
    }

    public String getCurrentRuleset() {
        return currentRuleset;
    }

    public String getUntilBreak() {
        // Values that AppUtils.isEmpty reports empty display as "00:00"; any other text is
        // returned unchanged, with no format check.
        return AppUtils.isEmpty(untilBreak) ? "00:00" : untilBreak;
    }

    public String getDriveLeft() {
        return AppUtils.isEmpty(driveLeft) ? "00:00" : driveLeft;
    }

    public String getShiftLeft() {
        return AppUtils.isEmpty(shiftLeft) ? "00:00" : shiftLeft;
    }

    public String getCycleLeft() {
        return AppUtils.isEmpty(cycleLeft) ? "00:00" : cycleLeft;
    }

    public String getGainTimeAt() {
        // Unlike the time-left getters, this one and the violation getters below return the stored
        // value as is, with no "00:00" default.
        return gainTimeAt;
    }

    public String getTimeGained() {
        return AppUtils.isEmpty(timeGained) ? "00:00" : timeGained;
    }

    public String getTimeGainedAtStartOfDay() {
        return timeGainedAtStartOfDay;
    }

    public String getNextViolation() {
        return nextViolation;
    }

    public String getTimeOfNextViolation() {
        return timeOfNextViolation;
    }

    public String getUncertifiedLogs() {
        return uncertifiedLogs;
    }

    public String getViolation() {
        return violation;
    }

    public String getPendingEdits() {
        return pendingEdits;
    }

    public String getVbusConnected() {
        return vbusConnected;
    }

    public String getSubsetId() {
        return subsetId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getViolationLimit() {
        return violationLimit;
    }

    public String getColorStatus() {
        return colorStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(driverId);
        dest.writeString(userId);
        dest.writeString(driverName);
        dest.writeString(vehicle);
        dest.writeString(status);
        dest.writeString(lastContact);
        dest.writeString(lastPosition);
        dest.writeString(currentRuleset);
        dest.writeString(untilBreak);
        dest.writeString(driveLeft);
        dest.writeString(shiftLeft);
        dest.writeString(cycleLeft);
        dest.writeString(gainTimeAt);
        dest.writeString(timeGained);
        dest.writeString(timeGainedAtStartOfDay);
        dest.writeString(nextViolation);
        dest.writeString(timeOfNextViolation);
        dest.writeString(uncertifiedLogs);
        dest.writeString(violation);
        dest.writeString(pendingEdits);
        dest.writeString(vbusConnected);
        dest.writeString(subsetId);
        dest.writeString(terminalId);
        dest.writeString(violationLimit);
        dest.writeString(colorStatus);
        dest.writeByte((byte) (isCHecked ? 1 : 0));
        dest.writeString(gainTimeAtMsg);
        dest.writeString(gainTimeAtDt);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
