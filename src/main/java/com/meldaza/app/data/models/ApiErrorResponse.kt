/*
 * Parcelable Gson model of an error body carrying a status and a message.
 */
package com.meldaza.app.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize data class ApiErrorResponse(
	@SerializedName("status") val status: String,
	@SerializedName("message") val message: String
) : Parcelable
