/*
 * Builds one Retrofit instance, with one OkHttpClient and one Gson converter, when the object is
 * first accessed. Every service field is a proxy created from that instance, so all six share the
 * connection pool, the auth header and the date format.
 */
package app.di

import app.data.api.ApiService
import app.data.api.BookingService
import app.data.api.ContentService
import app.data.api.LookupsService
import app.data.api.PaymentApi
import app.data.api.PolicyApi
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import preferences.PreferenceKeys
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's REST services once, without a Context, so the Application's constructor can
 * use them. The server is the setting "api.base.url" (a Java system property); each call carries
 * the saved session's auth token.
 */
object ServiceLocator {

    /**
     * Retrofit requires the base URL to end in a slash, whether it comes from the property or the
     * fallback, or building fails.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8080/"))
        .client(
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = PreferenceKeys.getAuthToken()
                    val request = chain.request()
                    chain.proceed(
                        if (token.isNullOrEmpty()) request
                        else request.newBuilder().header("Authorization", "Bearer $token").build()
                    )
                }
                .build()
        )
        .addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd").create())
        )
        .build()

    @JvmField val apiService: ApiService = retrofit.create(ApiService::class.java)
    @JvmField val lookupsService: LookupsService = retrofit.create(LookupsService::class.java)
    @JvmField val contentService: ContentService = retrofit.create(ContentService::class.java)
    @JvmField val bookingService: BookingService = retrofit.create(BookingService::class.java)
    @JvmField val policyApi: PolicyApi = retrofit.create(PolicyApi::class.java)
    @JvmField val paymentApi: PaymentApi = retrofit.create(PaymentApi::class.java)
}
