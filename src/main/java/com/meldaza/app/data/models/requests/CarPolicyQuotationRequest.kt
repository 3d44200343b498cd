/*
 * Carries a policy id and a sum insured for a quotation request, serialised to JSON through Gson
 * names and passed between components as a Parcelable. The creator reads a long and then a double,
 * matching the order that writeToParcel writes them, so both sides must change together.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarPolicyQuotationRequest(

    @SerializedName("policy_id")
    val policyId: Long,

    @SerializedName("sum_insured")
    val sumInsured: Double

) : Parcelable {

    private class CarPolicyQuotationRequestCreator : Parcelable.Creator<CarPolicyQuotationRequest> {
        override fun createFromParcel(parcel: Parcel) = CarPolicyQuotationRequest(
            policyId = parcel.readLong(),
            sumInsured = parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<CarPolicyQuotationRequest>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeLong(policyId)
        writeDouble(sumInsured)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPolicyQuotationRequest> = CarPolicyQuotationRequestCreator()
    }
}
