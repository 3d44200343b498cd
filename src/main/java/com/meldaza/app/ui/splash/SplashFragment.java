/*
 * Shows a progress bar as soon as the view exists, then starts a remote-config fetch whose
 * completion goes to a FragmentCallbacks wrapping this fragment. navigateOnStart reads the saved
 * user JSON from default shared preferences and picks a navigation action: home if the JSON parses
 * to a UserDetails, otherwise the login/register container. The public viewModel and binding
 * fields are assigned only in onCreateView, so code reading them must run after it.
 */
package com.meldaza.app.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.callback.FragmentCallbacks;
import app.ui.ToolbarFragment;

import com.meldaza.app.R;
import com.google.gson.Gson;
import com.meldaza.app.data.models.UserDetails;

import app.databinding.SplashBinding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import preferences.PreferenceKeys;

import splash.SplashViewModel;

public final class SplashFragment extends ToolbarFragment {

    public SplashViewModel viewModel;
    public SplashBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Scoped to this fragment, so the same SplashViewModel instance is returned across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        binding = SplashBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown before the fetch starts; nothing in this class hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        fetchUpdatedVersionInfo();
    }

    // Opens home when user details are saved, otherwise the login/register flow.
    public final void navigateOnStart() {
        // Returns before requireContext(), which throws IllegalStateException when no host is
        // attached.
        if (!isAdded()) {
            return;
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                requireContext().getApplicationContext());
        String savedUserInfoJson = preferences.getString(
                PreferenceKeys.PreferenceKey.USER_DETAILS.name(), null);

        UserDetails savedUserInfo = null;

        // A missing key gives null and leads to login/register; malformed JSON is caught below and
        // also leaves savedUserInfo null, so a corrupt entry sends the user to login rather than
        // crashing.
        if (savedUserInfoJson != null) {
            try {
                Gson gson = new Gson();
                savedUserInfo = gson.fromJson(savedUserInfoJson, UserDetails.class);
            } catch (Exception e) {
                Log.e("SharedPreferencesUtil", "Error reading UserDetails ", e);
            }
        }

        // For example, a stored value that Gson parses into a UserDetails selects the home action;
        // no stored value selects login/register.
        ActionOnlyNavDirections action = savedUserInfo == null ?
                new ActionOnlyNavDirections(R.id.action_splashFragment_to_loginRegisterContainerFragment)
                : new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);

        // Checked again right before navigating, because findNavController needs the fragment
        // still attached to its host.
        if (isAdded()) {
            FragmentKt.findNavController(this).navigate(action);
        }
    }

    // Fetches the remote config and reports back to this fragment once the fetch completes. The
    // splash's error dialogs call it again to retry.
    public void fetchUpdatedVersionInfo() {
        // The complete listener runs whether the fetch succeeded or failed, so it handles a failed
        // fetch as well as a successful one.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(new FragmentCallbacks(this));
    }
}
