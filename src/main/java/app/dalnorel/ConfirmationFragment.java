/*
 * Confirmation step of the multi-step flow. It binds its layout to the DalnoRelViewModel owned by
 * the parent fragment, so it sees the same state the other steps wrote.
 */
package app.dalnorel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DalnoRelConfirmationBinding;
import com.afollestad.materialdialogs.MaterialDialog;
import app.ui.BaseStepFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationFragment extends BaseStepFragment{

    public DalnoRelViewModel viewModel;
    public MaterialDialog dialog;
    public DalnoRelConfirmationBinding binding;

    public DalnoRelViewModel getViewModel(){
        return viewModel;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Fragment parent = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
        // Using the parent as the ViewModelProvider owner makes every step under that parent get
        // the same DalnoRelViewModel instance.
        viewModel = new ViewModelProvider(parent).get(DalnoRelViewModel.class);
        binding = DalnoRelConfirmationBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData expressions in the layout would not update after the
        // first bind.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }
}
