/*
 * Quotation step of the flow. It shares DalnoRelViewModel with its sibling steps through the
 * parent fragment and renders the terms label from an HTML string resource. It also installs a
 * validator that blocks moving on until agreedToTermsAndConditions is true, showing a snackbar
 * otherwise. onResume re-evaluates every binding expression so the view shows the current
 * view-model values.
 */
package app.dalnorel;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.meldaza.app.R;

import app.databinding.DalnoRelQuotationBinding;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DalnoRelQuotationFragment extends BaseStepFragment{

    public DalnoRelViewModel viewModel;
    public DalnoRelQuotationBinding binding;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Fragment parent = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
        viewModel = new ViewModelProvider(parent).get(DalnoRelViewModel.class);
        binding = DalnoRelQuotationBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        final TextView termsAndConditionsLabel = binding.termsAndConditionsLabel;
        final Context context = requireContext();
        final String terms = context.getString(R.string.btn_car_terms);
        // Html.fromHtml with a mode flag exists from API 24 (N); older releases use the
        // single-argument form, which behaves like legacy mode.
        termsAndConditionsLabel.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(terms, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(terms));
        // TermsAction returns true only when the terms were accepted; it is handed to the base
        // step class as this step's check.
        setValidator(new TermsAction());
        return binding.getRoot();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Forces all binding expressions to re-evaluate on resume, so values changed while the
        // fragment was paused appear.
        binding.invalidateAll();
    }

    // Lets the step continue only once the terms have been accepted
    private final class TermsAction extends Lambda implements Function0{

        TermsAction(){
            super(0);
        }

        @Override
        public Object invoke(){
            final DalnoRelViewModel viewModel = DalnoRelQuotationFragment.this.viewModel;
            // Comparing with TRUE via areEqual treats a null value the same as not accepted.
            final boolean accepted = Intrinsics.areEqual(viewModel.agreedToTermsAndConditions.getValue(), Boolean.TRUE);
            // A zero id means the terms were accepted; any other value is the string resource
            // shown in the snackbar.
            final int message = accepted ? 0 : R.string.validation_missing_travel_terms;
            if(message != 0){
                final View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                AppUtilsKt.showSnackbar(DalnoRelQuotationFragment.this, root, message);
                return false;
            }
            return true;
        }
    }
}
