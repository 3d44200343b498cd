/*
 * Shows the collected checkout data for confirmation, reading the CheckoutViewModel that the form
 * steps filled in through the shared parent fragment.
 */
package app.checkout.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.TravellerConfirmationBinding;
import app.ui.BaseStepFragment;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ReviewFragment extends BaseStepFragment {
  @Nullable
  private TravellerConfirmationBinding binding;
  public CheckoutViewModel viewModel;
  @Nullable
  public MaterialDialog dialog;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Fragment viewModelFragment = requireParentFragment();
    viewModel = new ViewModelProvider(viewModelFragment).get(CheckoutViewModel.class);
    binding = TravellerConfirmationBinding.inflate(inflater, container, false);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    // Unlike the form steps, this binding gets a lifecycle owner, which data binding needs before
    // it can observe LiveData expressions in the layout and refresh them when values change.
    binding.setLifecycleOwner(this);
    return binding.getRoot();
  }

  /**
   * Answers false for this step, so back navigation is reported as not allowed while the review is
   * shown.
   */
  @Override
  public boolean isBackAllowed() {
    return false;
  }
}
