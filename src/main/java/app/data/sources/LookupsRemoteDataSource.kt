/*
 * Fetches the nationality list from LookupsService, wrapped by the inherited getResult into a
 * Resource.
 */
package app.data.sources

import app.data.Resource
import app.data.api.LookupsService
import com.meldaza.app.data.models.Nationality

class LookupsRemoteDataSource(
    private val service: LookupsService,
) : BaseRemoteDataSource() {
    suspend fun getNationalities(): Resource<List<Nationality>> =
        getResult { service.getNationalities() }
}
