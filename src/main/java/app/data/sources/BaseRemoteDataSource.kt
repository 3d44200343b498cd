/*
 * Turns a Retrofit call into a Resource. Successful replies become a success holding the body,
 * failed replies become an error carrying the server's message, and any other exception becomes a
 * generic localized error.
 */
package app.data.sources

import app.data.Resource
import com.meldaza.app.R
import com.google.gson.Gson
import com.meldaza.app.JICOApp
import com.meldaza.app.data.models.ApiErrorResponse
import kotlinx.coroutines.CancellationException
import retrofit2.Response

abstract class BaseRemoteDataSource {

    suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                val json = response.errorBody()?.string()
                // The error body is read as JSON shaped like ApiErrorResponse; if it is absent or
                // cannot be parsed, the resulting exception falls to the generic catch below.
                val apiErrorResponse = Gson().fromJson(json, ApiErrorResponse::class.java)
                error(apiErrorResponse.message, apiErrorResponse.status)
            }
        } catch (e: CancellationException) {
            // A cancelled caller stops here, not with an error result.
            throw e
        } catch (e: Exception) {
            error(JICOApp.instance.applicationContext.getString(R.string.error_api_general), "")
        }
    }

    private fun <T> error(message: String, status: String): Resource<T> {
        return Resource.error(message)
    }
}
