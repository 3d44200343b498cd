/*
 * Carries a sign-up payload that Gson serializes as a "user" JSON object holding seven
 * registration strings, and that Android can pass between components as a Parcelable. The outer
 * request adds nothing of its own to a parcel: it delegates to the nested details, and its CREATOR
 * rebuilds itself by calling the nested CREATOR on the same data.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterRequest(@SerializedName("user") val registerDetails: RegisterDetails) : Parcelable {

    data class RegisterDetails(
        @SerializedName("full_name_ar") val fullNameArabic: String,
        @SerializedName("full_name_en") val fullNameEnglish: String,
        @SerializedName("nationality") val nationality: String,
        @SerializedName("id_number") val idNumber: String,
        @SerializedName("email") val email: String,
        @SerializedName("mobile_number") val mobileNumber: String,
        @SerializedName("password") val password: String
    ) : Parcelable {

        /**
         * Parcel values have no names, so this write order must match the read order in CREATOR
         * exactly; swapping two lines would put, for example, the email into the mobile number
         * without any error.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(fullNameArabic)
            out.writeString(fullNameEnglish)
            out.writeString(nationality)
            out.writeString(idNumber)
            out.writeString(email)
            out.writeString(mobileNumber)
            out.writeString(password)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<RegisterDetails> {
                // Every property is a non-null String, so a null here can only come from a parcel
                // laid out differently; the !! then throws instead of building a half-filled
                // object.
                override fun createFromParcel(parcel: Parcel): RegisterDetails {
                    return RegisterDetails(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RegisterDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Delegating keeps the parcel layout identical to a bare RegisterDetails, which lets
     * createFromParcel below reuse RegisterDetails.CREATOR directly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        registerDetails.writeToParcel(out, flags)
    }

    /**
     * Returning 0 tells the platform the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterRequest> {
            override fun createFromParcel(parcel: Parcel): RegisterRequest {
                return RegisterRequest(RegisterDetails.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RegisterRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
