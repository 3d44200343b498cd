/*
 * Carries a user's profile update as a JSON body nested under a "user" key, and lets the same
 * object pass through Android parcels. Parcelling is flat: the outer request writes its Details'
 * six strings directly into the parcel, and its creator rebuilds them through Details.CREATOR.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateUserDetailsRequest(
	@field:SerializedName("user") val details: Details
) : Parcelable {

	/**
	 * The strings go in with no wrapper or marker, so the outer createFromParcel must read them
	 * from this same parcel position.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		details.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	data class Details(
		@SerializedName("full_name_ar") val fullNameArabic: String,
		@SerializedName("full_name_en") val fullNameEnglish: String,
		@SerializedName("nationality") val nationality: String,
		@SerializedName("id_number") val idNumber: String,
		@SerializedName("email") val email: String,
		@SerializedName("mobile_number") val mobileNumber: String
	) : Parcelable {

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// Fields are read back in this exact order, so reordering these writes silently swaps
			// values on the way back.
			parcel.writeString(fullNameArabic)
			parcel.writeString(fullNameEnglish)
			parcel.writeString(nationality)
			parcel.writeString(idNumber)
			parcel.writeString(email)
			parcel.writeString(mobileNumber)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<Details> {
			override fun createFromParcel(parcel: Parcel): Details {
				// Each readString()!! throws if the parcel holds null where a field was expected.
				return Details(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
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

	companion object CREATOR : Parcelable.Creator<UpdateUserDetailsRequest> {
		override fun createFromParcel(parcel: Parcel): UpdateUserDetailsRequest {
			return UpdateUserDetailsRequest(Details.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<UpdateUserDetailsRequest?> {
			return arrayOfNulls(size)
		}
	}
}
