/*
 * Holds the data for booking an appointment as a note, a location, a car-movement flag, a segment
 * code, and start and end times kept as plain strings, for Gson JSON and for Parcelable transfer.
 * The JSON key "note" fills the comments property. writeToParcel and the creator share one field
 * order, and each must follow the other.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateAppointmentRequest(

    @SerializedName("note")
    val comments: String,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("carMovement")
    val carMovement: Boolean,

    @SerializedName("segmentCode")
    val segmentCode: String,

    @SerializedName("startDateTime")
    val startDateTime: String,

    @SerializedName("endDateTime")
    val endDateTime: String

) : Parcelable {

    private class CreateAppointmentRequestCreator : Parcelable.Creator<CreateAppointmentRequest> {
        /**
         * Longitude is read before latitude to match the write order; since both are doubles,
         * swapping only one side would exchange the coordinates silently instead of failing.
         */
        override fun createFromParcel(parcel: Parcel) = CreateAppointmentRequest(
            comments = parcel.readString()!!,
            longitude = parcel.readDouble(),
            latitude =  parcel.readDouble(),
            carMovement = parcel.readInt() != 0,
            segmentCode = parcel.readString()!!,
            startDateTime = parcel.readString()!!,
            endDateTime = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CreateAppointmentRequest>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(comments)
        writeDouble(longitude)
        writeDouble(latitude)
        // The flag is stored as 1 or 0, and the creator turns any nonzero value back into true.
        writeInt(if (carMovement) 1 else 0)
        writeString(segmentCode)
        writeString(startDateTime)
        writeString(endDateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateAppointmentRequest> = CreateAppointmentRequestCreator()
    }
}
