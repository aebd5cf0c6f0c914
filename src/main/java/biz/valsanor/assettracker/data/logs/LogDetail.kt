/*
 * One log entry: its time range, status, location, notes, distance, odometer and time zone
 * details. It moves through Android Parcels and can be duplicated with a Gson round trip. The
 * derived properties read the stored from and to times, take their time part, compare them or pass
 * them to DateTimeUtils.extractTime.
 */
package biz.valsanor.assettracker.data.logs

import android.os.Parcel
import android.os.Parcelable
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.DateTimeUtils
import com.google.gson.Gson

class LogDetail() : Parcelable {

    /**
     * Must read the same fields, in the same order, that writeToParcel writes; ifSelected is not
     * among them.
     */
    constructor(parcel: Parcel) : this() {
        fromTime = parcel.readString()
        toTime = parcel.readString()
        duration = parcel.readString()
        status = parcel.readString()
        location = parcel.readString()
        notes = parcel.readString()
        // The Boolean travels as one byte: 1 for true, 0 for false, and any nonzero byte reads
        // back as true.
        isEditable = parcel.readByte() != 0.toByte()
        uuid = parcel.readString()
        driveDistance = parcel.readString()
        editReason = parcel.readString()
        odometerKm = parcel.readString()
        userId = parcel.readString()
        eventType = parcel.readString()
        utcOffsetMin = parcel.readInt()
        fromDate = parcel.readString()
        toDate = parcel.readString()
        note = parcel.readString()
        recordStatus = parcel.readString()
        currentTimeZoneName = parcel.readString()
    }

    var fromTime: String? = null
    var toTime: String? = null
    var duration: String? = null
    var status: String? = null
    var location: String? = null
    var notes: String? = null
    var isEditable = false
    var uuid: String? = null
    var driveDistance: String? = null
    var editReason: String? = null
    var odometerKm: String? = null
    var userId: String? = null
    var eventType: String? = null

    var utcOffsetMin: Int = 0
    var fromDate: String? = null
    var toDate: String? = null
    var note: String? = null
    var recordStatus: String? = null
    var currentTimeZoneName: String? = null

    /**
     * Not written to the Parcel, so an unparceled copy always starts with ifSelected false.
     */
    var ifSelected: Boolean= false



    /**
     * The write order here is the read order the Parcel constructor follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromTime)
        parcel.writeString(toTime)
        parcel.writeString(duration)
        parcel.writeString(status)
        parcel.writeString(location)
        parcel.writeString(notes)
        parcel.writeByte(if (isEditable) 1 else 0)
        parcel.writeString(uuid)
        parcel.writeString(driveDistance)
        parcel.writeString(editReason)
        parcel.writeString(odometerKm)
        parcel.writeString(userId)
        parcel.writeString(eventType)

        parcel.writeInt(utcOffsetMin)
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        parcel.writeString(note)
        parcel.writeString(recordStatus)
        parcel.writeString(currentTimeZoneName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Splits fromTime on spaces and returns the second token, so "X 08:30" gives "08:30"; when
     * AppUtils.isEmpty reports fromTime empty, returns "0".
     */
    val startTime: String get() {
        if (!AppUtils.isEmpty(fromTime)) {
            val time = fromTime?.split(" ")
            return (time!![1])
        }
        return "0"
    }

    /**
     * Same rule for toTime: second space-separated token, or "0" when empty.
     */
    val endTime: String get() {
        if (!AppUtils.isEmpty(toTime)) {
            val time = toTime?.split(" ")
            return (time!![1])
        }
        return "0"
    }

    /**
     * Gives false unless both times are non-empty, otherwise the result of
     * DateTimeUtils.isDateAfter(fromTime, toTime).
     */
    val isToDateAfter: Boolean? get() {
        return if (!AppUtils.isEmpty(fromTime) && !AppUtils.isEmpty(toTime)) DateTimeUtils.isDateAfter(fromTime, toTime) else false
    }

    /**
     * The result is whatever DateTimeUtils.extractTime gives for the raw fromTime.
     */
    val fromTime24: Array<String> get() {
        return DateTimeUtils.extractTime(fromTime)
    }

    val toTime24: Array<String> get() {
        return DateTimeUtils.extractTime(toTime)
    }

    companion object CREATOR : Parcelable.Creator<LogDetail> {
        override fun createFromParcel(parcel: Parcel): LogDetail {
            return LogDetail(parcel)
        }

        override fun newArray(size: Int): Array<LogDetail?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Serializes this object to JSON and builds a separate LogDetail from it, so edits to the copy
     * do not change this instance.
     */
    fun copy(): LogDetail {
        val jsnStr = Gson().toJson(this)
        return Gson().fromJson(jsnStr, LogDetail::class.java)
    }
}
