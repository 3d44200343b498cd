/*
 * Parcelable Gson model of an announcement: a message, a call-to-action label and a nested payload
 * naming an action, a screen and an id.
 */
package com.meldaza.app.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize data class Announcement(
	@SerializedName("message") val message: String,
	@SerializedName("cta") val cta: String,
	@SerializedName("payload") val payload: Payload
) : Parcelable {
	@Parcelize data class Payload(
		@SerializedName("action") val action: ActionType,
		@SerializedName("screen") val screen: String,
		@SerializedName("id") val id: Long
	) : Parcelable {
		enum class ActionType(val value: String) {
			@SerializedName("view") VIEW("view"),
			/**
			 * With no SerializedName, Gson reads this constant only from the JSON string
			 * "UNKNOWN".
			 */
			UNKNOWN("");
		}
	}
}
