/*
 * Carrier time zone record with id, name and time zone strings that can be sent through an Android
 * Parcel. writeToParcel and the Parcel constructor handle the three fields in the same order.
 */
package biz.valsanor.assettracker.data.logs

import android.os.Parcel
import android.os.Parcelable

class CarrierTime() : Parcelable {
    var id: String? = null
    var name: String? = null
    var timeZone: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        timeZone = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(timeZone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static CREATOR field, so the companion object keeps
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<CarrierTime> {
        override fun createFromParcel(parcel: Parcel): CarrierTime {
            return CarrierTime(parcel)
        }

        override fun newArray(size: Int): Array<CarrierTime?> {
            return arrayOfNulls(size)
        }
    }
}
