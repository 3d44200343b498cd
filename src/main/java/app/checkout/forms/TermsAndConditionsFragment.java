/*
 * Shows the terms-and-conditions step, with label text taken from an HTML string resource. The
 * validator lets the step proceed only when agreedToTermsAndConditions in the shared
 * CheckoutViewModel is true, and shows a snackbar otherwise. The binding is re-evaluated on every
 * resume.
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
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.databinding.TravellerQuotationBinding;

import com.meldaza.app.R;

public final class TermsAndConditionsFragment extends BaseStepFragment {

    public TravellerQuotationBinding binding;

    public CheckoutViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Uses the parent fragment's ViewModel store, so the agreement flag is shared with the
        // other checkout steps.
        viewModel = new ViewModelProvider(requireParentFragment()).get(CheckoutViewModel.class);
        binding = TravellerQuotationBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(this.viewModel);
        binding.setLifecycleOwner(this);

        TextView termsAndConditionsLabel = binding.termsAndConditionsLabel;
        Context context = requireContext();
        String terms = context.getString(R.string.btn_travel_terms);
        // Html.FROM_HTML_MODE_LEGACY needs API 24, so earlier versions fall back to the
        // single-argument call.
        termsAndConditionsLabel.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(terms, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(terms));

        class TermsValidator extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                boolean validData = false;
                int messageId = 0;
                // Both null and false count as terms not accepted.
                if (!Boolean.TRUE.equals(viewModel.agreedToTermsAndConditions.getValue())) {
                    messageId = R.string.validation_missing_travel_terms;
                } else {
                    validData = true;
                }

                if (!validData) {
                    View target = binding.getRoot();
                    AppUtilsKt.showSnackbar(TermsAndConditionsFragment.this, target, messageId);
                }

                // Returns the check result directly, so true lets the step proceed, unlike the
                // payment validator, which returns false.
                return validData;
            }

            TermsValidator() {
                super(0);
            }
        }

        setValidator(new TermsValidator());

        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests a rebind of every expression, so values changed in the view model while this
        // step was paused are shown on return.
        binding.invalidateAll();
    }
}
