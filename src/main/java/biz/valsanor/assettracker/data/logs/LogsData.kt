/*
 * One day's log for a driver: driver and vehicle details, odometer readings, shipping information
 * and the list of LogDetail entries, plus two Boolean flags. It can be sent through an Android
 * Parcel, where the nested entries are written as a typed list using LogDetail's CREATOR. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package biz.valsanor.assettracker.data.logs

import android.os.Parcel
import android.os.Parcelable

class LogsData() : Parcelable {
    var userId: String? = null
    var driverName: String? = null
    var logDate: String? = null
    var violation: String? = null
    var distanceDriven: String? = null
    var vehicleName: String? = null
    var trailerName: String? = null
    var odoMeter: String? = null
    var carrier: String? = null
    var carrierDotNo: String? = null
    var shippingDocs: String? = null
    var beginOdoMeterMiles: String? = null
    var endOdoMeterMiles: String? = null
    var distinaceOdoMeterMiles: String? = null
    var shipperAndCommodity: String? = null
    /**
     * Nested entries are parceled with LogDetail's own writer and reader, so ifSelected on each
     * entry resets to false after a round trip.
     */
    var logDetail: List<LogDetail>? = null
    var expand = false
    var isEditable = false

    /**
     * Reads the fields in the same order writeToParcel writes them; the list comes before the two
     * flag bytes.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString()
        driverName = parcel.readString()
        logDate = parcel.readString()
        violation = parcel.readString()
        distanceDriven = parcel.readString()
        vehicleName = parcel.readString()
        trailerName = parcel.readString()
        odoMeter = parcel.readString()
        carrier = parcel.readString()
        carrierDotNo = parcel.readString()
        shippingDocs = parcel.readString()
        beginOdoMeterMiles = parcel.readString()
        endOdoMeterMiles = parcel.readString()
        distinaceOdoMeterMiles = parcel.readString()
        shipperAndCommodity = parcel.readString()
        // LogDetail here is the companion CREATOR. A null list written by writeTypedList comes
        // back as null, not as an empty list.
        logDetail = parcel.createTypedArrayList(LogDetail)
        // Each flag is one byte: 0 reads as false, anything else as true.
        expand = parcel.readByte() != 0.toByte()
        isEditable = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(driverName)
        parcel.writeString(logDate)
        parcel.writeString(violation)
        parcel.writeString(distanceDriven)
        parcel.writeString(vehicleName)
        parcel.writeString(trailerName)
        parcel.writeString(odoMeter)
        parcel.writeString(carrier)
        parcel.writeString(carrierDotNo)
        parcel.writeString(shippingDocs)
        parcel.writeString(beginOdoMeterMiles)
        parcel.writeString(endOdoMeterMiles)
        parcel.writeString(distinaceOdoMeterMiles)
        parcel.writeString(shipperAndCommodity)
        // The list is written between the strings and the flags, and the reader relies on that
        // position.
        parcel.writeTypedList(logDetail)
        parcel.writeByte(if (expand) 1 else 0)
        parcel.writeByte(if (isEditable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogsData> {
        override fun createFromParcel(parcel: Parcel): LogsData {
            return LogsData(parcel)
        }

        override fun newArray(size: Int): Array<LogsData?> {
            return arrayOfNulls(size)
        }
    }

}
