/*
 * Edits personal information. onCreateView, which Android calls before onViewCreated, creates the
 * view model and binding that onViewCreated relies on. onViewCreated then points the view model's
 * nationalities at the repository's data and observes them. It also fills the view model's fields
 * from a UserDetails saved as JSON in default preferences, and writes spinner picks back into
 * selectedNationality.
 */
package com.meldaza.app.ui.profile

import personalinfo.PersonalInfoObserver
import personalinfo.PersonalInfoViewModel
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import android.preference.PreferenceManager
import app.databinding.PersonalInformationFragmentBinding
import app.ui.ToolbarFragment
import preferences.PreferenceKeys
import com.afollestad.materialdialogs.MaterialDialog
import com.meldaza.app.R
import com.google.gson.Gson
import com.meldaza.app.data.models.Nationality
import com.meldaza.app.data.models.UserDetails

class PersonalInformationFragment : ToolbarFragment() {

    lateinit var binding: PersonalInformationFragmentBinding
    lateinit var viewModel: PersonalInfoViewModel
    lateinit var loadingDialog: MaterialDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nationalities are observed with the view as lifecycle owner, and the observer is
        // given this fragment and 1.
        viewModel.nationalitiesLiveData = viewModel.repository.getNationalities()
        viewModel.nationalitiesLiveData.observe(viewLifecycleOwner, PersonalInfoObserver(this, 1))
        // A missing key gives null and skips the block. JSON that Gson cannot read is logged and
        // also yields null, so the form stays unfilled.
        val userDetails = PreferenceManager.getDefaultSharedPreferences(this@PersonalInformationFragment.requireContext().applicationContext)
            .getString(PreferenceKeys.PreferenceKey.USER_DETAILS.name, null)?.let{
                try {
                    Gson().fromJson(it, UserDetails::class.java) // Return type is UserDetails?
                } catch (e: Exception) {
                    Log.e("SharedPreferencesUtil", "Error reading UserDetails ", e)
                    null // Return null on exception *within this block*
                }
            }
        // Fields are written only when details were read. Otherwise the view model keeps the
        // values it already held.
        if ( userDetails != null ) {
            viewModel.fullNameArabic.value = userDetails.fullNameArabic
            viewModel.fullNameEnglish.value = userDetails.fullNameEnglish
            viewModel.mobileNumber.value = userDetails.mobileNumber
            viewModel.email.value = userDetails.email
            viewModel.idNumber.value = userDetails.idNumber
            viewModel.selectedNationality.value = userDetails.nationality
        }

        binding.nationalitiesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // The selected item is cast to Nationality, so the spinner's adapter must hold
                // Nationality items.
                viewModel.selectedNationality.value = (adapterView?.selectedItem as Nationality)
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) { }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View{
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned when the view is recreated after a configuration change.
        viewModel = ViewModelProvider(this)[PersonalInfoViewModel::class.java]
        binding = PersonalInformationFragmentBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        // Setting the view model on the binding lets the layout's expressions read and show its
        // values.
        binding.viewModel = viewModel
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                // Unlike the find-us screen, no title is shown in the toolbar here.
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_up_indicator)
            }
        }
        return binding.root
    }
}
