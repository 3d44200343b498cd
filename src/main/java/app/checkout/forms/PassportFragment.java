/*
 * Collects the traveller's passport number as a checkout step, storing it in the CheckoutViewModel
 * shared through the parent fragment. PassportValidator is registered with setValidator and
 * reports a blank or absent number with a snackbar.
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

import app.databinding.TravellerPassportBinding;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;

import com.meldaza.app.R;

public final class PassportFragment extends BaseStepFragment {
  private TravellerPassportBinding binding;
  private CheckoutViewModel viewModel;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Fragment viewModelFragment = requireParentFragment();
    // The parent fragment owns the ViewModel, so the passport number entered here lands in the
    // same instance that the name, birth date and review steps use.
    viewModel = new ViewModelProvider(viewModelFragment).get(CheckoutViewModel.class);
    binding = TravellerPassportBinding.inflate(inflater, container, false);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    setValidator(new PassportValidator());
    return binding.getRoot();
  }

  /**
   * Shows a snackbar and returns false when the passport number is null or when StringsKt.isBlank returns
   * true for it.
   */
  private final class PassportValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    PassportValidator() {
      super(0);
    }

    /**
     * Returns a boxed Boolean because Function0.invoke is declared to return Object.
     */
    @Override
    public Object invoke() {
      // The null check runs first, so StringsKt.isBlank never receives null. A result of 0 means no error.
      final int messageResId = viewModel.getPassportInput().getValue() == null || kotlin.text.StringsKt.isBlank(viewModel.getPassportInput().getValue()) ? R.string.validation_missing_passport_number : 0;
      // A value of only tabs or spaces counts as blank and selects
      // validation_missing_passport_number, showing the snackbar and returning false. Any value
      // with a visible character gives 0 and true.
      if (messageResId != 0) {
        final PassportFragment fragment = PassportFragment.this;
        final View root = binding.getRoot();
        AppUtilsKt.showSnackbar(fragment, root, messageResId);
        return false;
      }
      return true;
    }
  }
}
