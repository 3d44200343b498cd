/*
 * Carries a low-cost travel quotation request: policy dates with an integer plan, plus member
 * name, birth date and passport number. Gson uses the SerializedName keys when it maps this to
 * JSON. The Parcelable code flattens the whole request into one Parcel, policy fields first and
 * member fields after. The readers and writers at all three levels must keep the same field order.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TravelPolicyLowCostQuotationRequest (

    @SerializedName("policy") val policyDetails: PolicyDetails,
    @SerializedName("member") val memberDetails: MemberDetails
) : Parcelable {
    data class PolicyDetails (

        @SerializedName("effective_date") val effectiveDate: Date,
        @SerializedName("expiry_date") val expiryDate: Date,
        @SerializedName("plan") val plan: Int
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<PolicyDetails> {
            override fun createFromParcel(parcel: Parcel): PolicyDetails {
                // Reads fields in the order writeToParcel wrote them: two Dates, then the plan. A
                // null Serializable fails the non-null Date cast with an exception.
                return PolicyDetails(
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PolicyDetails?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(effectiveDate)
            out.writeSerializable(expiryDate)
            out.writeInt(plan)
        }
    }

    data class MemberDetails (
        @SerializedName("name") val name: String,
        @SerializedName("birth_date") val birthDate: Date,
        @SerializedName("passport_number") val passportNumber: String

    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<MemberDetails> {
            override fun createFromParcel(parcel: Parcel): MemberDetails {
                // A null string in the parcel makes the !! throw. The non-null property types keep
                // writeToParcel from writing one.
                return MemberDetails(
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MemberDetails?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeSerializable(birthDate)
            out.writeString(passportNumber)
        }
    }

    companion object CREATOR : Parcelable.Creator<TravelPolicyLowCostQuotationRequest> {
        /**
         * Both nested readers consume the same Parcel with no marker between the two parts. The
         * policy part must be read first, or the member reader would start on the Date data.
         */
        override fun createFromParcel(parcel: Parcel): TravelPolicyLowCostQuotationRequest {
            return TravelPolicyLowCostQuotationRequest(
                TravelPolicyLowCostQuotationRequest.PolicyDetails.createFromParcel(parcel),
                TravelPolicyLowCostQuotationRequest.MemberDetails.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TravelPolicyLowCostQuotationRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no header or null flag, and the CREATOR depends on that. The flags value is passed
     * on, but neither nested writer uses it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        policyDetails.writeToParcel(out, flags)
        memberDetails.writeToParcel(out, flags)
    }
}
