/*
 * Holds the travel and car insurance policy lists from one Gson-parsed response and makes them
 * Parcelable. writeToParcel writes the travel count and travel policies, then the car count and
 * car policies, with each policy writing itself. The Parcel constructor reads the same sequence
 * back through each policy type's CREATOR.
 */
package com.meldaza.app.data.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.meldaza.app.data.models.CarInsurancePolicy
import com.meldaza.app.data.models.TravelInsurancePolicy

data class PoliciesResponse(
    @SerializedName("travel")
    val travelInsurancePolicies: List<TravelInsurancePolicy>,
    @SerializedName("car")
    val carInsurancePolicies: List<CarInsurancePolicy>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<TravelInsurancePolicy>().apply {
            // Travel policies are read first because writeToParcel writes them first; reading the
            // car count here would take a wrong value.
            val count = parcel.readInt()
            repeat(count) {
                add(TravelInsurancePolicy.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<CarInsurancePolicy>().apply {
            val count = parcel.readInt()
            repeat(count) {
                add(CarInsurancePolicy.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Each list is preceded by its size so the reader knows where one list ends and the next
     * begins; sizes 2 and 0, for example, give two travel policies and an empty car list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(travelInsurancePolicies.size)
        travelInsurancePolicies.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(carInsurancePolicies.size)
        carInsurancePolicies.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoliciesResponse> {
        override fun createFromParcel(parcel: Parcel): PoliciesResponse {
            return PoliciesResponse(parcel)
        }

        override fun newArray(size: Int): Array<PoliciesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
