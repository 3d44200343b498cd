package app.dalnorel

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.DalnoRelDetailsBinding
import app.forgotpassword.StateObserver
import app.ui.BaseStepFragment
import app.ui.showSnackbar
import com.afollestad.materialdialogs.MaterialDialog
import com.meldaza.app.R
import com.meldaza.app.data.models.CarInsurancePolicy
import com.meldaza.app.data.models.requests.CarPolicyQuotationRequest

class CarInsuranceQuotationFragment : BaseStepFragment() {

    lateinit var binding: DalnoRelDetailsBinding
    lateinit var viewModel: DalnoRelViewModel
    @JvmField
    var dialog: MaterialDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the parent fragment so every step under the same parent shares one
        // DalnoRelViewModel instance.
        viewModel = ViewModelProvider(requireParentFragment())[DalnoRelViewModel::class.java]

        binding = DalnoRelDetailsBinding.inflate(inflater, container, false).apply {
            fragment = this@CarInsuranceQuotationFragment
            viewModel = this@CarInsuranceQuotationFragment.viewModel
            lifecycleOwner = this@CarInsuranceQuotationFragment
        }

        // Throws if "ARG_POLICY" is missing or holds something other than a CarInsurancePolicy.
        viewModel.policyLiveData.value = requireArguments().getParcelable<Parcelable>("ARG_POLICY") as CarInsurancePolicy
        // Starts at the sum insured, the upper bound, so the untouched default passes validation.
        viewModel.amountLiveData.value = viewModel.policyLiveData.value?.carDetails?.sumInsured ?: 0.0

        // The entered amount must lie between 90% of the sum insured and the sum insured itself
        setValidator {
            var validationResId: Int? = null
            // The field is bound one way (shown with US grouping), so a typed amount is taken from it here.
            viewModel.amountLiveData.value = binding.emailEditText.text.toString().replace(",", "").toDoubleOrNull()

            val maxAmount = viewModel.policyLiveData.value?.carDetails?.sumInsured ?: 0.0
            // With a sum insured of 10000, accepted amounts run from 9000 to 10000 inclusive.
            val minAmount = maxAmount * 0.90
            val amount = viewModel.amountLiveData.value ?: 0.0

            if (amount < minAmount || amount > maxAmount) {
                validationResId = R.string.validation_invalid_amount
            }

            if (validationResId != null) {
                showSnackbar(binding.root, validationResId)
            } else {
                viewModel.quotationLiveData = viewModel.repository.getCarPolicyQuotation(
                    CarPolicyQuotationRequest(
                        viewModel.policyLiveData.value?.documentId ?: 0,
                        viewModel.amountLiveData.value!!
                    )
                )

                // Observed with the fragment view's lifecycle, so the observer goes with the view.
                viewModel.quotationLiveData?.observe(
                    viewLifecycleOwner,
                    StateObserver(this)
                )
            }
            // Always false, so a valid amount only starts the quotation request and this callback
            // never reports the step as passed.
            false
        }

        return binding.root
    }

}
