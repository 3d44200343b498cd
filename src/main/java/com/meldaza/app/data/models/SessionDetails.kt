/*
 * Carries a user's session auth token, mapped by Gson from the JSON key auth_token, and lets
 * Android move it through a Parcel as a single string.
 */
package com.meldaza.app.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Modelo que representa Session de un usuario.
 * @param authToken Código de autentificación del usuario.
 */
data class SessionDetails(@SerializedName("auth_token") val authToken: String): Parcelable {
    /**
     * Rebuilds the session from the one string writeToParcel stores; a null read throws at the !!
     * check.
     */
    private constructor(parcelIn: Parcel) : this(parcelIn.readString()!!)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionDetails> {
        override fun createFromParcel(parcelIn: Parcel): SessionDetails {
            return SessionDetails(parcelIn)
        }

        override fun newArray(size: Int): Array<SessionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
