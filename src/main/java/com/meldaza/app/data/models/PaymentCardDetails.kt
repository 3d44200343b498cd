/*
 * Holds a card's number, expiry year and month, security code and holder name as strings, and lets
 * Android move them through a Parcel by writing and reading the five fields in one fixed order.
 */
package com.meldaza.app.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Modelo que representa los detalles de una tarjeta
 */
data class PaymentCardDetails(
    val cardNumber: String,
    val expiryYear: String,
    val expiryMonth: String,
    val securityCode: String,
    val cardHolderName: String
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them, so changing one order without
     * the other swaps values; a null string read throws at the !! check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(expiryYear)
        parcel.writeString(expiryMonth)
        parcel.writeString(securityCode)
        parcel.writeString(cardHolderName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCardDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentCardDetails {
            return PaymentCardDetails(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCardDetails?> {
            return arrayOfNulls(size)
        }
    }
}
