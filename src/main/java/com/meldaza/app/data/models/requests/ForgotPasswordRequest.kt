/*
 * Gson request body for a password reset, shaped as {"user": {"email": address}}, and Parcelable
 * for passing between components.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPasswordRequest(
    @SerializedName("user")
    val loginDetails: Details
) : Parcelable {
    @Parcelize
    data class Details(
        @SerializedName("email")
        val email: String
    ) : Parcelable
}
