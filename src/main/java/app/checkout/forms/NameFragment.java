/*
 * Collects the traveller's name as a checkout step. It shares CheckoutViewModel with the sibling
 * steps through the parent fragment and registers NameValidator with setValidator so the stored
 * name can be checked.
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

import app.databinding.TravellerNameBinding;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;

import com.meldaza.app.R;

public final class NameFragment extends BaseStepFragment {
  private TravellerNameBinding binding;
  private CheckoutViewModel viewModel;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Fragment viewModelFragment = requireParentFragment();
    // Using the parent rather than this fragment as the ViewModelStoreOwner makes the name typed
    // here visible to the review step and the other forms, which look the ViewModel up the same
    // way.
    viewModel = new ViewModelProvider(viewModelFragment).get(CheckoutViewModel.class);
    binding = TravellerNameBinding.inflate(inflater, container, false);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    setValidator(new NameValidator());
    return binding.getRoot();
  }

  /**
   * Shows a snackbar and returns false when the name is null or when StringsKt.isBlank returns true for it.
   */
  private final class NameValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    NameValidator() {
      super(0);
    }

    @Override
    public Object invoke() {
      // The null check runs first, so StringsKt.isBlank never receives null. A result of 0 means no error.
      final int messageResId = viewModel.getNameInput().getValue() == null || kotlin.text.StringsKt.isBlank(viewModel.getNameInput().getValue()) ? R.string.validation_missing_name : 0;
      // For example, a value of three spaces is blank, so validation_missing_name is chosen, the
      // snackbar appears on the binding root and the result is false. A value of "abc" gives 0 and
      // true.
      if (messageResId != 0) {
        final NameFragment fragment = NameFragment.this;
        final View root = binding.getRoot();
        AppUtilsKt.showSnackbar(fragment, root, messageResId);
        return false;
      }
      return true;
    }
  }
}
