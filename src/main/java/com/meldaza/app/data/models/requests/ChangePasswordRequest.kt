/*
 * Wraps an old and a new password under a "user" JSON object for a password-change request and
 * makes both levels Parcelable. The outer request writes nothing of its own: writeToParcel hands
 * the parcel straight to Details, and the outer creator rebuilds the request by calling
 * Details.CREATOR on the same parcel.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(

    @SerializedName("user")
    val loginDetails: Details

) : Parcelable {

    private class ChangePasswordRequestCreator : Parcelable.Creator<ChangePasswordRequest> {
        override fun createFromParcel(parcel: Parcel) = ChangePasswordRequest(
            loginDetails = Details.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ChangePasswordRequest>(size)
    }

    override fun describeContents() = 0

    /**
     * Because no marker or extra field is written around Details, the request's parcel layout is
     * identical to a Details parcel: two strings, old password first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = loginDetails.writeToParcel(out, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordRequest> = ChangePasswordRequestCreator()
    }

    data class Details(

        @SerializedName("old_password")
        val oldPassword: String,

        @SerializedName("new_password")
        val newPassword: String

    ) : Parcelable {

        private class ChangePasswordDetailsCreator : Parcelable.Creator<Details> {
            /**
             * Either read throws through !! if a null string sits at that position, so both
             * passwords must be non-null when written.
             */
            override fun createFromParcel(parcel: Parcel) = Details(
                oldPassword = parcel.readString()!!,
                newPassword = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Details>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeString(oldPassword)
            writeString(newPassword)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Details> = ChangePasswordDetailsCreator()
        }
    }
}
