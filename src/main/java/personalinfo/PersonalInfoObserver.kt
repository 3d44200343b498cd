/*
 * One observer class serves two LiveData streams of the personal-information screen, chosen by
 * mode. In update mode, LOADING shows a progress dialog and keeps it in fragment.loadingDialog.
 * SUCCESS then saves the returned user and leaves the screen, and ERROR shows the message. In the
 * other mode it waits for a successful nationalities result, gives the spinner a
 * NationalityAdapter over the items, and preselects the item whose id matches the view model's
 * selectedNationality.
 */
package personalinfo

import adapters.NationalityAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.data.Resource
import app.ui.showConfirmationDialog
import app.ui.showProgressDialog
import com.meldaza.app.R
import com.meldaza.app.data.models.UserDetails
import com.meldaza.app.ui.profile.PersonalInformationFragment
import items.PickerItem
import preferences.PreferenceKeys

/**
 * Serves the personal-information screen's two streams, like RegisterObserver: MODE_UPDATE
 * handles the update result, any other mode fills the nationalities spinner.
 */
class PersonalInfoObserver(val fragment: PersonalInformationFragment, val mode: Int) : Observer<Any?> {

    companion object {
        const val MODE_UPDATE = 0
    }

    override fun onChanged(response: Any?) {
        when (mode) {
            MODE_UPDATE -> {
                // The update stream must deliver a non-null Resource, because a null value throws
                // at this cast. The nationalities branch, by contrast, accepts null.
                val result = response as Resource<UserDetails>
                when (result.status) {
                    Resource.Status.LOADING -> {
                        fragment.loadingDialog = fragment.showProgressDialog(fragment.getString(R.string.message_submitting))
                    }
                    Resource.Status.SUCCESS -> {
                        // SUCCESS and ERROR expect loadingDialog to have been set by an earlier
                        // LOADING.
                        fragment.loadingDialog.dismiss()
                        // The saved user now carries the changed details.
                        PreferenceKeys.saveUserDetails(result.data)
                        // Popping the back stack returns to the screen that opened the form.
                        fragment.findNavController().popBackStack()
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        fragment.showConfirmationDialog(message = result.message ?: "", positiveButtonCaption = fragment.getString(R.string.btn_ok))
                    }
                }
            }

            else -> {
                val result = response as Resource<Any>?
                if (result?.status == Resource.Status.SUCCESS) {
                    (result.data as List<PickerItem>?)?.let { items ->
                        val spinner = fragment.binding.nationalitiesSpinner
                        spinner.adapter = NationalityAdapter(fragment.requireActivity(), items.toTypedArray())
                        // Shows the saved user's nationality; the spinner's selection then sets it
                        // on the view model again.
                        val saved = items.indexOfFirst { it.id == fragment.viewModel.selectedNationality.value?.id }
                        if (saved >= 0) {
                            spinner.setSelection(saved)
                        }
                    }
                }
            }
        }
    }
}
