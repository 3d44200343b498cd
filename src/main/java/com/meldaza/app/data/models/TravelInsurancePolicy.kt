package com.meldaza.app.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Modelo que representa una póliza de seguro de viaje.
 * @param amount Cantidad.
 * @param effectiveDate Fecha de efecto del seguro.
 * @param expiryDate Fecha de expiración del seguro.
 * @param id ID de la póliza.
 * @param isWorldwide Especifica si la cobertura es mundial.
 * @param memberName Nombre del beneficiario del seguro.
 * @param policyNumber Número de póliza.
 */
data class TravelInsurancePolicy(
    @SerializedName("amount") val amount: Double,
    @SerializedName("effective_date") val effectiveDate: Date,
    @SerializedName("expiry_date") val expiryDate: Date,
    @SerializedName("id") val id: Long,
    @SerializedName("is_worldwide") val isWorldwide: Boolean,
    @SerializedName("member_name") val memberName: String,
    @SerializedName("policy_number") val policyNumber: Long
) : Parcelable {
    /**
     * The order must match writeToParcel. Dates travel as Serializable, and the boolean travels as
     * an Int where any nonzero value reads as true.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readDouble(),
        parcelIn.readSerializable() as Date,
        parcelIn.readSerializable() as Date,
        parcelIn.readLong(),
        parcelIn.readInt() != 0,
        parcelIn.readString()!!,
        parcelIn.readLong()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(amount)
        out.writeSerializable(effectiveDate)
        out.writeSerializable(expiryDate)
        out.writeLong(id)
        // Stored as 1 or 0. The parcel constructor reads it back with != 0.
        out.writeInt(if (isWorldwide) 1 else 0)
        out.writeString(memberName)
        out.writeLong(policyNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Días que faltan desde hoy hasta la fecha de expiración, en la zona horaria del sistema.
     */
    fun daysUntilExpiry(): Long {
        // Both ends are calendar dates in the system zone, so the time of day is ignored. Expiry
        // tomorrow gives 1, today gives 0, and yesterday gives -1.
        return (ChronoUnit.DAYS.between(LocalDate.now(), expiryDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()))
    }

    companion object CREATOR : Parcelable.Creator<TravelInsurancePolicy> {
        override fun createFromParcel(parcelIn: Parcel): TravelInsurancePolicy {
            return TravelInsurancePolicy(parcelIn)
        }

        override fun newArray(size: Int): Array<TravelInsurancePolicy?> {
            return arrayOfNulls(size)
        }
    }
}
