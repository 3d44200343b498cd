/*
 * Gson request body that nests the quotation id as {"quotation": {"quotation_id": id}}, and is
 * Parcelable so it can travel in a Bundle.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatePolicyRequest(
    @SerializedName("quotation")
    val quotation: Quotation
) : Parcelable {
    @Parcelize
    data class Quotation(
        @SerializedName("quotation_id")
        val quotationId: Long
    ) : Parcelable
}
