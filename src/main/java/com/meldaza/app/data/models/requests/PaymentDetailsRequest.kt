/*
 * Gson request body that asks for an item's payment details, sent as {"item_id": number,
 * "item_type": text}.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentDetailsRequest(
    @SerializedName("item_id")
    val itemId: Long,
    @SerializedName("item_type")
    val itemType: String
) : Parcelable
