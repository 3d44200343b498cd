/*
 * Hosts a nine-step checkout wizard in a ViewPager2 whose pages come from WizardPagerAdapter;
 * goToNextStep hides the keyboard and moves one page forward. onCreateView creates a
 * fragment-scoped CheckoutViewModel, binds it and this fragment to the layout, and installs the
 * layout's toolbar as the activity's action bar. On every page change a callback writes the
 * 1-based step number to the progress bar and to the view model's currentStep, and shows the
 * navigation layout only when the current step allows going back.
 */
package com.meldaza.app.ui.travel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ActionFragment;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;

import app.checkout.forms.BirthDateFragment;
import app.checkout.forms.CheckoutViewModel;
import app.checkout.forms.NameFragment;
import app.checkout.forms.PassportFragment;
import app.checkout.forms.PaymentFragment;
import app.checkout.forms.PolicyTypeFragment;
import app.checkout.forms.ReviewFragment;
import app.checkout.forms.TermsAndConditionsFragment;
import app.checkout.forms.TripDatesFragment;
import app.checkout.forms.TripDestinationFragment;

import com.meldaza.app.R;

import app.databinding.TravelPolicyWizardBinding;

public final class NewTravelPolicyWizardFragment extends ActionFragment {
    public TravelPolicyWizardBinding binding;
    public CheckoutViewModel viewModel;

    @Override
    public void goToNextStep() {
        // Hidden first so the keyboard opened on a text step does not stay over the next page.
        hideKeyboard();
        // ViewPager2 clamps the index to the last item, so calling this on the last page (index 8)
        // leaves it on that page.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
    }

    public final void hideKeyboard() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // isAcceptingText() is true only while a view holds a text-input connection, so nothing
        // happens when no field has the keyboard.
        if (imm != null && imm.isAcceptingText()) {
            // The null check avoids calling getWindowToken() when no view has focus.
            imm.hideSoftInputFromWindow((activity.getCurrentFocus() == null) ? null
                            : activity.getCurrentFocus()
                                    .getWindowToken(),
                    0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        binding = TravelPolicyWizardBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The cast throws ClassCastException unless the host activity is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // The layout's toolbar becomes the action bar, so the title and up indicator set below
        // apply to it.
        activity.setSupportActionBar(binding.toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(true);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_up_indicator);
            actionBar.setTitle(R.string.title_travel_policy_wizard);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.viewPager.setAdapter(new WizardPagerAdapter(this));
        // Steps change only through goToNextStep(), so each step's own checks cannot be skipped by
        // swiping.
        binding.viewPager.setUserInputEnabled(false); // Disable swipe navigation
        // A limit of 10 exceeds the 9 pages, so all step fragments stay laid out at once and keep
        // their views while the user moves between steps.
        binding.viewPager.setOffscreenPageLimit(10);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position is 0-based and steps are 1-based: position 0 sets progress 1, position
                // 8 sets 9.
                binding.progressBar.setProgress(position + 1);

                // Notify ViewModel of progress change
                viewModel.currentStep.setValue(position + 1);

                // The cast throws ClassCastException if the fragment found for the current page is
                // not a BaseStepFragment.
                BaseStepFragment fragment = (BaseStepFragment) AppUtilsKt.findPagerFragment(
                        binding.viewPager, getChildFragmentManager());
                // On null the navigation layout keeps whatever visibility it had before.
                if (fragment != null) {
                    // Show or hide the navigation layout depending on the current step
                    binding.navigationLayout.setVisibility(
                            fragment.isBackAllowed() ? View.VISIBLE : View.GONE
                    );
                }
            }
        });

    }

    /**
     * Maps positions 0 to 8 to new step fragments; FragmentStateAdapter calls createFragment
     * whenever a page needs a fragment it does not hold.
     */
    public static final class WizardPagerAdapter extends FragmentStateAdapter {
        public WizardPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return  new PolicyTypeFragment();
                case 1:
                    return  new NameFragment();
                case 2:
                    return  new PassportFragment();
                case 3:
                    return  new BirthDateFragment();
                case 4:
                    return  new TripDatesFragment();
                case 5:
                    return  new TripDestinationFragment();
                case 6:
                    return  new TermsAndConditionsFragment();
                case 7:
                    return  new PaymentFragment();
                case 8:
                    return  new ReviewFragment();
            }
            // Reached only for a position outside 0 to 8, which getItemCount keeps the pager from
            // requesting.
            throw new IllegalStateException("Invalid position (" + position + ")");
        }

        @Override
        public int getItemCount() {
            // Must match the cases in createFragment; a larger count makes the extra positions
            // throw.
            return 9; // Total number of steps
        }
    }
}
