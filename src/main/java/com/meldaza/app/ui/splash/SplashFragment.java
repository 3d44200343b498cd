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

import app.ui.ToolbarFragment;

import callbacks.SharedCallbacks;

import com.meldaza.app.R;
import com.google.gson.Gson;
import com.meldaza.app.data.models.UserDetails;

import app.databinding.SplashBinding;

import fetch.FetchContinuation;

import firebase.FirebaseRoot;

import java.util.HashMap;

import prefs.SharedPreferencesUtil;

import remoteconfig.RemoteConfigCallable;
import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigContinuation;

import remoteconfigaccess.RemoteConfigAccess;

import tasks.TaskRunner;

import viewmodel.SplashViewModel;

public final class SplashFragment extends ToolbarFragment {

    public static final int ZERO_VALUE = 0;
    public SplashViewModel viewModel;
    public SplashBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        binding = SplashBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar stays visible while the remote config fetch runs.
        binding.progressBar.setVisibility(View.VISIBLE);
        fetchUpdatedVersionInfo();
    }

    // Opens home when user details are saved, otherwise the login/register flow.
    public final void navigateOnStart() {
        // requireContext() below throws when the fragment is detached, so a late call returns
        // without navigating.
        if (!isAdded()) {
            return;
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                requireContext().getApplicationContext());
        String savedUserInfoJson = preferences.getString(
                SharedPreferencesUtil.PreferenceKey.USER_DETAILS.name(), null);

        UserDetails savedUserInfo = null;

        // A missing or unreadable saved entry leaves savedUserInfo null, which sends the user to
        // login/register instead of home.
        if (savedUserInfoJson != null) {
            try {
                Gson gson = new Gson();
                savedUserInfo = gson.fromJson(savedUserInfoJson, UserDetails.class);
            } catch (Exception e) {
                // Malformed JSON is only logged and treated as no saved user.
                Log.e("SharedPreferencesUtil", "Error reading UserDetails ", e);
            }
        }

        ActionOnlyNavDirections action = savedUserInfo == null ?
                new ActionOnlyNavDirections(R.id.action_splashFragment_to_loginRegisterContainerFragment)
                : new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);

        // Checked again just before navigating, since findNavController needs the fragment still
        // attached.
        if (isAdded()) {
            FragmentKt.findNavController(this).navigate(action);
        }
    }

    // Fetches the remote config and reports back to this fragment once the chain completes.
    private void fetchUpdatedVersionInfo() {
        RemoteConfigClient firebaseRemoteConfigHelper =
                RemoteConfigAccess.getRemoteConfig(FirebaseRoot.INSTANCE);
        TaskRunner.call(firebaseRemoteConfigHelper.executor,
                new RemoteConfigCallable(firebaseRemoteConfigHelper));
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler =
                firebaseRemoteConfigHelper.fetchHandler;
        // Uses the stored minimum fetch interval, falling back to the handler's default when none
        // is stored.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.b_2.i);
        // The headers go into a new map, so the extra fetch-type header does not change the
        // handler's own header map.
        HashMap headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type",
                com.google.firebase.remoteconfig.internal.b_2.b_3.BASE.getValue() + "/1");
        // Each onSuccessTask stage runs only if the previous stage succeeded. The complete
        // listener runs in either case, so it must handle a failed fetch as well as a successful
        // one.
        fetchHandler.e.c()
                .continueWithTask(fetchHandler.c,
                        new FetchContinuation(fetchHandler, minimumFetchInterval, headers))
                .onSuccessTask(com.google.firebase.concurrent.b_2.INSTANCE,
                        SharedCallbacks.SUCCESS_CONTINUATION)
                .onSuccessTask(firebaseRemoteConfigHelper.executor,
                        new RemoteConfigContinuation(firebaseRemoteConfigHelper, 0))
                .addOnCompleteListener(new androidx.constraintlayout.core.state.a_2(this));
    }
}
