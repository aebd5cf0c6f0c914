/*
 * Carries a logs response (data list, carrier time list, success flag, error code and message)
 * across Android Parcels. writeToParcel and the Parcel constructor mirror each other field by
 * field, and the CREATOR companion rebuilds an instance by passing the Parcel to that constructor.
 */
package biz.valsanor.assettracker.data.logs

import android.os.Parcel
import android.os.Parcelable

class LogsResponse() : Parcelable {
    var data: List<LogsData>? = null
    var carrierTimedata: List<CarrierTime>? = null
    var success: Boolean? = null
    var errorCode: Int? = null
    var message: String? = null

    constructor(parcel: Parcel) : this() {
        // The read order must match the write order in writeToParcel: data, carrierTimedata,
        // success, errorCode, message. Reordering either side corrupts the fields read after it.
        data = parcel.createTypedArrayList(LogsData)
        // This list is read with CarrierTime's class loader, and filterIsInstance keeps only
        // CarrierTime elements. A null list written by writeList comes back null, and the safe
        // call keeps it null.
        carrierTimedata = parcel.readArrayList(CarrierTime::class.java.classLoader)?.filterIsInstance<CarrierTime>()
        // readValue pairs with writeValue, which tags each value, so a null Boolean or Int comes
        // back as null; as? also gives null for any other type.
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        errorCode = parcel.readValue(Int::class.java.classLoader) as? Int
        message = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
        parcel.writeList(carrierTimedata)
        parcel.writeValue(success)
        parcel.writeValue(errorCode)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field when it unparcels a
     * LogsResponse.
     */
    companion object CREATOR : Parcelable.Creator<LogsResponse> {
        override fun createFromParcel(parcel: Parcel): LogsResponse {
            return LogsResponse(parcel)
        }

        override fun newArray(size: Int): Array<LogsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
