package app.ui.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.meldaza.app.ui.lababak.LababakViewModel;

import app.databinding.LababakConfirmationBinding;
import app.ui.BaseStepFragment;

/**
 * Last page of the appointment wizard: the booking is done. There is no way back into the
 * wizard; Up or Back leaves it for home.
 */
public final class LababakConfirmationFragment extends BaseStepFragment {
    public LababakConfirmationBinding binding;
    public LababakViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireParentFragment()).get(LababakViewModel.class);
        binding = LababakConfirmationBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }
}
