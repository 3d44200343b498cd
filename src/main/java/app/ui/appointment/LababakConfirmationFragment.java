/*
 * Shows the booking confirmation page, bound to the wizard's shared LababakViewModel. Tapping the
 * home button leaves the wizard by popping the navigation back stack down to the home destination.
 */
package app.ui.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.meldaza.app.R;
import com.meldaza.app.ui.lababak.LababakViewModel;

import app.databinding.LababakConfirmationBinding;
import app.ui.BaseStepFragment;

/**
 * Last page of the appointment wizard: the booking is done. There is no way back into the
 * wizard; its button, Up or Back leaves it for home.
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
        // With inclusive false, every destination above homeFragment is removed and home stays; if
        // home is not on the back stack, the call returns false and nothing changes.
        binding.getRoot().findViewById(R.id.homeButton).setOnClickListener(view ->
                FragmentKt.findNavController(this).popBackStack(R.id.homeFragment, false));
        return binding.getRoot();
    }

    @Override
    public boolean isBackAllowed() {
        // Refuses the wizard's back step from this page.
        return false;
    }
}
