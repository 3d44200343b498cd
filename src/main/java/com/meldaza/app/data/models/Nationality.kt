/*
 * Parcelable Gson model of a nationality that also serves as a picker entry, with its code as the
 * id and its name as the label.
 */
package com.meldaza.app.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import items.PickerItem

@Parcelize data class Nationality(
	@SerializedName("code") val code: String,
	@SerializedName("name") val name: String
) : Parcelable, PickerItem {
	override val id: String get() = code
	override val displayName: String get() = name
}
