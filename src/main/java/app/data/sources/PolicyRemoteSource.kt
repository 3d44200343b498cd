/*
 * Turns PolicyApi's Retrofit responses into Resource values by wrapping each call in getResult,
 * which it inherits from BaseRemoteDataSource. The resulting suspend functions fit resultLiveData,
 * which takes a suspend call returning a Resource and emits loading before it.
 */
package app.data.sources

import app.data.Resource
import app.data.api.PolicyApi
import app.data.models.Quotation
import com.meldaza.app.data.models.requests.CarPolicyQuotationRequest
import com.meldaza.app.data.models.requests.CreatePolicyRequest
import com.meldaza.app.data.models.requests.TravelPolicyLowCostQuotationRequest
import com.meldaza.app.data.models.requests.TravelPolicyQuotationRequest
import com.meldaza.app.data.models.responses.DownloadPolicyResponse
import com.meldaza.app.data.models.responses.PoliciesResponse

/**
 * Each method forwards one PolicyApi call through getResult, so callers receive a Resource.
 */
class PolicyRemoteSource(
    private val service: PolicyApi,
) : BaseRemoteDataSource() {
    /**
     * The lambda itself is passed rather than its result, so getResult is the one that sends the
     * request and decides between success and error.
     */
    suspend fun getCarPolicyQuotation(request: CarPolicyQuotationRequest): Resource<Quotation> =
        getResult { service.getCarPolicyQuotation(request) }

    suspend fun getTravelLowCostPolicyQuotation(request: TravelPolicyLowCostQuotationRequest): Resource<Quotation> =
        getResult { service.getTravelLowCostPolicyQuotation(request) }

    suspend fun getTravelPolicyQuotation(request: TravelPolicyQuotationRequest): Resource<Quotation> =
        getResult { service.getTravelPolicyQuotation(request) }

    /**
     * With no declared return type, these return whatever getResult infers from Response<Any>.
     */
    suspend fun createCarPolicy(request: CreatePolicyRequest) =
        getResult { service.createCarPolicy(request) }

    suspend fun createTravelPolicy(request: CreatePolicyRequest) =
        getResult { service.createTravelPolicy(request) }

    suspend fun getUserPolicies(): Resource<PoliciesResponse> = getResult { service.getUserPolicies() }

    suspend fun downloadPolicy(id: Long): Resource<DownloadPolicyResponse> =
        getResult { service.downloadPolicy(id) }
}
