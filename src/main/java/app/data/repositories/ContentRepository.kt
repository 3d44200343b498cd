/*
 * Wraps remote offer and announcement calls in resultLiveData; each getter call builds a new
 * LiveData that drops consecutive equal values.
 */
package app.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import app.data.Resource
import app.data.resultLiveData
import app.data.sources.ContentRemoteDataSource
import com.meldaza.app.data.models.Offer

class ContentRepository(private val remoteSource: ContentRemoteDataSource) {

    fun getOffers(): LiveData<Resource<List<Offer>>> = resultLiveData(
        apiCall = { remoteSource.getOffers() }
    ).distinctUntilChanged()

    fun getOffer(id: Long): LiveData<Resource<Offer>> = resultLiveData(
        apiCall = { remoteSource.getOffer(id) }
    ).distinctUntilChanged()

    /**
     * Unlike the offer getters, this return type is inferred from resultLiveData rather than
     * declared.
     */
    fun getHomeAnnouncement() = resultLiveData(
        apiCall = { remoteSource.getHomeAnnouncement() }
    ).distinctUntilChanged()

}
