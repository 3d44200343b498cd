/*
 * Shows the policy-type step of the checkout, where the user picks a type in a radio group. The
 * validator passes only once selectedTripType in the shared CheckoutViewModel holds a value, and
 * otherwise shows a snackbar. The prompt label is rendered from an HTML string resource and opens
 * an information dialog when tapped.
 */
package app.checkout.forms;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;
import app.ui.appointment.RadioGroupCheckListener;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.databinding.TravellerPolicyTypeBinding;

import com.meldaza.app.R;

public final class PolicyTypeFragment extends BaseStepFragment {


    public TravellerPolicyTypeBinding binding;

    public CheckoutViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Scoped to the parent fragment, so the selection made here is visible to the other
        // checkout steps.
        viewModel = new ViewModelProvider(requireParentFragment()).get(CheckoutViewModel.class);
        binding = TravellerPolicyTypeBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(this.viewModel);
        // With a lifecycle owner set, binding expressions that read LiveData update when those
        // values change.
        binding.setLifecycleOwner(this);

        class PolicyTypeValidator extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                int messageId = 0;
                boolean validData = false;

                Object selection = viewModel.selectedTripType.getValue();
                // Any non-null value passes; the value itself is not inspected.
                if(selection == null) {
                    messageId = R.string.validation_missing_travel_insurance_type;
                } else {
                    validData = true;
                }

                if(!validData) {
                    View target = binding.getRoot();
                    AppUtilsKt.showSnackbar(PolicyTypeFragment.this, target, messageId);
                }

                return validData;
            }

            PolicyTypeValidator() {
                super(0);
            }
        }

        setValidator(new PolicyTypeValidator());

        TextView promptLabel = binding.promptLabel;
        Context context = requireContext();
        String prompt = context.getString(R.string.label_traveller_policy_type_prompt);
        // The flag-taking overload of Html.fromHtml exists only from API 24 (N), so older devices
        // use the single-argument form.
        promptLabel.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(prompt, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(prompt));

        binding.promptLabel.setOnClickListener(
                p -> {
                    AppUtilsKt.showConfirmationDialog(PolicyTypeFragment.this, null,
                            requireContext().getString(R.string.info_travel_policy_type), getString(R.string.btn_ok),
                            null, null, null);
                });

        // Checked-state changes go to RadioGroupCheckListener, which is given this fragment.
        binding.policyTypeRadioGroup.setOnCheckedChangeListener(new RadioGroupCheckListener(PolicyTypeFragment.this));

        View view = binding.getRoot();

        return view;
    }
}
