/*
 * Reacts to Resource updates for the registration screen, choosing its behaviour from the mode
 * fixed at construction. In register mode it shows a progress dialog while loading and dismisses
 * it on success or error. On success it also saves the user and session details, then reads the
 * stored user details back to choose between the home screen and OTP verification. Any other mode
 * treats the payload as a list of picker items and installs them in the fragment's nationality
 * spinner. It works on the fragment's loadingDialog, binding and nav controller, so it must only
 * run while the fragment's view exists.
 */
package app.forgotpassword

import adapters.NationalityAdapter
import android.util.Log
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import android.preference.PreferenceManager
import app.data.Resource
import app.ui.showConfirmationDialog
import app.ui.showProgressDialog
import preferences.PreferenceKeys
import com.meldaza.app.R
import com.google.gson.Gson
import com.meldaza.app.JICOApp
import com.meldaza.app.data.models.SessionDetails
import com.meldaza.app.data.models.UserDetails
import items.PickerItem

/**
 * Typed as Observer<Any?> so one class can observe both LiveData types; each branch casts the
 * value itself.
 */
class RegisterObserver(val registerFragment: RegisterFragment
                       , val mode: Int) : Observer<Any?> {
    override fun onChanged(response: Any?) {

        when(mode) {

            RegisterFragment.MODE_REGISTER -> {

                // In this mode the value must be a non-null Resource<UserDetails>; a null value
                // fails the cast.
                val result = response as Resource<UserDetails>

                when (result.status) {

                    Resource.Status.SUCCESS -> {
                        registerFragment.loadingDialog?.dismiss()
                        val userDetails = result.data
                        PreferenceKeys.saveUserDetails(userDetails)
                        // A missing token, or missing data, is stored as an empty token rather
                        // than skipping the save.
                        val sessionDetails = SessionDetails(userDetails?.authToken ?: "")
                        PreferenceKeys.saveSessionDetails(sessionDetails)

                        val navController = registerFragment.findNavController()

                        // Read the stored user details back to decide where to navigate
                        val preferences = PreferenceManager.getDefaultSharedPreferences(JICOApp.instance.applicationContext)
                        // If nothing is stored under this key, or parsing fails (the error is
                        // logged), storedUserDetails stays null.
                        val userDetailsJson = preferences.getString(PreferenceKeys.PreferenceKey.USER_DETAILS.name, null)
                        var storedUserDetails: UserDetails? = null
                        if (userDetailsJson != null) {
                            try {
                                storedUserDetails = Gson().fromJson(userDetailsJson, UserDetails::class.java)
                            } catch (e: Exception) {
                                Log.e("SharedPreferencesUtil", "Error reading UserDetails ", e)
                            }
                        }

                        // For example, verified == true leads to home; false, null or unreadable
                        // details lead to OTP verification.
                        navController.navigate(
                            if (storedUserDetails?.verified == true) ActionOnlyNavDirections(R.id.action_loginRegisterContainerFragment_to_homeFragment) else
                            ActionOnlyNavDirections(R.id.action_loginRegisterContainerFragment_to_verifyOTPFragment)
                        )

                    }

                    Resource.Status.ERROR -> {
                        registerFragment.loadingDialog?.dismiss()
                        // A null message shows empty text; the dialog has only an OK button and no
                        // callbacks.
                        registerFragment.showConfirmationDialog(message = result.message ?: "", onPositive = null, onNegative = null, positiveButtonCaption = registerFragment.getString(R.string.btn_ok))
                    }

                    Resource.Status.LOADING -> {
                        // The new dialog is kept on the fragment so the SUCCESS and ERROR branches
                        // can dismiss it.
                        registerFragment.loadingDialog = registerFragment.showProgressDialog(registerFragment.getString(R.string.message_registering))
                    }

                    else -> {}
                }

            }

            else -> {

                // A nullable cast, so a null update reaches the else branch and does nothing.
                val result = response as Resource<Any>?

                when(result?.status) {
                    Resource.Status.SUCCESS -> {
                        (result?.data as List<PickerItem>?)?.let {
                            val nationalityAdapter = NationalityAdapter(registerFragment.requireActivity(), it.toTypedArray())
                            registerFragment.binding.nationalitiesSpinner.adapter = nationalityAdapter
                        }
                    }

                    else -> {}
                }

            }
        }

    }
}
