/*
 * Exposes ContentService's home announcement, offer list and single-offer lookups as suspend
 * calls, each wrapped by the inherited getResult into a Resource.
 */
package app.data.sources

import app.data.Resource
import app.data.api.ContentService
import com.meldaza.app.data.models.Announcement
import com.meldaza.app.data.models.Offer

class ContentRemoteDataSource(
    private val service: ContentService,
) : BaseRemoteDataSource() {
    suspend fun getHomeAnnouncement(): Resource<Announcement> =
        getResult {
            service.getHomeAnnouncement()
        }

    suspend fun getOffers(): Resource<List<Offer>> =
        getResult {
            service.getOffers()
        }

    /**
     * The id goes to the service unchecked.
     */
    suspend fun getOffer(id: Long): Resource<Offer> =
        getResult {
            service.getOffer(id)
        }
}
