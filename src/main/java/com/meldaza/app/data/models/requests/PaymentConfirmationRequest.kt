/*
 * Gson request body that confirms a payment, sent as {"transaction_id": id}, where the id is text.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentConfirmationRequest(
    @SerializedName("transaction_id")
    val transactionId: String
) : Parcelable
