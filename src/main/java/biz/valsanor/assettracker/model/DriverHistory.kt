/*
 * Holds one driver history record as string fields that default to empty strings, and lets it
 * cross Android component boundaries as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. The two lists must stay
 * aligned field for field: adding, removing or reordering a field in one without the other shifts
 * every later value. CREATOR is the factory Android uses to rebuild instances and arrays from a
 * parcel.
 */
package biz.valsanor.assettracker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-argument primary constructor leaves every field at its empty default. The parcel
 * constructor delegates to it and then overwrites each field.
 */
class DriverHistory() : Parcelable {
    /**
     * Every field is a mutable String with no parsing, so numeric-looking values such as
     * odometerKm, latitude or speedKph stay text, and this class does no conversion.
     */
    var userId = ""
    var uuid = ""
    var location = ""
    var driverEdit = ""
    var note = ""
    var latitude = ""
    var longitude = ""
    var odometerKm = ""
    var editReason = ""
    var useCycleReset = ""
    var validBeginTime = ""
    var vin = ""
    var certificationCount = ""
    var recordStatus = ""
    var engineHours = ""
    var username = ""
    var distanceLastGpsKm = ""
    var malfunctionIndicator = ""
    var diagnosticIndicator = ""
    var dataCheck = ""
    var eventType = ""
    var recordOrigin = ""
    var eventTime = ""
    var coDriverUsernames = ""
    var coDriverUserIds = ""
    var assetId = ""
    var changeRequestedByName = ""
    var eventSequenceIdentifier = ""
    var state = ""
    var gpsSource = ""
    var regulationMode = ""
    var odometerSource = ""
    var speedKph = ""
    var canAdlHoursDriving = ""
    var canAdlHoursOffDuty = ""
    var canAdlHoursOnDuty =""
    var canAdlHoursSleeper = ""
    var canOffDutyTimeDeferred = ""
    var driverId = ""
    var note2 = ""
    var willPair = ""
    var modifiedAt = ""
    var driveDistance = ""
    var homeTerminalTzOffset = ""
    var accountId = ""
    var id = ""
    var iftaState = ""
    var editReasonCode = ""
    var lastChangedDate = ""

    /**
     * Reads 49 strings in the exact order writeToParcel wrote them. Each non-null assertion throws
     * if a string comes back null, which writeToParcel does not produce, because every field it
     * writes is a non-null String.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString()!!
        uuid = parcel.readString()!!
        location = parcel.readString()!!
        driverEdit = parcel.readString()!!
        note = parcel.readString()!!
        latitude = parcel.readString()!!
        longitude = parcel.readString()!!
        odometerKm = parcel.readString()!!
        editReason = parcel.readString()!!
        useCycleReset = parcel.readString()!!
        validBeginTime = parcel.readString()!!
        vin = parcel.readString()!!
        certificationCount = parcel.readString()!!
        recordStatus = parcel.readString()!!
        engineHours = parcel.readString()!!
        username = parcel.readString()!!
        distanceLastGpsKm = parcel.readString()!!
        malfunctionIndicator = parcel.readString()!!
        diagnosticIndicator = parcel.readString()!!
        dataCheck = parcel.readString()!!
        eventType = parcel.readString()!!
        recordOrigin = parcel.readString()!!
        eventTime = parcel.readString()!!
        coDriverUsernames = parcel.readString()!!
        coDriverUserIds = parcel.readString()!!
        assetId = parcel.readString()!!
        changeRequestedByName = parcel.readString()!!
        eventSequenceIdentifier = parcel.readString()!!
        state = parcel.readString()!!
        gpsSource = parcel.readString()!!
        regulationMode = parcel.readString()!!;
        odometerSource = parcel.readString()!!
        speedKph = parcel.readString()!!
        canAdlHoursDriving = parcel.readString()!!
        canAdlHoursOffDuty = parcel.readString()!!
        canAdlHoursOnDuty = parcel.readString()!!
        canAdlHoursSleeper = parcel.readString()!!
        canOffDutyTimeDeferred = parcel.readString()!!
        driverId = parcel.readString()!!
        note2 = parcel.readString()!!
        willPair = parcel.readString()!!
        modifiedAt = parcel.readString()!!
        driveDistance = parcel.readString()!!
        homeTerminalTzOffset = parcel.readString()!!
        accountId = parcel.readString()!!
        id = parcel.readString()!!
        iftaState = parcel.readString()!!
        editReasonCode = parcel.readString()!!
        lastChangedDate = parcel.readString()!!
    }

    /**
     * Writes every field as a string in declaration order and ignores flags, since nothing but
     * strings is written. For example, a record with only vin set writes 11 empty strings, then
     * the vin, then 37 more empty strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(uuid)
        parcel.writeString(location)
        parcel.writeString(driverEdit)
        parcel.writeString(note)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(odometerKm)
        parcel.writeString(editReason)
        parcel.writeString(useCycleReset)
        parcel.writeString(validBeginTime)
        parcel.writeString(vin)
        parcel.writeString(certificationCount)
        parcel.writeString(recordStatus)
        parcel.writeString(engineHours)
        parcel.writeString(username)
        parcel.writeString(distanceLastGpsKm)
        parcel.writeString(malfunctionIndicator)
        parcel.writeString(diagnosticIndicator)
        parcel.writeString(dataCheck)
        parcel.writeString(eventType)
        parcel.writeString(recordOrigin)
        parcel.writeString(eventTime)
        parcel.writeString(coDriverUsernames)
        parcel.writeString(coDriverUserIds)
        parcel.writeString(assetId)
        parcel.writeString(changeRequestedByName)
        parcel.writeString(eventSequenceIdentifier)
        parcel.writeString(state)
        parcel.writeString(gpsSource)
        parcel.writeString(regulationMode)
        parcel.writeString(odometerSource)
        parcel.writeString(speedKph)
        parcel.writeString(canAdlHoursDriving)
        parcel.writeString(canAdlHoursOffDuty)
        parcel.writeString(canAdlHoursOnDuty)
        parcel.writeString(canAdlHoursSleeper)
        parcel.writeString(canOffDutyTimeDeferred)
        parcel.writeString(driverId)
        parcel.writeString(note2)
        parcel.writeString(willPair)
        parcel.writeString(modifiedAt)
        parcel.writeString(driveDistance)
        parcel.writeString(homeTerminalTzOffset)
        parcel.writeString(accountId)
        parcel.writeString(id)
        // iftaState is the 47th value written, and the constructor reads it at the same position.
        parcel.writeString((iftaState))
        parcel.writeString(editReasonCode)
        parcel.writeString(lastChangedDate)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field with that name to unparcel the type.
     * createFromParcel simply calls the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<DriverHistory> {
        override fun createFromParcel(parcel: Parcel): DriverHistory {
            return DriverHistory(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, so a size of 3 gives [null, null,
         * null].
         */
        override fun newArray(size: Int): Array<DriverHistory?> {
            return arrayOfNulls(size)
        }
    }

}
