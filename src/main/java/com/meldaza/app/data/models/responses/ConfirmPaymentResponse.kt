/*
 * Describes a payment confirmation with item type, sub type, price, purchased item id and a status
 * flag, mapped from JSON by Gson and made Parcelable. The fields go into the Parcel in declaration
 * order, and the Parcel constructor reads them back in that same order.
 */
package com.meldaza.app.data.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfirmPaymentResponse(
    @SerializedName("item_sub_type")
    val itemSubType: String,
    @SerializedName("item_type")
    val itemType: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("purchased_item_id")
    val purchasedItemId: Long,
    @SerializedName("status")
    val status: Boolean,
) : Parcelable {
    /**
     * Each read must match the type and position of the write in writeToParcel; !! throws on a
     * null string, and any nonzero int becomes status true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemSubType)
        parcel.writeString(itemType)
        parcel.writeDouble(price)
        parcel.writeLong(purchasedItemId)
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): ConfirmPaymentResponse {
            return ConfirmPaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
