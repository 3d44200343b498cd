/*
 * Shows one offer. The offer id comes from navigation arguments, read lazily through Arguments.
 * The view model's repository loads that offer as LiveData, which is stored on the view model and
 * observed by a StateObserver. The layout is data-bound to both this fragment and the view model.
 */
package com.meldaza.app.ui.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import app.ui.ToolbarFragment;

import com.meldaza.app.R;
import com.meldaza.app.data.models.Offer;

import app.databinding.FragmentOfferDetailsBinding;

import kotlin.jvm.internal.Reflection;

import app.forgotpassword.StateObserver;

import offerdetails.OfferDetailsFragmentArgs;
import app.offers.OfferDetailsViewModel;

import app.data.Resource;

public final class OfferDetailsFragment extends ToolbarFragment {
  /**
   * Args are built from the bundle only on first getValue, and throw if the fragment has no
   * arguments.
   */
  public final NavArgsLazy navArgs = new NavArgsLazy<>(
      Reflection.getOrCreateKotlinClass(OfferDetailsFragmentArgs.class), new Arguments(this)
  );
  public FragmentOfferDetailsBinding binding;
  public OfferDetailsViewModel viewModel;

  @Nullable @Override public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    // Scoped to this fragment, so the same view model instance survives configuration changes.
    viewModel = new ViewModelProvider(this).get(OfferDetailsViewModel.class);

    binding = FragmentOfferDetailsBinding.inflate(inflater, container, false);

    binding.setFragment(this);

    binding.setViewModel(viewModel);
    // Lets LiveData used inside layout expressions refresh the views automatically.
    binding.setLifecycleOwner(this);

    AppCompatActivity activity = ((AppCompatActivity) requireActivity());

    activity.setSupportActionBar(binding.toolbar);

    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
      // Replaces the default up arrow with the app's own drawable.
      actionBar.setHomeAsUpIndicator(R.drawable.ic_up_indicator);
    }

    // This is the first read of navArgs, so a missing bundle fails at this point.
    long id = ((OfferDetailsFragmentArgs) navArgs.getValue()).offerId;

    // Each call to onCreateView asks the repository again and replaces the view model's offer
    // LiveData with the new one.
    LiveData<Resource<Offer>> offer = viewModel.repository.getOffer(id);
    viewModel.offerLiveData = offer;

    // The observer is bound to the fragment view's lifecycle.
    viewModel.offerLiveData.observe(getViewLifecycleOwner(), new StateObserver(this));

    return binding.getRoot();
  }
}
