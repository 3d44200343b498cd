/*
 * Builds the contact-us screen: a fragment-scoped view model bound into the layout with the
 * fragment itself, and the layout's toolbar set as the action bar. The toolbar shows the
 * contact-us title beside a custom up icon.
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

import app.databinding.ContactUsBinding;

import viewmodels.ContactUsViewModel;

public final class ContactUsFragment extends ToolbarFragment {
  public ContactUsBinding binding;

  @Nullable @Override public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    // Kept local; after this method the view model is reached only through the binding or the
    // provider.
    ContactUsViewModel viewModel = new ViewModelProvider(this).get(ContactUsViewModel.class);

    binding = ContactUsBinding.inflate(inflater, container, false);
    binding.setFragment(this);
    binding.setViewModel(viewModel);

    AppCompatActivity activity = ((AppCompatActivity) requireActivity());

    activity.setSupportActionBar(binding.toolbar);

    ActionBar actionBar = activity.getSupportActionBar();

    if (actionBar != null) {
      // Unlike the change-password screen, title display is on, so the title set below is visible.
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_up_indicator);
      // Resource-id overload, so the title follows the device language.
      actionBar.setTitle(R.string.title_contact_us);
    }

    return binding.getRoot();
  }
}
