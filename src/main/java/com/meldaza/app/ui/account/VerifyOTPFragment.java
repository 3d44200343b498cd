/*
 * Drives the OTP verification screen shown after registration. On creation it reads the stored
 * user details JSON from the default shared preferences, requests an OTP for that mobile number
 * with the registration type, and observes the result with a VerifyOtpObserver. onCreateView binds
 * the activity-scoped view model, sets the toolbar as the action bar and puts the stored mobile
 * number in the subtitle.
 */
package com.meldaza.app.ui.account;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.preference.PreferenceManager;

import app.forgotpassword.VerifyOTPViewModel;
import app.forgotpassword.VerifyOtpObserver;

import app.ui.ToolbarFragment;

import com.meldaza.app.R;
import com.google.gson.Gson;
import com.meldaza.app.JICOApp;
import com.meldaza.app.data.models.UserDetails;
import com.meldaza.app.data.models.requests.SendOTPRequest;

import app.databinding.VerifyOtpBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import app.enums.RegistrationType;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import preferences.PreferenceKeys;

import java.util.Objects;

/**
 * The purpose of this class is to allow the user to verify the OTP which was sent as part of the registration.
 */
public final class VerifyOTPFragment extends ToolbarFragment {

    public MaterialDialog loadingDialog;
    public VerifyOtpBinding binding;
    /**
     * Uses the hosting activity's store and factory, so fragments in the same activity share one
     * VerifyOTPViewModel.
     */
    public final Lazy<VerifyOTPViewModel> viewModelLazy =
        FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(VerifyOTPViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityViewModelFactoryProvider(this)
        );

    @Override()
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerifyOTPViewModel verifyOTPViewModel = getViewModel();
        // A missing key returns null, which skips parsing; the same read and parse is done again
        // in onCreateView.
        String userDataJSON =
            PreferenceManager
                .getDefaultSharedPreferences(JICOApp.getInstance().getApplicationContext())
                    .getString(PreferenceKeys.PreferenceKey.USER_DETAILS.name(), null);
        UserDetails userDetails = null;

        if (userDataJSON != null) try {
            userDetails = new Gson().fromJson(userDataJSON, UserDetails.class);
        } catch (Exception somethingWrong) {
            Log.e("SharedPreferencesUtil", "Error reading UserDetails ", somethingWrong);
        }

        // With no stored details or no number, the OTP is requested for an empty number, since
        // Objects.toString turns null into "".
        String mobileNumber = Objects.toString(userDetails != null ?
            userDetails.getMobileNumber() : null, "");

        // The live data is stored on the shared view model before it is observed, and because
        // onCreate runs on every fragment creation, each recreation sends a new OTP request.
        verifyOTPViewModel.sendOTPLiveData = verifyOTPViewModel.repository.sendOTP(new SendOTPRequest(
            new SendOTPRequest.SendOTPDetails(mobileNumber, RegistrationType.REGISTRATION.getValue())
        ));
        // This fragment is the lifecycle owner, so updates stop once it is destroyed.
        getViewModel().sendOTPLiveData.observe(
            this,
            new VerifyOtpObserver(this, 0)
        );
    }

    @NonNull
    @Override()
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate view and obtain an instance of the binding class.
        binding = VerifyOtpBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // onCreate has already resolved the lazy, so this returns the same activity-scoped
        // instance.
        binding.setViewModel(getViewModel());

        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(binding.toolbar);

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_up_indicator);
        }

        String userDataJSON =
            PreferenceManager
                .getDefaultSharedPreferences(JICOApp.getInstance().getApplicationContext())
                    .getString(PreferenceKeys.PreferenceKey.USER_DETAILS.name(), null);
        UserDetails userDetails = null;

        if (userDataJSON != null) try {
            userDetails = new Gson().fromJson(userDataJSON, UserDetails.class);
        } catch (Exception somethingWrong) {
            Log.e("SharedPreferencesUtil", "Error reading UserDetails ", somethingWrong);
        }

        // The subtitle keeps the layout's default text when no user details could be read.
        if (userDetails != null) {
            binding.subtitleLabel.setText(getString(
                R.string.label_verify_otp_subtitle,
                userDetails.getMobileNumber()
            ));
        }

        return binding.getRoot();
    }

    @NonNull
    public final VerifyOTPViewModel getViewModel() {
        // The first call fetches or creates the view model through the activity's store and must
        // happen while the fragment is attached; later calls return the cached instance.
        return viewModelLazy.getValue();
    }

}
