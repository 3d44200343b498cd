/*
 * Wraps a device id that Gson sends as a top-level "device_id" field and that Android can parcel
 * as a single string.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SessionRequest(@SerializedName("device_id") val deviceId: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionRequest> {
            override fun createFromParcel(parcel: Parcel): SessionRequest {
                // Reads back the one string written by writeToParcel; the !! throws if the parcel
                // holds null at that position.
                return SessionRequest(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SessionRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
