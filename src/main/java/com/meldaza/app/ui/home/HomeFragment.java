/*
 * Shows the home screen: a toolbar with a menu and a ViewPager2 with two tabs, car policies and
 * other policies. onCreateView takes LiveData for the home announcement and the user's policies
 * from the view model's repositories and stores it on the view model. Each is observed with a
 * HomeFragmentObserver tagged 0 or 1. setupViewPager installs the page adapter and tab titles. The
 * adapter reports zero pages until policiesLiveData is set. Menu items are passed to Navigation,
 * which opens the destination whose id matches the item.
 */
package com.meldaza.app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.ui.NavigationUI;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ToolbarFragment;

import com.meldaza.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.HomeFragmentBinding;

public final class HomeFragment extends ToolbarFragment {

    /**
     * Tab indexes shared by the page adapter and the tab title mapping; their values fix the
     * order, with car policies first.
     */
    private static final int INDEX_CAR_POLICIES = 0;

    private static final int INDEX_POLICIES = 1;

    /**
     * Scoped to this fragment, so the adapter's page count reads the same instance that
     * onCreateView filled.
     */
    public HomeViewModel viewModel;

    public HomeFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        binding = HomeFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        binding.setLifecycleOwner(this);

        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(binding.toolbar);

        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // Each view creation asks the repository again and replaces the LiveData held by the view
        // model.
        viewModel.announcementLiveData = viewModel.announcementRepository.getHomeAnnouncement();
        // Observed against the view, like the policies observer below.
        viewModel.getAnnouncementLiveData().observe(
                getViewLifecycleOwner(),
                new HomeFragmentObserver(this, 0)
        );

        viewModel.policiesLiveData = viewModel.policiesRepository.getUserPolicies();
        // Tag 1 marks the policies observer, as tag 0 marks the announcement observer above.
        viewModel.policiesLiveData.observe(
                getViewLifecycleOwner(),
                new HomeFragmentObserver(this, 1)
        );

        return binding.getRoot();
    }

    public final void setupViewPager() {
        final ViewPager2 viewPager = binding.viewPager;
        final TabLayout tabLayout = binding.tabLayout;

        // With state saving off, the pager does not restore its previous page after recreation and
        // starts again at the first tab.
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(new HomePagerAdapter(this));

        // The adapter must be set before this; TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        new TabLayoutMediator(
            tabLayout,
            viewPager,
            (tab, position) -> {
                int resId;

                switch (position) {
                    case INDEX_POLICIES:
                        resId = R.string.title_policies;
                        break;
                    case INDEX_CAR_POLICIES:
                        resId = R.string.title_car_policies;
                        break;
                    default:
                        throw new IllegalStateException("Invalid position (" + position + ")");
                }

                // For example, position 0 gets the car policies title and position 1 the policies
                // title.
                tab.setText(resId);
            }
        ).attach();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        NavController navController = FragmentKt.findNavController(this);

        // Navigation handles the item when its id matches a destination in the graph; otherwise
        // the default handling runs.
        return NavigationUI.onNavDestinationSelected(item, navController) ||
            super.onOptionsItemSelected(item);
    }

    public final class HomePagerAdapter extends FragmentStateAdapter {

        public HomePagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            ToolbarFragment fragment;

            switch (position) {
                case INDEX_CAR_POLICIES:
                    fragment = new CarPolicyListFragment();
                    break;
                case INDEX_POLICIES:
                    fragment = new PoliciesFragment();
                    break;
                default:
                    throw new IllegalStateException("Invalid position (" + position + ")");
            }

            return fragment;
        }

        @Override
        public int getItemCount() {
            // The count depends only on whether the field is set, not on the value it holds, so
            // both tabs appear even before any policies arrive.
            return viewModel.policiesLiveData != null
                    ? 2
                    : 0;
        }
    }
}
