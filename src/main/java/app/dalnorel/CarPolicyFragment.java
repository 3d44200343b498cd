/*
 * Shows a car insurance policy in a bottom sheet. It reads the policy from the fragment arguments
 * under "ARG_POLICY", inflates the details layout and hands both the fragment and the policy to
 * the data binding. It also creates a PolicyDetailViewModel scoped to this fragment, exposed
 * through getViewModel.
 */
package app.dalnorel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.meldaza.app.data.models.CarInsurancePolicy;

import app.databinding.CarPolicyDetailsBinding;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CarPolicyFragment extends BottomSheetDialogFragment{

    public PolicyDetailViewModel viewModel;
    public MaterialDialog loadingDialog;
    public CarPolicyDetailsBinding binding;

    public PolicyDetailViewModel getViewModel(){
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Scoped to this fragment, so the view model lives as long as the bottom sheet and is not
        // shared with other screens.
        viewModel = new ViewModelProvider(this).get(PolicyDetailViewModel.class);

        // requireArguments throws if the fragment was created without arguments; a missing key
        // yields a null policy, which is still passed to the binding.
        final CarInsurancePolicy policy = requireArguments().getParcelable("ARG_POLICY");
        binding = CarPolicyDetailsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        binding.setFragment(this);
        binding.setPolicy(policy);
        return binding.getRoot();
    }
}
