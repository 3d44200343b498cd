/*
 * Collects the traveller's birth date as one checkout step and checks it before the step can be
 * left. The fragment shares a CheckoutViewModel with its parent, and the layout binding writes
 * into it. BirthDateValidator reads the stored date back and shows a snackbar when the date is
 * absent or in the future.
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

import app.databinding.BirthDateFragmentBinding;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;

import com.meldaza.app.R;

import java.time.LocalDate;

public final class BirthDateFragment extends BaseStepFragment {
  /**
   * Public so DateOfBirthPickerListener can write the formatted date into dobEditText; stays null
   * until onCreateView runs.
   */
  @Nullable
  public BirthDateFragmentBinding binding;
  public CheckoutViewModel viewModel;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Scoping the ViewModel to the parent fragment gives every step fragment under that parent the
    // same CheckoutViewModel, so values entered here are still there in later steps.
    Fragment viewModelFragment = requireParentFragment();
    viewModel = new ViewModelProvider(viewModelFragment).get(CheckoutViewModel.class);
    binding = BirthDateFragmentBinding.inflate(inflater, container, false);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    setValidator(new BirthDateValidator());
    return binding.getRoot();
  }

  private static final int DEFAULT_VALUE = 0;

  private final class BirthDateValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    BirthDateValidator() {
      super(0);
    }

    @Override
    public Object invoke() {
      // A null date selects the missing message first. Today's date passes because isAfter is
      // strict, and tomorrow's date selects the invalid message. Zero means no message was chosen.
      final int messageResId = viewModel.getBirthDateInput().getValue() == null ? R.string.validation_missing_birth_date : viewModel.getBirthDateInput().getValue() != null && viewModel.getBirthDateInput().getValue().isAfter(LocalDate.now()) ? R.string.validation_invalid_birth_date : DEFAULT_VALUE;
      if (messageResId != DEFAULT_VALUE) {
        final BirthDateFragment fragment = BirthDateFragment.this;
        final View root = binding.getRoot();
        AppUtilsKt.showSnackbar(fragment, root, messageResId);
        return false;
      }
      return true;
    }
  }
}
