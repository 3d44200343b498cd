/*
 * A stateless singleton observer. Only a SUCCESS with non-null data is written through
 * saveUserDetails. A null resource, LOADING or ERROR leaves the saved user untouched.
 */
package observer

import androidx.lifecycle.Observer
import app.data.Resource
import com.meldaza.app.data.models.UserDetails
import preferences.PreferenceKeys

/**
 * Saves the user's details that the app fetches at start, so the saved user is current.
 */
object UserDetailsObserver : Observer<Resource<UserDetails>> {
    override fun onChanged(resource: Resource<UserDetails>?) {
        if (resource?.status == Resource.Status.SUCCESS) {
            resource.data?.let { PreferenceKeys.saveUserDetails(it) }
        }
    }
}
