/*
 * Shows one travel insurance policy in a bottom sheet. It takes the policy from its arguments and
 * binds it, together with this fragment, to the details layout.
 */
package app.checkout.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.TravelPolicyDetailsBinding;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.meldaza.app.data.models.TravelInsurancePolicy;

public final class PolicySheetFragment extends BottomSheetDialogFragment {
  @Nullable
  private TravelPolicyDetailsBinding binding;
  public PolicyDownloadViewModel viewModel;
  @Nullable
  public MaterialDialog loadingDialog;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Scoped to this sheet rather than a parent, so the download ViewModel lasts only as long as
    // the sheet and is not shared with the checkout flow.
    viewModel = new ViewModelProvider(this).get(PolicyDownloadViewModel.class);
    // requireArguments throws IllegalStateException when the sheet was created without arguments;
    // a missing ARG_POLICY key yields a null policy.
    TravelInsurancePolicy policy = requireArguments().getParcelable("ARG_POLICY");
    binding = TravelPolicyDetailsBinding.inflate(inflater, container, false);
    binding.setFragment(this);
    binding.setPolicy(policy);
    return binding.getRoot();
  }
}
