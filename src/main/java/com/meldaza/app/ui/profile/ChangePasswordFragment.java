/*
 * Builds the change-password screen: a view model scoped to the fragment, a layout data-bound to
 * that view model and to the fragment, and the layout's toolbar set as the action bar. The toolbar
 * gets an up button with a custom icon and hides its title.
 */
package com.meldaza.app.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ToolbarFragment;

import com.meldaza.app.R;

import app.databinding.ChangePasswordBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import viewmodels.ChangePasswordViewModel;

public final class ChangePasswordFragment extends ToolbarFragment {
  public ChangePasswordViewModel viewModel;
  public ChangePasswordBinding binding;
  /**
   * Nothing in this file assigns the dialog, so it is null unless set elsewhere.
   */
  public MaterialDialog loadingDialog;

  @Nullable @Override public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    // Fetched before inflating so it is ready for setViewModel.
    viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);

    binding = ChangePasswordBinding.inflate(inflater, container, false);
    // Exposing the fragment to the layout lets binding expressions call its members.
    binding.setFragment(this);
    binding.setViewModel(viewModel);

    AppCompatActivity activity = ((AppCompatActivity) requireActivity());

    activity.setSupportActionBar(binding.toolbar);

    ActionBar actionBar = activity.getSupportActionBar();

    if (actionBar != null) {
      // Title text is turned off here, so the bar shows only the up icon.
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_up_indicator);
    }

    return binding.getRoot();
  }
}
