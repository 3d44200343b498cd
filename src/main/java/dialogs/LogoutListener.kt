/*
 * When invoked, it starts the repository logout and observes the result with the profile fragment
 * as lifecycle owner. That observation stops once the fragment is destroyed.
 */
package dialogs

import android.preference.PreferenceManager
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.data.Resource
import com.afollestad.materialdialogs.MaterialDialog
import com.meldaza.app.JICOApp
import com.meldaza.app.R
import com.meldaza.app.data.models.requests.LogoutRequest
import com.meldaza.app.ui.profile.ProfileFragment
import preferences.PreferenceKeys

/**
 * The yes button of the profile's logout confirmation: logs the saved token out, clears the saved
 * user and session, and opens login/register with home taken off the back stack. The local logout
 * happens whatever the server answers.
 */
class LogoutListener(private val fragment: ProfileFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // A missing saved token is sent as an empty string, so the request is still made.
        val logoutLiveData = JICOApp.getInstance().repository.logout(LogoutRequest(PreferenceKeys.getAuthToken() ?: ""))
        logoutLiveData.observe(fragment, Observer<Resource<Void>> { resource ->
            if (resource.status == Resource.Status.LOADING || !fragment.isAdded) {
                return@Observer
            }
            // Only the user and session entries are removed, and other keys such as the selected
            // language stay. apply writes in the background.
            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext().applicationContext).edit()
                .remove(PreferenceKeys.PreferenceKey.USER_DETAILS.name)
                .remove(PreferenceKeys.PreferenceKey.SESSION_DETAILS.name)
                .apply()
            fragment.findNavController().navigate(
                R.id.loginRegisterContainerFragment, null,
                NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build()
            )
        })
    }
}
