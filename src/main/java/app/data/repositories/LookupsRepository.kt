/*
 * Exposes the nationality list from the remote source as LiveData that skips consecutive equal
 * results.
 */
package app.data.repositories

import androidx.lifecycle.distinctUntilChanged
import app.data.resultLiveData
import app.data.sources.LookupsRemoteDataSource

class LookupsRepository(
    private val remoteSource: LookupsRemoteDataSource
) {
    fun getNationalities() = resultLiveData(
        apiCall = { remoteSource.getNationalities() }
    ).distinctUntilChanged()
}
