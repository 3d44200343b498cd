/*
 * Parcelable Gson model of an offer; the JSON "image" field is exposed as imageUrl.
 */
package com.meldaza.app.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize data class Offer(
	@SerializedName("id") val id: Long,
	@SerializedName("title") val title: String,
	@SerializedName("body") val body: String,
	@SerializedName("image") val imageUrl: String
) : Parcelable
