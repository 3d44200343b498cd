/*
 * Carries a travel quotation request whose policy part has a worldwide flag where the low-cost
 * request has a plan number, while the member part is the same. Gson maps it to JSON through the
 * SerializedName keys. The Parcelable code flattens it into one Parcel: policy dates and flag,
 * then member name, birth date and passport number. Every reader must consume the fields in that
 * order.
 */
package com.meldaza.app.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TravelPolicyQuotationRequest (

    @SerializedName("policy") val policyDetails: PolicyDetails,
    @SerializedName("member") val memberDetails: MemberDetails
) : Parcelable {
    data class PolicyDetails (

        @SerializedName("effective_date") val effectiveDate: Date,
        @SerializedName("expiry_date") val expiryDate: Date,
        @SerializedName("is_worldwide") val worldwide: Boolean
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<PolicyDetails> {
            override fun createFromParcel(parcel: Parcel): PolicyDetails {
                // The flag is stored as an int, so any non-zero value reads as true. writeToParcel
                // stores 1 for true and 0 for false.
                return PolicyDetails(
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readInt() != 0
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
            out.writeInt(if (worldwide) 1 else 0)
        }
    }

    data class MemberDetails (
        @SerializedName("name") val name: String,
        @SerializedName("birth_date") val birthDate: Date,
        @SerializedName("passport_number") val passportNumber: String

    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<MemberDetails> {
            override fun createFromParcel(parcel: Parcel): MemberDetails {
                // Because of the !! and the non-null Date cast, a null string or date in the
                // parcel throws here.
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

    companion object CREATOR : Parcelable.Creator<TravelPolicyQuotationRequest> {
        /**
         * The policy part must be read before the member part, because both read in sequence from
         * the same Parcel with nothing between them.
         */
        override fun createFromParcel(parcel: Parcel): TravelPolicyQuotationRequest {
            return TravelPolicyQuotationRequest(
                PolicyDetails.createFromParcel(parcel),
                MemberDetails.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TravelPolicyQuotationRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the same order the CREATOR reads. The flags value is passed on, though neither
     * nested writer reads it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        policyDetails.writeToParcel(out, flags)
        memberDetails.writeToParcel(out, flags)
    }
}
