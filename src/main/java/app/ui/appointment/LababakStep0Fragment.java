/*
 * Builds the car-selection step. It reads the car policies already loaded into the shared
 * LababakViewModel, adds one styled radio button per policy to the group, and hands checked
 * changes to RadioGroupCheckListener. The list is read once, when the view is made, so policies
 * that arrive later add no buttons until the view is created again.
 */
package app.ui.appointment;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.ViewModelProvider;

import com.meldaza.app.R;
import com.meldaza.app.data.models.CarInsurancePolicy;
import com.meldaza.app.ui.lababak.LababakViewModel;

import java.util.List;

import app.databinding.LababakSelectCarBinding;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;

/**
 * First step of the appointment wizard: one radio button per car policy; the checked one is the
 * car the service is booked for.
 */
public final class LababakStep0Fragment extends BaseStepFragment {
    public LababakSelectCarBinding binding;
    public LababakViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shared with the other steps through the wizard fragment.
        viewModel = new ViewModelProvider(requireParentFragment()).get(LababakViewModel.class);
        binding = LababakSelectCarBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // A null list leaves the group empty; with no button to check, the validator keeps
        // refusing unless selectedPolicy is set elsewhere.
        List<CarInsurancePolicy> policies = viewModel.carPolicies.getValue();
        if (policies != null) {
            for (CarInsurancePolicy policy : policies) {
                // Wrapping the activity context in the style gives each button the wizard's radio
                // look without a layout file.
                AppCompatRadioButton radioButton = new AppCompatRadioButton(
                        new ContextThemeWrapper(getActivity(), R.style.AppTheme_RadioButtonStyle), null, 0);
                radioButton.setText(getString(R.string.label_plate_number_n, policy.getMtPlateNo()));
                // The tag carries the policy so the listener can recover it.
                radioButton.setId(View.generateViewId());
                radioButton.setTag(policy);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Example: 16 dp between buttons and 12 dp padding on every side, converted to
                // pixels for the screen density.
                layoutParams.bottomMargin = AppUtilsKt.dpToPx(16);
                radioButton.setLayoutParams(layoutParams);
                int padding = AppUtilsKt.dpToPx(12);
                radioButton.setPadding(padding, padding, padding, padding);
                binding.carsRadioGroup.addView(radioButton);
            }
        }
        binding.carsRadioGroup.setOnCheckedChangeListener(new RadioGroupCheckListener(this));

        // A car must be picked before the next step.
        setValidator(() -> {
            if (viewModel.selectedPolicy.getValue() == null) {
                AppUtilsKt.showSnackbar(this, binding.getRoot(), R.string.validation_missing_car);
                return false;
            }
            return true;
        });
        return binding.getRoot();
    }
}
