/*
 * Watches payment pages and, once a loaded URL contains the payment's responseBackURL, runs
 * JavaScript that passes the page's reqBody to window.HtmlViewer.handlePaymentResponse.
 */
package app.ui.payment

import android.webkit.WebView
import android.webkit.WebViewClient
import com.meldaza.app.data.models.PaymentDetails
import com.meldaza.app.ui.payment.PaymentActivity

class PaymentWebViewClient(private val activity : PaymentActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The launching intent must carry EXTRA_PAYMENT_DETAILS, otherwise this throws.
        val paymentRequestInformation: PaymentDetails =
                activity.intent.extras!!.get("EXTRA_PAYMENT_DETAILS") as PaymentDetails
        if ((url != null) && url.contains(paymentRequestInformation.responseBackURL, false) && view != null) {
            view.loadUrl("javascript:window.HtmlViewer.handlePaymentResponse(reqBody);")
        }
    }

}
