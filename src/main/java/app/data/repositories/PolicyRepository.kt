/*
 * Exposes policy quotations, policy creation, the user's policy list and policy downloads from
 * PolicyRemoteSource as LiveData for observers. Each method hands resultLiveData a block that
 * calls one remote-source method, then wraps the result in distinctUntilChanged. That wrapper
 * drops any value equal, by equals, to the one emitted just before it. Apart from the remote
 * source, the repository holds no state, and each call builds a new LiveData.
 */
package app.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.distinctUntilChanged
import app.data.Resource
import app.data.models.Quotation
import app.data.resultLiveData
import app.data.sources.PolicyRemoteSource
import com.meldaza.app.data.models.requests.CarPolicyQuotationRequest
import com.meldaza.app.data.models.requests.CreatePolicyRequest
import com.meldaza.app.data.models.requests.TravelPolicyLowCostQuotationRequest
import com.meldaza.app.data.models.requests.TravelPolicyQuotationRequest
import com.meldaza.app.data.models.responses.DownloadPolicyResponse
import com.meldaza.app.data.models.responses.PoliciesResponse

class PolicyRepository(private val remoteSource: PolicyRemoteSource){
    fun getCarPolicyQuotation(quotationRequest: CarPolicyQuotationRequest):LiveData<Resource<Quotation>>{
        // A Resource equal to the previous one is not re-emitted, so observers do not react twice
        // to the same state.
        return distinctUntilChanged(
            resultLiveData {
                remoteSource.getCarPolicyQuotation(quotationRequest)
            }
        )
    }

    fun getTravelLowCostPolicyQuotation(quotationRequest: TravelPolicyLowCostQuotationRequest):LiveData<Resource<Quotation>>{
        return distinctUntilChanged(
            resultLiveData {
                remoteSource.getTravelLowCostPolicyQuotation(quotationRequest)
            }
        )
    }

    fun getTravelPolicyQuotation(quotationRequest: TravelPolicyQuotationRequest):LiveData<Resource<Quotation>>{
        return distinctUntilChanged(
            resultLiveData {
                remoteSource.getTravelPolicyQuotation(quotationRequest)
            }
        )
    }

    /**
     * No return type is declared here, so it is inferred from resultLiveData and changes whenever
     * that function's result type changes.
     */
    fun createCarPolicy(createPolicyRequest: CreatePolicyRequest) = 
        distinctUntilChanged(
            resultLiveData{
                remoteSource.createCarPolicy(createPolicyRequest)
            }
        )

    fun createTravelPolicy(createPolicyRequest: CreatePolicyRequest) = 
        distinctUntilChanged(
            resultLiveData{
                remoteSource.createTravelPolicy(createPolicyRequest)
            }
        )

    fun getUserPolicies():LiveData<Resource<PoliciesResponse>> {
        return distinctUntilChanged(
            resultLiveData {
                remoteSource.getUserPolicies()
            }
        )
    }

    /**
     * The id goes unchanged to the remote source.
     */
    fun downloadPolicy(id:Long):LiveData<Resource<DownloadPolicyResponse>>{
        return distinctUntilChanged(
            resultLiveData {
                remoteSource.downloadPolicy(id)
            }
        )
    }
}
