/*
 * Shows the registration form, binding itself and the activity-scoped RegisterViewModel into the
 * layout so bindings can reach both. After the view is created it starts a nationality lookup and
 * hands the result to a RegisterObserver in list mode, which fills the spinner. The user's spinner
 * pick is written back to the view model. The registration result is handled by a second
 * RegisterObserver in register mode, kept in registerObserver; this class never subscribes it
 * itself.
 */
package app.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.data.Resource
import app.databinding.FragmentRegisterBinding
import app.ui.ToolbarFragment
import com.meldaza.app.data.models.Nationality
import com.meldaza.app.data.models.UserDetails
import com.afollestad.materialdialogs.MaterialDialog

class RegisterFragment : ToolbarFragment() {

    companion object {
        /**
         * Mode that routes a response to RegisterObserver's registration branch; any other value,
         * such as the 1 used below, takes the nationality-list branch.
         */
        const val MODE_REGISTER = 0
    }

    // Shared with the hosting activity
    val viewModel: RegisterViewModel by createViewModelLazy(
        RegisterViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Assigned in onCreateView and read by RegisterObserver to reach the spinner, so it must not
     * be touched before the view exists.
     */
    lateinit var binding: FragmentRegisterBinding
    /**
     * Holds the progress dialog from a LOADING update so a later SUCCESS or ERROR update can
     * dismiss it; it stays null until loading starts.
     */
    var loadingDialog: MaterialDialog? = null
    @JvmField
    val registerObserver: Observer<in Resource<UserDetails>> = RegisterObserver(this, MODE_REGISTER)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.viewModel = viewModel
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup LiveData is replaced on every view creation, so the observer below follows
        // the fresh request and not an older one.
        viewModel.nationalitiesLiveData = viewModel.lookupsRepository.getNationalities()
        // Any mode other than MODE_REGISTER fills the nationalities spinner
        viewModel.nationalitiesLiveData.observe(viewLifecycleOwner, RegisterObserver(this, 1))

        binding.nationalitiesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The cast requires every spinner item to be a Nationality, or selecting an item
                // fails.
                viewModel.selectedNationality.value = parent?.selectedItem as Nationality
            }

            // Leaves the previous selection in the view model unchanged.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

}
