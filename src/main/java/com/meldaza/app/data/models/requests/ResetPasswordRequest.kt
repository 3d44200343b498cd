/*
 * Holds the reset-password payload: Gson writes a "user" JSON object with the code, new password
 * and email, and the same data can travel between Android components as a Parcelable. Parceling is
 * flat, with no wrapper data: the outer writeToParcel delegates to Details, which writes three
 * strings. The outer CREATOR reads them back through Details.CREATOR in that same order.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(@SerializedName("user") val loginDetails: Details) : Parcelable {
    data class Details(
        @SerializedName("code") val code: String,
        @SerializedName("password") val password: String,
        @SerializedName("email") val email: String
    ) : Parcelable {

        /**
         * Code, then password, then email is the parcel order; createFromParcel reads by position,
         * so reordering either side swaps values silently.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(code)
            out.writeString(password)
            out.writeString(email)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Details> {
                override fun createFromParcel(parcel: Parcel): Details {
                    return Details(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Details?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        loginDetails.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ResetPasswordRequest> {
            // No header is read here because writeToParcel above writes none; all three strings
            // belong to Details.
            override fun createFromParcel(parcel: Parcel): ResetPasswordRequest {
                return ResetPasswordRequest(Details.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ResetPasswordRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
