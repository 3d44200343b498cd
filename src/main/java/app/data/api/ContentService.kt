/*
 * Retrofit reads for the home announcement and the offers; getOffer places the numeric id in the
 * path, so id 7 requests content/offers/7.
 */
package app.data.api

import com.meldaza.app.data.models.Announcement
import com.meldaza.app.data.models.Offer
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ContentService {

    @GET("content/announcement")
    suspend fun getHomeAnnouncement(): Response<Announcement>

    @GET("content/offers")
    suspend fun getOffers(): Response<List<Offer>>

    @GET("content/offers/{id}")
    suspend fun getOffer(@Path("id") id: Long): Response<Offer>
}
