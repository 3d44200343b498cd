/*
 * Binds the winch question of the appointment wizard to the shared LababakViewModel and forwards
 * the radio group's changes to RadioGroupCheckListener. No validator is set here, so the step does
 * not check that a choice was made. Leaving it unanswered sends false, because the comments step
 * treats only TRUE as a winch request.
 */
package app.ui.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.meldaza.app.ui.lababak.LababakViewModel;

import app.databinding.FragmentLababakSelectAdditionalServicesBinding;
import app.ui.BaseStepFragment;

/**
 * Extra services step of the appointment wizard: whether the car needs a winch. The choice is
 * kept in the view model's winchRequired value and sent as the request's carMovement.
 */
public final class LababakStep3Fragment extends BaseStepFragment {
    public FragmentLababakSelectAdditionalServicesBinding binding;
    public LababakViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireParentFragment()).get(LababakViewModel.class);
        binding = FragmentLababakSelectAdditionalServicesBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.winchRadioButtonGrroup.setOnCheckedChangeListener(new RadioGroupCheckListener(this));
        return binding.getRoot();
    }
}
