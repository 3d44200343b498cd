/*
 * Holds the single boolean "result" that Gson maps from JSON, and lets it pass between Android
 * components in a Parcel, where it is written as an int and read back from the same position.
 */
package com.meldaza.app.data.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppointmentLocationAvailability(
    @SerializedName("result")
    val result: Boolean,
) : Parcelable {
    /**
     * Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (result) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentLocationAvailability> {
        override fun createFromParcel(parcel: Parcel): AppointmentLocationAvailability {
            return AppointmentLocationAvailability(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentLocationAvailability?> {
            return arrayOfNulls(size)
        }
    }
}
