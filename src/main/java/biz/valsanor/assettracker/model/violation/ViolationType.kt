/*
 * Violation name with a checked flag, made Parcelable; the parcel constructor must read fields in
 * the same order that writeToParcel writes them.
 */
package biz.valsanor.assettracker.model.violation

import android.os.Parcel
import android.os.Parcelable

class ViolationType(
    val violationname: String?,
    var isChecked: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(violationname)
        // Stored as byte 1 or 0, because the constructor reads any nonzero byte back as true.
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViolationType> {
        override fun createFromParcel(parcel: Parcel): ViolationType {
            return ViolationType(parcel)
        }

        override fun newArray(size: Int): Array<ViolationType?> {
            return arrayOfNulls(size)
        }
    }

}
