/*
 * Runs a four-page car policy renewal wizard in a ViewPager2 whose pages come from the inner
 * adapter; only the first page gets an argument, the car policy read from this fragment's own
 * arguments. onCreateView sets the binding and view model, and onViewCreated and the page callback
 * rely on both being set. Each page selection pushes the one-based step number to the progress bar
 * and the view model, and shows the navigation layout only when the current step allows going
 * back. Moving forward goes through goToNextStep, which hides the soft keyboard before advancing
 * one page.
 */
package com.meldaza.app.ui.car;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ActionFragment;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;

import com.meldaza.app.R;
import com.meldaza.app.data.models.CarInsurancePolicy;

import app.databinding.DalnoRelWizardBinding;

import java.io.Serializable;

import kotlin.Pair;

import app.dalnorel.CarInsuranceQuotationFragment;
import app.dalnorel.ConfirmationFragment;
import dalnorel.DalnoRelArgs;
import app.dalnorel.DalnoRelQuotationFragment;
import app.dalnorel.DalnoRelViewModel;
import app.dalnorel.RenewPaymentFragment;

/**
 * Four-step renewal wizard hosted in a ViewPager2. Steps change only through goToNextStep(), never by
 * swiping.
 */
public final class DalnoRelWizardFragment extends ActionFragment {

    /**
     * Set in onCreateView; the page callback, goToNextStep and the adapter's owner all read it, so
     * it must not be used before the view is created.
     */
    public DalnoRelWizardBinding binding;

    /**
     * Scoped to this fragment through ViewModelProvider(this); its stepLiveData receives the
     * one-based step on each page change.
     */
    public DalnoRelViewModel viewModel;

    /**
     * Maps positions 0 to 3 to the four step fragments in wizard order; the pager never asks for
     * other positions because getItemCount is 4.
     */
    public final class WizardPagerAdapter extends FragmentStateAdapter {

        public WizardPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            Fragment fragment;

            switch (position) {
                case 0:
                    // requireArguments resolves to the enclosing wizard fragment, so it throws
                    // IllegalStateException if the wizard was opened without arguments; setting
                    // the class loader lets the stored policy be unmarshalled with the app's
                    // classes.
                    Bundle bundle = requireArguments();
                    bundle.setClassLoader(DalnoRelArgs.class.getClassLoader());

                    if (!bundle.containsKey("carPolicy")) {
                        throw new IllegalArgumentException("Required argument \"carPolicy\" is missing and does not have an android:defaultValue");
                    }

                    // Depends only on the policy class, so it passes or fails the same way on
                    // every call.
                    if (!Parcelable.class.isAssignableFrom(CarInsurancePolicy.class)
                            && !Serializable.class.isAssignableFrom(CarInsurancePolicy.class)) {
                        throw new UnsupportedOperationException(CarInsurancePolicy.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    CarInsurancePolicy carPolicy = (CarInsurancePolicy) bundle.get("carPolicy");

                    if (carPolicy == null) {
                        throw new IllegalArgumentException("Argument \"carPolicy\" is marked as non-null but was passed a null value.");
                    }

                    // The policy is wrapped in DalnoRelArgs and read back, then passed to the
                    // first step under the key ARG_POLICY.
                    CarInsurancePolicy policy = new DalnoRelArgs(carPolicy).carPolicy;

                    fragment = new CarInsuranceQuotationFragment();
                    fragment.setArguments(BundleKt.bundleOf(new Pair<>("ARG_POLICY", policy)));

                    break;
                case 1:
                    fragment = new DalnoRelQuotationFragment();
                    break;
                case 2:
                    fragment = new RenewPaymentFragment();
                    break;
                case 3:
                    fragment = new ConfirmationFragment();
                    break;
                default:
                    throw new IllegalStateException("Invalid position (" + position + ")");
            }

            return fragment;
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this).get(DalnoRelViewModel.class);

        binding = DalnoRelWizardBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // Lets LiveData expressions in the layout refresh the views while this fragment is alive.
        binding.setLifecycleOwner(this);

        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(binding.toolbar);

        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_up_indicator);
            actionBar.setTitle(R.string.title_car_policy_wizard);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.viewPager.setAdapter(new WizardPagerAdapter(this));
        // Swiping is off so no step can be skipped; pages move only through goToNextStep().
        binding.viewPager.setUserInputEnabled(false);
        // A limit of 10 is above the four pages, so once created every step stays alive and keeps
        // its state while the user moves on.
        binding.viewPager.setOffscreenPageLimit(10);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Positions are zero-based and steps one-based; for example, selecting the payment
                // page at position 2 sets progress to 3 and stepLiveData to 3.
                binding.progressBar.setProgress(position + 1);
                viewModel.stepLiveData.setValue(position + 1);

                ViewPager2 pager = binding.viewPager;

                // The result must be a BaseStepFragment or the cast throws; when it is null the
                // navigation layout keeps its previous visibility.
                BaseStepFragment fragment = (BaseStepFragment) AppUtilsKt.findPagerFragment(
                    pager,
                    getChildFragmentManager()
                );

                if (fragment != null) {
                    binding.navigationLayout.setVisibility(
                        fragment.isBackAllowed() ?
                            View.VISIBLE:
                            View.GONE
                    );
                }
            }
        });
    }

    // Moves the wizard on to the next step.
    @Override
    public void goToNextStep() {
        // Runs first so a keyboard opened for the current step's inputs does not stay over the
        // next step.
        hideKeyboard();

        ViewPager2 pager = binding.viewPager;
        // On the last page this asks for item 4; ViewPager2 clamps the index to the last item, so
        // the call then changes nothing.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    /**
     * Does nothing when the fragment is detached, no input manager is returned, or no editor is
     * taking text; with no focused view a null window token is passed.
     */
    public final void hideKeyboard() {
        Activity activity = getActivity();

        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);

            if (imm != null && imm.isAcceptingText()) {
                View currentFocus = activity.getCurrentFocus();

                imm.hideSoftInputFromWindow(
                        currentFocus == null
                                ? null
                                : currentFocus.getWindowToken(),
                        0
                );
            }
        }
    }
}
