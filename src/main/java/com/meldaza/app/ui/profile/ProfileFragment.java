/*
 * Shows the profile screen and its offers. onCreateView sets up the toolbar, asks the view model's
 * repository for the offer list, stores it on the view model and observes it with a StateObserver.
 * A pager adapter reads the view model's current offers to report the page count and to build one
 * OfferFragment per offer. Each offer is handed over in the child's argument bundle under the key
 * "ARG_OFFER", and the child binds it into the offer card layout.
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
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.ToolbarFragment;

import com.meldaza.app.R;
import com.meldaza.app.data.models.Offer;

import app.databinding.OfferCardBinding;
import app.databinding.ProfileFragmentBinding;

import java.util.List;

import kotlin.Pair;

import app.forgotpassword.StateObserver;

import app.data.Resource;

import viewmodels.ProfileViewModel;

public final class ProfileFragment extends ToolbarFragment {
  public ProfileViewModel viewModel;
  public ProfileFragmentBinding binding;

  @Nullable @Override public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

    binding = ProfileFragmentBinding.inflate(inflater, container, false);
    binding.setFragment(this);

    AppCompatActivity activity = ((AppCompatActivity) requireActivity());

    activity.setSupportActionBar(binding.toolbar);

    ActionBar actionBar = activity.getSupportActionBar();

    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_up_indicator);
      actionBar.setTitle(R.string.title_profile);
    }

    LiveData<Resource<List<Offer>>> offers = viewModel.repository.getOffers();
    // Stored on the view model; the fragment then reads offers only through offersLiveData().
    viewModel.offers = offers;

    // Observation is tied to the view's lifecycle, so it stops when the view is destroyed, not
    // only when the fragment is.
    viewModel.offersLiveData().observe(getViewLifecycleOwner(), new StateObserver(this));

    return binding.getRoot();
  }

  /**
   * An inner class so it can read the outer fragment's view model. Both methods use the LiveData's
   * current value, so the page count and pages follow whatever was last loaded.
   */
  public final class OffersPagerAdapter extends FragmentStateAdapter {
    @NonNull @Override public Fragment createFragment(int index) {
      Resource<List<Offer>> value = viewModel.offersLiveData().getValue();

      if (value != null && value.getData() != null) {
        // The index is expected to be below getItemCount; a list shorter than that would throw
        // here.
        Offer offer = value.getData().get(index);

        if (offer != null) {
          OfferFragment fragment = new OfferFragment();
          // The key must match the one OfferFragment reads; the Offer is stored as a Parcelable.
          fragment.setArguments(BundleKt.bundleOf(new Pair<>("ARG_OFFER", offer)));
          return fragment;
        }
      }

      // A blank page is returned when no data has loaded or the list entry is null.
      return new Fragment();
    }

    @Override public int getItemCount() {
      Resource<List<Offer>> value = viewModel.offersLiveData().getValue();

      // Reports zero pages while nothing has loaded or the resource has no data.
      if (value == null || value.getData() == null) return 0;

      return value.getData().size();
    }

    /**
     * Passing the fragment ties the adapter's child fragments to that fragment's lifecycle and
     * child fragment manager.
     */
    public OffersPagerAdapter(@NonNull Fragment fragment) {
      super(fragment);
    }
  }

  /**
   * Static, so the framework can recreate it on its own with its no-arg constructor.
   */
  public static final class OfferFragment extends Fragment {
    public OfferCardBinding binding;

    @Nullable @Override public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
      binding = OfferCardBinding.inflate(inflater, container, false);

      binding.setFragment(this);
      // Binds null when the fragment was created without arguments.
      binding.setOffer(
          getArguments() != null ? getArguments().getParcelable("ARG_OFFER") : null
      );

      return binding.getRoot();
    }
  }
}
