/*
 * Retrofit endpoints for the user's policies: listing them, downloading one by id, pricing car,
 * premium travel and low-cost travel cover, and creating car or travel policies. The three
 * quotation calls share the Quotation response, whose id later identifies what is paid for.
 */
package app.data.api

import app.data.models.Quotation
import com.meldaza.app.data.models.requests.CarPolicyQuotationRequest
import com.meldaza.app.data.models.requests.CreatePolicyRequest
import com.meldaza.app.data.models.requests.TravelPolicyLowCostQuotationRequest
import com.meldaza.app.data.models.requests.TravelPolicyQuotationRequest
import com.meldaza.app.data.models.responses.DownloadPolicyResponse
import com.meldaza.app.data.models.responses.PoliciesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PolicyApi {

    @GET("policies")
    suspend fun getUserPolicies(): Response<PoliciesResponse>

    /**
     * Example: id 12 requests policies/12/download; CarPolicyDetailsBindingImpl passes the
     * policy's documentId here.
     */
    @GET("policies/{id}/download")
    suspend fun downloadPolicy(@Path("id") id: Long): Response<DownloadPolicyResponse>

    @POST("policies/car/quotation")
    suspend fun getCarPolicyQuotation(@Body request: CarPolicyQuotationRequest): Response<Quotation>

    @POST("policies/travel/quotation")
    suspend fun getTravelPolicyQuotation(@Body request: TravelPolicyQuotationRequest): Response<Quotation>

    @POST("policies/travel/low-cost/quotation")
    suspend fun getTravelLowCostPolicyQuotation(@Body request: TravelPolicyLowCostQuotationRequest): Response<Quotation>

    /**
     * Both create calls take the same CreatePolicyRequest and differ only in their path.
     */
    @POST("policies/car")
    suspend fun createCarPolicy(@Body request: CreatePolicyRequest): Response<Any>

    @POST("policies/travel")
    suspend fun createTravelPolicy(@Body request: CreatePolicyRequest): Response<Any>
}
