/*
 * Holds a user's profile as it arrives from JSON through Gson field names and carries it between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * private creator reads them back in that same order. Any added field must therefore go into both
 * methods at the same position. The three flags travel as ints written as 1 or 0, and any nonzero
 * int reads back as true. The token accepts either the "auth_token" or the "authToken" JSON key.
 */
package com.meldaza.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserDetails(

    @SerializedName("id")
    val id: Long,

    @SerializedName("full_name_ar")
    val fullNameArabic: String,

    @SerializedName("full_name_en")
    val fullNameEnglish: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("mobile_number")
    val mobileNumber: String,

    @SerializedName("id_number")
    val idNumber: String,

    @SerializedName("nationality")
    val nationality: Nationality,

    @SerializedName("is_verified")
    val verified: Boolean,

    @SerializedName(value = "auth_token", alternate = ["authToken"])
    val authToken: String,

    @SerializedName("on_hold")
    val isOnHold: Boolean,

    @SerializedName("black_list")
    val isBlacklisted: Boolean

) : Parcelable {

    /**
     * Returns the text before the first space of the English full name, so "First Middle Last"
     * gives "First"; a name with no space is returned whole.
     */
    fun getFirstName() = fullNameEnglish.split(" ").first()

    private class UserDetailsCreator : Parcelable.Creator<UserDetails> {
        // Each readString result is forced non-null with !!, so a parcel that holds a null in any
        // string slot throws here instead of building a partial object.
        override fun createFromParcel(parcel: Parcel) = UserDetails(
            id = parcel.readLong(),
            fullNameArabic = parcel.readString()!!,
            fullNameEnglish = parcel.readString()!!,
            email = parcel.readString()!!,
            mobileNumber = parcel.readString()!!,
            idNumber = parcel.readString()!!,
            nationality = Nationality(parcel.readString()!!, parcel.readString()!!),
            verified = parcel.readInt() != 0,
            authToken = parcel.readString()!!,
            isOnHold = parcel.readInt() != 0,
            isBlacklisted = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<UserDetails>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeLong(id)
        writeString(fullNameArabic)
        writeString(fullNameEnglish)
        writeString(email)
        writeString(mobileNumber)
        writeString(idNumber)
        // Nationality is written inline with no type or null marker (its code, then its name), so it
        // must be read back at this same position.
        nationality.writeToParcel(this, flags)
        writeInt(if (verified) 1 else 0)
        writeString(authToken)
        writeInt(if (isOnHold) 1 else 0)
        writeInt(if (isBlacklisted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetails> = UserDetailsCreator()
    }
}
