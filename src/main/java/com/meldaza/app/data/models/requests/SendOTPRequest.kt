/*
 * Describes a request to send a one-time code, which Gson serializes under an "otp" key holding
 * the mobile number and a source string. It is also parcelable for passing between Android
 * components. The outer class writes only what SendOTPDetails writes, so both CREATORs consume the
 * same two strings, mobile number first.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SendOTPRequest(@SerializedName("otp") val sendOTPDetails: SendOTPDetails) : Parcelable {
    data class SendOTPDetails(
        @SerializedName("mobile_number") val mobileNumber: String,
        @SerializedName("source") val source: String
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(mobileNumber)
            out.writeString(source)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SendOTPDetails> {
                // The two reads mirror the order in writeToParcel; the !! turns a null, which that
                // method never writes for these non-null properties, into an immediate exception.
                override fun createFromParcel(parcel: Parcel): SendOTPDetails {
                    return SendOTPDetails(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SendOTPDetails?> {
                    // newArray only allocates slots, all of them null.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        sendOTPDetails.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendOTPRequest> {
            override fun createFromParcel(parcel: Parcel): SendOTPRequest {
                return SendOTPRequest(SendOTPDetails.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SendOTPRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
