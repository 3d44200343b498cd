/*
 * Parcelable Gson model of an appointment whose start and end times arrive as strings and are
 * parsed into Dates on each call.
 */
package com.meldaza.app.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Parcelize data class AppointmentDetails(
	@SerializedName("note") val note: String,
	@SerializedName("carMovement") val carMovement: Boolean,
	@SerializedName("segmentCode") val segmentCode: String,
	@SerializedName("startDateTime") val startDateTimeString: String,
	@SerializedName("endDateTime") val endDateTimeString: String
) : Parcelable {
	/**
	 * Reads the text as UTC with second precision, so a time of 09:30:00 after the T gives 09:30
	 * UTC; any failure returns the current time.
	 */
	fun startDateTime(): Date = try {
		SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
			timeZone = TimeZone.getTimeZone("UTC")
		}.parse(startDateTimeString)!!
	} catch (error: Exception) {
		Date()
	}

	/**
	 * Same parsing and fallback as startDateTime, on the end string.
	 */
	fun endDateTime(): Date = try {
		SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
			timeZone = TimeZone.getTimeZone("UTC")
		}.parse(endDateTimeString)!!
	} catch (error: Exception) {
		Date()
	}
}
