/*
 * A single Retrofit call that returns the nationality list as a JSON array.
 */
package app.data.api

import com.meldaza.app.data.models.Nationality
import retrofit2.Response
import retrofit2.http.GET

interface LookupsService {

    @GET("lookups/nationalities")
    suspend fun getNationalities(): Response<List<Nationality>>
}
