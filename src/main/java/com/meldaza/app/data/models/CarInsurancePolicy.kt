/*
 * Models one insurance policy as Gson parses it from JSON under snake_case keys, and lets it
 * travel between screens as a Parcelable. writeToParcel writes the fields in declaration order,
 * with the nested car details behind a presence marker. The private constructor reads them back in
 * the same order. daysUntilExpiry drives the expiry labels and renewal rules in the home list.
 */
package com.meldaza.app.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * A car insurance policy of the user, with the insured car's details.
 */
data class CarInsurancePolicy(
    @SerializedName("document_id") val documentId: Long,
    @SerializedName("document_no") val documentNo: Int,
    @SerializedName("mt_plate_no") val mtPlateNo: String?,
    @SerializedName("effective_date") val effectiveDate: Date,
    @SerializedName("expiry_date") val expiryDate: Date,
    @SerializedName("car_details") val carDetails: CarDetails?
) : Parcelable {

    /**
     * Not Parcelable itself; the outer writeToParcel writes its three fields inline.
     */
    data class CarDetails(
        @SerializedName("sum_insured") val sumInsured: Double,
        @SerializedName("vehicle_model_text") val vehicleModelText: String?,
        @SerializedName("production_year") val productionYear: Int
    )

    /**
     * The order must match writeToParcel. The car details follow a 1/0 marker.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readLong(),
        parcelIn.readInt(),
        parcelIn.readString(),
        parcelIn.readSerializable() as Date,
        parcelIn.readSerializable() as Date,
        if (parcelIn.readInt() != 0) {
            /**
             * A null vehicleModelText written by writeString reads back as null.
             */
            CarDetails(parcelIn.readDouble(), parcelIn.readString(), parcelIn.readInt())
        } else {
            null
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(documentId)
        out.writeInt(documentNo)
        out.writeString(mtPlateNo)
        // Dates go through Java serialization, so the exact instant comes back.
        out.writeSerializable(effectiveDate)
        out.writeSerializable(expiryDate)
        if (carDetails != null) {
            out.writeInt(1)
            out.writeDouble(carDetails.sumInsured)
            out.writeString(carDetails.vehicleModelText)
            out.writeInt(carDetails.productionYear)
        } else {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags apply.
        return 0
    }

    /**
     * Days from today to the expiry date, both as calendar dates in the system zone: expiry
     * tomorrow gives 1, today 0, yesterday -1.
     */
    fun daysUntilExpiry(): Long {
        // Example: an expiry instant late in the evening UTC can fall on the next calendar day in
        // a zone ahead of UTC, which raises the count by one.
        return ChronoUnit.DAYS.between(LocalDate.now(), expiryDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
    }

    companion object CREATOR : Parcelable.Creator<CarInsurancePolicy> {
        override fun createFromParcel(parcelIn: Parcel): CarInsurancePolicy {
            return CarInsurancePolicy(parcelIn)
        }

        /**
         * Used when Parcel reads arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<CarInsurancePolicy?> {
            return arrayOfNulls(size)
        }
    }
}
