/*
 * Wraps the two PaymentApi calls, for fetching payment details and for confirming a payment, in
 * the inherited getResult so each returns a Resource. The request objects go to the service
 * unchanged, and no state is kept between calls.
 */
package app.data.sources

import app.data.Resource
import app.data.api.PaymentApi
import com.meldaza.app.data.models.PaymentDetails
import com.meldaza.app.data.models.requests.PaymentConfirmationRequest
import com.meldaza.app.data.models.requests.PaymentDetailsRequest
import com.meldaza.app.data.models.responses.ConfirmPaymentResponse

class PaymentRemoteDataSource(
    private val service: PaymentApi,
) : BaseRemoteDataSource() {
    suspend fun getPaymentDetails(data: PaymentDetailsRequest): Resource<PaymentDetails> =
        getResult {
            service.getPaymentDetails(data)
        }

    suspend fun confirmPayment(data: PaymentConfirmationRequest): Resource<ConfirmPaymentResponse> =
        getResult {
            service.confirmPayment(data)
        }
}
