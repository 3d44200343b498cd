/*
 * Wraps the payment-detail and payment-confirmation remote calls in resultLiveData; each call
 * returns a new LiveData that suppresses consecutive equal results through distinctUntilChanged.
 */
package app.data.repositories

import androidx.lifecycle.distinctUntilChanged
import app.data.resultLiveData
import app.data.sources.PaymentRemoteDataSource
import com.meldaza.app.data.models.requests.PaymentConfirmationRequest
import com.meldaza.app.data.models.requests.PaymentDetailsRequest

class PaymentRepository(
    private val remoteSource: PaymentRemoteDataSource
) {
    fun getPaymentDetails(paymentDetailsRequest: PaymentDetailsRequest) =
        resultLiveData(
            apiCall = { remoteSource.getPaymentDetails(paymentDetailsRequest) }
        ).distinctUntilChanged()

    /**
     * The lambda captures this request, so the remote call receives the same instance passed here.
     */
    fun confirmPayment(paymentConfirmationRequest: PaymentConfirmationRequest) = resultLiveData(
        apiCall = { remoteSource.confirmPayment(paymentConfirmationRequest) }
    ).distinctUntilChanged()
}
