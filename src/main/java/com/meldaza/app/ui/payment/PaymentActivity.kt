/*
 * Posts the payment and card details from the launching intent as a form-encoded body to a payment
 * gateway shown in a WebView. The gateway address comes from the payment.gateway.url system
 * property, with a built-in default. PaymentWebViewClient handles page loads, and the page reports
 * back through PaymentJsBridge, exposed to JavaScript as HtmlViewer. When the page calls
 * handlePaymentResponse, the bridge returns RESULT_OK with the gateway's status code as an extra
 * and closes the activity.
 */
package com.meldaza.app.ui.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import com.meldaza.app.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldaza.app.data.models.PaymentCardDetails
import com.meldaza.app.data.models.PaymentDetails
import app.databinding.PaymentActivityBinding
import app.ui.LocalizedActivity
import app.ui.payment.PaymentWebViewClient
import java.io.Serializable
import java.net.URLEncoder

class PaymentActivity : LocalizedActivity() {

    lateinit var binding: PaymentActivityBinding

    @SuppressLint( "SetJavaScriptEnabled", "AddJavascriptInterface" )
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = PaymentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar( binding.toolbar )
        supportActionBar?.apply {
            setDisplayShowTitleEnabled( true )
            setDisplayHomeAsUpEnabled( true )
            setHomeAsUpIndicator( R.drawable.ic_up_indicator)
            // The empty title leaves only the up indicator in the bar.
            title = ""
        }

        binding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = false
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom( true )
        }

        // Registered before postUrl because an interface added to a WebView only becomes visible
        // to pages loaded after it.
        binding.webView.addJavascriptInterface( PaymentJsBridge( this ), "HtmlViewer" )
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = PaymentWebViewClient( this )

        // Both extras are required: a missing bundle throws at the double-bang and a missing entry
        // fails the non-null cast.
        val paymentDetails = intent.extras!![ "EXTRA_PAYMENT_DETAILS" ] as PaymentDetails
        val cardDetails = intent.extras!![ "EXTRA_CARD_DETAILS" ] as PaymentCardDetails

        // Each value is form-encoded, so spaces, "&" or "=" in it reach the gateway as they are.
        fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

        // Each pair sits on its own line ending in "&"; trimIndent and removing newlines join them
        // into one body such as Amount=a&CurrencyISOCode=b&…&SecureHash=h, with no trailing "&".
        val postData = """
                Amount=${encode(paymentDetails.amount)}&
                CurrencyISOCode=${encode(paymentDetails.currencyISOCode)}&
                MerchantID=${encode(paymentDetails.merchantID)}&
                MessageID=${encode(paymentDetails.messageID)}&
                PaymentMethod=${encode(paymentDetails.paymentMethod)}&
                ResponseBackURL=${encode(paymentDetails.responseBackURL)}&
                TransactionID=${encode(paymentDetails.transactionID)}&
                CardNumber=${encode(cardDetails.cardNumber)}&
                ExpiryDateYear=${encode(cardDetails.expiryYear)}&
                ExpiryDateMonth=${encode(cardDetails.expiryMonth)}&
                SecurityCode=${encode(cardDetails.securityCode)}&
                CardHolderName=${encode(cardDetails.cardHolderName)}&
                SecureHash=${encode(paymentDetails.secureHash)}
            """.trimIndent().replace( "\n", "" )

        binding.webView.postUrl( System.getProperty( "payment.gateway.url", "https://smartroute.stspayone.com/SmartRoutePaymentWeb/SRPayMsgHandler" ), postData.toByteArray() )
    }

    class PaymentJsBridge(val activity: AppCompatActivity ) {

        /**
         * WebView calls this from its own background thread, not the main thread.
         */
        @JavascriptInterface
        fun handlePaymentResponse( input: String ) {

            // The JSON is read as a flat string map, and the status comes from the single dotted
            // key "Response.StatusCode"; when that key is absent the extra is null and the result
            // is still RESULT_OK.
            Gson().fromJson<Map<String, Any?>>( input, object : TypeToken< HashMap< String, String >>() {}.type ).apply {
                activity.setResult( Activity.RESULT_OK, Intent().putExtra( "StatusCode", get( "Response.StatusCode") as Serializable?) )
                activity.finish()
            }
        }
    }
}
