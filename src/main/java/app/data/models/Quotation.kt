package app.data.models

import com.google.gson.annotations.SerializedName

/**
 * A quotation from the server for a travel or car policy. Its id is what the payment details
 * request sends as item_id, and its price is shown on the terms step.
 */
data class Quotation(
    @SerializedName("quotation_id")
    val quotationId: Long,
    @SerializedName("price")
    val price: Double
)
