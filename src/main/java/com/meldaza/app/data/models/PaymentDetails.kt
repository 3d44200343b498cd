package com.meldaza.app.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Modelo que representa los detalles del pago.
 * @param amount Cantidad
 * @param currencyISOCode Código de la moneda, e.g EUR
 * @param merchantID ID del merchant
 * @param messageID ID del mensaje
 * @param paymentMethod Método de pago
 * @param secureHash Código de seguridad
 * @param transactionID Identificador de la transacción
 */
data class PaymentDetails(
    @SerializedName("Amount") val amount: String,
    @SerializedName("CurrencyISOCode") val currencyISOCode: String,
    @SerializedName("MerchantID") val merchantID: String,
    @SerializedName("MessageID") val messageID: String,
    @SerializedName("PaymentMethod") val paymentMethod: String,
    @SerializedName("SecureHash") val secureHash: String,
    @SerializedName("TransactionID") val transactionID: String,
    @SerializedName("ResponseBackURL") val responseBackURL: String
) : Parcelable {
    /**
     * Must mirror writeToParcel: eight strings in the same order. A new field must go in both
     * places at the same position, or every later field shifts.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!
    )

    /**
     * Same order as the parcel constructor reads: amount first, responseBackURL last.
     */
    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(amount)
        parcelOut.writeString(currencyISOCode)
        parcelOut.writeString(merchantID)
        parcelOut.writeString(messageID)
        parcelOut.writeString(paymentMethod)
        parcelOut.writeString(secureHash)
        parcelOut.writeString(transactionID)
        parcelOut.writeString(responseBackURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android needs that static field to rebuild instances
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(parcelIn: Parcel): PaymentDetails {
            return PaymentDetails(parcelIn)
        }

        override fun newArray(size: Int): Array<PaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
