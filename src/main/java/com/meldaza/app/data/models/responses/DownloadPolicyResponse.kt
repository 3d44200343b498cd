/*
 * Wraps the one policyUrl string from a Gson-parsed response so it can be passed in a Parcel.
 */
package com.meldaza.app.data.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DownloadPolicyResponse(
    @SerializedName("policyUrl")
    val policyUrl: String,
) : Parcelable {
    /**
     * Reads the only value writeToParcel writes; the !! makes a null string fail with a
     * NullPointerException instead of producing an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadPolicyResponse> {
        override fun createFromParcel(parcel: Parcel): DownloadPolicyResponse {
            return DownloadPolicyResponse(parcel)
        }

        override fun newArray(size: Int): Array<DownloadPolicyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
