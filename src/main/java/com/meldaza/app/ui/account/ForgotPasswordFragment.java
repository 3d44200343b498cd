/*
 * Builds the forgot password screen. It creates a fragment-scoped view model, inflates the
 * data-bound layout with the fragment and view model set on it, and installs the layout's toolbar
 * as the activity's action bar, showing an up arrow in place of a title.
 */
package com.meldaza.app.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.forgotpassword.ForgotPasswordViewModel;

import app.ui.ToolbarFragment;

import com.meldaza.app.R;

import app.databinding.ForgotPasswordBinding;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Shows the forgot password form.
 */
public final class ForgotPasswordFragment extends ToolbarFragment {

    public MaterialDialog loadingDialog;
    public ForgotPasswordViewModel viewModel;
    public ForgotPasswordBinding binding;

    @NonNull
    @Override()
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model survives configuration changes but is cleared
        // with the fragment, unlike the activity-scoped one in VerifyOTPFragment.
        viewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);

        // Inflate view and obtain an instance of the binding class.
        binding = ForgotPasswordBinding.inflate(inflater, container, false);
        // Both variables are set on the binding before the root is returned, so the generated
        // binding can use them.
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(binding.toolbar);

        ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar may return null, and in that case the toolbar styling is skipped
        // instead of failing.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_up_indicator);
        }

        return binding.getRoot();
    }

    @Override()
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
