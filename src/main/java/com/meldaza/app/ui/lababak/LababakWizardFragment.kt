/*
 * Runs a six-step wizard in a ViewPager2 whose pages are the step fragments built by
 * WizardPagerAdapter. onCreateView reads the required carPolicies argument into the shared
 * LababakViewModel, binds the layout and makes its toolbar the activity's action bar;
 * onViewCreated then attaches the adapter and a page callback. Swiping is off, so pages change
 * only through goToNextStep. Every page change writes the one-based step to the progress bar and
 * viewModel.stepNumber, and shows the navigation layout only when the new step allows going back.
 */
package com.meldaza.app.ui.lababak

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.meldaza.app.R
import com.meldaza.app.data.models.CarInsurancePolicy
import app.databinding.LababakWizardBinding
import app.ui.ActionFragment
import app.ui.BaseStepFragment
import app.ui.findPagerFragment
import app.ui.appointment.AppointmentFragment
import app.ui.appointment.AppointmentTimeFragment
import app.ui.appointment.LababakConfirmationFragment
import app.ui.appointment.LababakStep0Fragment
import app.ui.appointment.LababakStep3Fragment
import app.ui.appointment.LababakStep4Fragment
import app.ui.appointment.LababakWizardArgs

class LababakWizardFragment : ActionFragment() {

    lateinit var binding: LababakWizardBinding
    lateinit var viewModel: LababakViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewModel = ViewModelProvider( this )[ LababakViewModel::class.java ]

        // Read the "carPolicies" navigation argument
        val arguments = requireArguments()
        // The bundle needs a class loader that can find CarInsurancePolicy before it can unparcel
        // the array.
        arguments.classLoader = LababakWizardArgs::class.java.classLoader
        // A missing key and a null value are rejected separately, each with
        // IllegalArgumentException, so a bad caller fails here rather than inside a step.
        if ( !arguments.containsKey( "carPolicies" ) ) {
            throw IllegalArgumentException( "Required argument \"carPolicies\" is missing and does not have an android:defaultValue" )
        }
        // Each element is cast back to CarInsurancePolicy; an element of any other type throws
        // ClassCastException.
        val carPolicies = arguments.getParcelableArray( "carPolicies" )
            ?.map { it as CarInsurancePolicy }
            ?.toTypedArray()
            ?: throw IllegalArgumentException( "Argument \"carPolicies\" is marked as non-null but was passed a null value." )
        // This runs on every onCreateView, so the list is reset from the arguments whenever the
        // view is rebuilt.
        viewModel.carPolicies.value = LababakWizardArgs( carPolicies ).carPolicies.toList()

        binding = LababakWizardBinding.inflate( inflater, container, false )
        binding.fragment = this
        binding.viewModel = viewModel
        // Lets the binding observe LiveData in viewModel, such as stepNumber and carPolicies.
        binding.lifecycleOwner = this

        ( requireActivity() as AppCompatActivity ).apply {

            setSupportActionBar( binding.toolbar )
            supportActionBar?.apply {
                setDisplayShowTitleEnabled( true )
                setDisplayHomeAsUpEnabled( true )
                setHomeAsUpIndicator( R.drawable.ic_up_indicator)
                setTitle( R.string.title_lababak_wizard )
            }
        }

        return binding.root
    }

    override fun goToNextStep() {

        // The keyboard is closed first so it does not stay open over the next step.
        hideKeyboard()
        // ViewPager2 clamps the index to the adapter's range, so calling this on the last page
        // keeps it there.
        binding.viewPager.apply{ currentItem += 1 }
    }

    fun hideKeyboard() {

        activity?.apply {

            ( getSystemService( Context.INPUT_METHOD_SERVICE) as InputMethodManager? )?.apply {

                if (isAcceptingText) {
                    // With no focused view the token is null and nothing is hidden.
                    hideSoftInputFromWindow( currentFocus?.windowToken, 0 )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = WizardPagerAdapter( this )
        // Users cannot swipe, so no step can be skipped or revisited by gesture.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 10 is more than the six pages, so every step fragment stays created and keeps
        // its state once loaded.
        binding.viewPager.offscreenPageLimit = 10

        binding.viewPager.apply {
            registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Both values are one-based: page 0 shows step 1 and page 5 shows step 6.
                    binding.progressBar.setProgress( position + 1 )
                    viewModel.stepNumber.value = position + 1
                    // When no fragment is found yet this is null, and the navigation layout keeps
                    // its previous visibility.
                    val currentFragment = binding.viewPager.findPagerFragment( childFragmentManager ) as BaseStepFragment?
                    currentFragment?.let {
                        binding.navigationLayout.visibility = if ( it.isBackAllowed() ) View.VISIBLE else View.GONE
                    }
                }
            })
        }
    }

    /**
     * Passing the fragment makes the pages its children, which is why findPagerFragment searches
     * childFragmentManager; positions 0 to 5 map to steps, and any other position throws.
     */
    class WizardPagerAdapter(fragment: Fragment) : FragmentStateAdapter( fragment ) {
        override fun getItemCount(): Int = 6
        override fun createFragment(position: Int): Fragment {
            // Return a NEW fragment instance in createFragment(int)
            return when (position) {
                0 -> LababakStep0Fragment()
                1 -> AppointmentTimeFragment()
                2 -> AppointmentFragment()
                3 -> LababakStep3Fragment()
                4 -> LababakStep4Fragment()
                5 -> LababakConfirmationFragment()
                else -> throw IllegalStateException( "Invalid position ($position)" )
            }
        }
    }
}
