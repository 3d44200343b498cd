/*
 * Payment calls used in order around an external gateway: getPaymentDetails before the payment and
 * confirmPayment after it. Both send JSON bodies and return the raw Response.
 */
package app.data.api

import com.meldaza.app.data.models.PaymentDetails
import com.meldaza.app.data.models.requests.PaymentConfirmationRequest
import com.meldaza.app.data.models.requests.PaymentDetailsRequest
import com.meldaza.app.data.models.responses.ConfirmPaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentApi {

    /** The gateway fields (transaction id, amount, secure hash...) for paying a quotation. */
    @POST("payments/details")
    suspend fun getPaymentDetails(@Body request: PaymentDetailsRequest): Response<PaymentDetails>

    /** Issues the paid item once the gateway holds the transaction as paid. */
    @POST("payments/confirm")
    suspend fun confirmPayment(@Body request: PaymentConfirmationRequest): Response<ConfirmPaymentResponse>
}
