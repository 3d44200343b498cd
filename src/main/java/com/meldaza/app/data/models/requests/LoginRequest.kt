/*
 * Gson login request body shaped as {"user": {"email": ..., "password": ...}}, and Parcelable so
 * it can be passed between components.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginRequest(
    @SerializedName("user")
    val loginDetails: LoginDetails
) : Parcelable {
    /**
     * Both fields are non-null Strings, so Gson writes both keys.
     */
    @Parcelize
    data class LoginDetails(
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        val password: String
    ) : Parcelable
}
