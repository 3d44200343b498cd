/*
 * Carries a list of from/to time-slot string pairs parsed by Gson, and makes both the list and
 * each slot Parcelable. The outer writeToParcel writes a count and then has each slot write its
 * own two strings. The Parcel constructor reads that count and rebuilds each slot through
 * TimeSlot.CREATOR, so both sides must keep the same order.
 */
package com.meldaza.app.data.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppointmentTimeSlots(
    @SerializedName("times")
    val times: List<TimeSlot>,
):Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<TimeSlot>().apply {
            // The count is read first because writeToParcel writes times.size before any slot; a
            // count of 0 yields an empty list.
            val count = parcel.readInt()
            repeat(count) {
                add(TimeSlot.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(times.size)
        times.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class TimeSlot(
        @SerializedName("from")
        val from: String,
        @SerializedName("to")
        val to: String,
    ):Parcelable {
        /**
         * Reads from and then to, in the order writeToParcel writes them; the !! throws if either
         * string comes back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(from)
            parcel.writeString(to)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TimeSlot> {
            override fun createFromParcel(parcel: Parcel): TimeSlot {
                return TimeSlot(parcel)
            }

            override fun newArray(size: Int): Array<TimeSlot?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AppointmentTimeSlots> {
        override fun createFromParcel(parcel: Parcel): AppointmentTimeSlots {
            return AppointmentTimeSlots(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentTimeSlots?> {
            return arrayOfNulls(size)
        }
    }
}
