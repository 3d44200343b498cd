/*
 * Wraps an OTP code and its source as a JSON body under an "otp" key. Parcelling is flat: the
 * outer request writes only its inner details' two strings, and the outer creator reads them back
 * through VerifyOTPDetails.CREATOR.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyOTPRequest(
	@field:SerializedName("otp") val verifyOTPRequest: VerifyOTPDetails
) : Parcelable {

	/**
	 * Nothing of the outer object is written besides these two strings, so unparcelling reads
	 * nothing else.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		verifyOTPRequest.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	data class VerifyOTPDetails(
		@SerializedName("code") val code: String,
		@SerializedName("source") val source: String
	) : Parcelable {

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// Code is written before source, and createFromParcel reads them positionally in that
			// order.
			parcel.writeString(code)
			parcel.writeString(source)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<VerifyOTPDetails> {
			override fun createFromParcel(parcel: Parcel): VerifyOTPDetails {
				// A null string in the parcel makes the !! throw, since both fields are non-null.
				return VerifyOTPDetails(
					parcel.readString()!!,
					parcel.readString()!!
				)
			}

			override fun newArray(size: Int): Array<VerifyOTPDetails?> {
				return arrayOfNulls(size)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<VerifyOTPRequest> {
		override fun createFromParcel(parcel: Parcel): VerifyOTPRequest {
			return VerifyOTPRequest(VerifyOTPDetails.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<VerifyOTPRequest?> {
			return arrayOfNulls(size)
		}
	}
}
