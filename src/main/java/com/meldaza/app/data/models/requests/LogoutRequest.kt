/*
 * Gson logout request body that holds only the token, sent as {"access_token": token}, and is
 * Parcelable.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoutRequest(
    @SerializedName("access_token")
    val accessToken: String
) : Parcelable
