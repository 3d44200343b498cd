/*
 * Serves three fragments through one class: the splash's startup checks after a Remote Config
 * fetch completes, the home screen's tab views, and the appointment map's first location. The
 * chosen constructor stores a type code (21, 22 or 24) and the fragment as payload, and each
 * interface method casts payload to its own fragment type, so calling a method meant for another
 * constructor throws ClassCastException. The splash path compares versions, then either reuses a
 * saved session or requests one and observes the result; a failed fetch shows an error dialog
 * instead.
 */
package app.callback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.meldaza.app.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.meldaza.app.JICOApp;
import com.meldaza.app.data.models.SessionDetails;
import com.meldaza.app.data.models.requests.SessionRequest;
import com.meldaza.app.ui.home.HomeFragment;
import com.meldaza.app.ui.splash.SplashFragment;

import java.nio.charset.Charset;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TabHomeBinding;

import app.ui.appointment.AppointmentFragment;

import app.data.Resource;
import app.forgotpassword.StateObserver;
import app.data.repositories.AccountRepository;
import splash.SplashErrorHandler;
import splash.SplashViewModel;
import app.ui.AppUtilsKt;
import util.DeviceIdUtil;
import preferences.PreferenceKeys;
import app.version.VersionParserKt;

// Single callback class whose behaviour is selected by the type it was constructed with.
public final class FragmentCallbacks implements OnCompleteListener, TabLayoutMediator.TabConfigurationStrategy, GoogleMap.OnMapLoadedCallback {
    /**
     * Each constructor fixes this to one value. The methods cast payload to the type that
     * constructor took, so an instance should only be used through the method its type serves.
     */
    public final int type;
    /**
     * Holds the fragment given to the constructor. None of the methods here read type; they rely
     * on the cast alone.
     */
    public final Object payload;

    /**
     * The Task is taken raw and its result is never read; only whether it succeeded matters.
     */
    @Override
    public final void onComplete(Task task) {
        // Type 24: the splash's startup checks once Remote Config's fetch has completed.
        SplashFragment splashFragment = (SplashFragment) this.payload;
        // A failed task skips every check and shows the general API error dialog instead.
        if (task.isSuccessful()) {
            // MinApplicationVersion comes from the activated values, then the defaults; if
            // neither has it, an empty string is used.
            String minVersion = FirebaseRemoteConfig.getInstance().getString("MinApplicationVersion");
            // Turning both versions into longs makes the check a numeric comparison rather than a
            // comparison of text.
            long minVersionNumber = VersionParserKt.parseVersion(minVersion);
            // Package data comes from the application instance, so this step does not need the
            // fragment's context.
            Context context = JICOApp.getInstance();
            String versionName;
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = "";
            }
            // Versions are compared after parseVersion, and an unreadable package
            // version is converted from an empty string. When the installed version is
            // lower, only the force-update navigation happens.
            if (VersionParserKt.parseVersion(versionName) < minVersionNumber) {
                // The action id is resolved against the current destination, so this works only
                // while the splash fragment is still the one shown.
                FragmentKt.findNavController(splashFragment).navigate(new ActionOnlyNavDirections(R.id.action_splashFragment_to_forceAppUpdateFragment));
                return;
            }
            // The saved session is JSON stored under the enum constant's name in the default
            // shared preferences; the code that writes it must use the same key.
            String json = PreferenceManager.getDefaultSharedPreferences(JICOApp.getInstance().getApplicationContext())
                    .getString(PreferenceKeys.PreferenceKey.SESSION_DETAILS.name(), null);
            SessionDetails sessionDetails;
            // A missing key and unparsable JSON both leave sessionDetails null, which
            // leads to a fresh session request.
            if (json != null) {
                try {
                    // Any parse failure is logged and treated like a missing session rather than
                    // stopping startup.
                    sessionDetails = new Gson().fromJson(json, SessionDetails.class);
                } catch (Exception e) {
                    Log.e("SharedPreferencesUtil", "Error reading SessionDetails ", e);
                    sessionDetails = null;
                }
            } else {
                sessionDetails = null;
            }
            if (sessionDetails == null) {
                SplashViewModel viewModel = splashFragment.viewModel;
                if (viewModel != null) {
                    AccountRepository accountRepository = viewModel.repository;
                    Context applicationContext = JICOApp.getInstance().getApplicationContext();
                    String deviceId = DeviceIdUtil.deviceId;
                    // The device id is computed once and cached in DeviceIdUtil.deviceId,
                    // and later calls reuse the cached value.
                    if (deviceId == null) {
                        // The Android id is hashed into a UUID below rather than sent as is; if it
                        // is null, getBytes throws and the fallback branch runs.
                        String androidId = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
                        try {
                            Charset charset = Charset.forName("utf8");
                            byte[] bytes = androidId.getBytes(charset);
                            // nameUUIDFromBytes builds a name-based (MD5, version 3) UUID,
                            // so the same Android id always yields the same device id.
                            DeviceIdUtil.deviceId = UUID.nameUUIDFromBytes(bytes).toString();
                        } catch (Exception e) {
                            // Fall back to another id source when the Android id cannot be hashed
                            try {
                                // The fallback value goes through the same hashing, so both
                                // branches yield a UUID string of the same form.
                                String fallbackId = DeviceIdUtil.createFallbackId();
                                Charset charset = Charset.forName("utf8");
                                byte[] bytes = fallbackId.getBytes(charset);
                                DeviceIdUtil.deviceId = UUID.nameUUIDFromBytes(bytes).toString();
                            } catch (Exception ignored) {
                            }
                        }
                        // If the fallback also throws, deviceId stays null and an empty
                        // string is sent in the request.
                        String storedId = DeviceIdUtil.deviceId;
                        deviceId = storedId != null ? storedId : "";
                    }
                    LiveData<Resource<SessionDetails>> session = accountRepository.getSession(new SessionRequest(deviceId));
                    // The new LiveData is stored on the view model before observing, so
                    // the null check below reads this same instance.
                    viewModel.sessionLiveData = session;
                    SplashViewModel currentViewModel = splashFragment.viewModel;
                    if (currentViewModel != null) {
                        LiveData sessionLiveData = currentViewModel.sessionLiveData;
                        if (sessionLiveData != null) {
                            // The activity is the lifecycle owner here, so updates stop
                            // when the activity is destroyed, not when the fragment is.
                            sessionLiveData.observe(splashFragment.requireActivity(), new StateObserver(splashFragment));
                            return;
                        }
                        // This is reached only when a required field is null. If that call
                        // returns, throw null raises a NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("sessionLiveData");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The saved session is neither refreshed nor checked here; it only decides that the
            // splash goes straight to navigateOnStart.
            Looper mainLooper = Looper.getMainLooper();
            // With a saved session, navigation is delayed by 1000 ms (1 s) on the main
            // thread.
            new Handler(mainLooper).postDelayed(splashFragment::navigateOnStart, 1000L);
            return;
        }
        // Both texts come from the fragment's resources, and the dialog's confirm action goes to a
        // SplashErrorHandler built on the same fragment.
        String message = splashFragment.getString(R.string.error_api_general);
        String buttonText = splashFragment.getString(R.string.btn_ok);
        AppUtilsKt.showConfirmationDialog(splashFragment, null, message, buttonText, new SplashErrorHandler(splashFragment), null, null);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // TabLayoutMediator calls this once per tab as it attaches them; payload must be the
        // HomeFragment from the type 21 constructor.
        HomeFragment homeFragment = (HomeFragment) this.payload;
        // The view is inflated without a parent so the tab can take it as its custom view.
        TabHomeBinding binding = TabHomeBinding.inflate(homeFragment.getLayoutInflater(), null, false);
        // Only positions 0 and 1 get a title and image. Any other position gets an empty tab view.
        if (position == 0) {
            binding.titleLabel.setText(homeFragment.getString(R.string.tab_car));
            binding.backgroundImage.setImageResource(R.drawable.bg_home_tab_car);
        } else if (position == 1) {
            binding.titleLabel.setText(homeFragment.getString(R.string.tab_travel));
            binding.backgroundImage.setImageResource(R.drawable.bg_home_tab_travel);
        }
        // A custom view replaces the tab's default text and icon, so the title appears only
        // through titleLabel.
        tab.setCustomView(binding.getRoot());
    }

    @Override
    public final void onMapLoaded() {
        // Type 22: once the map has loaded, the point under its marker (the view model's location,
        // which the device's last known location replaces) becomes the step's selected location.
        AppointmentFragment appointmentFragment = (AppointmentFragment) this.payload;
        // getValue reads the current location without observing it; if it is still null at this
        // moment, null is passed on.
        appointmentFragment.setSelectedLocation(appointmentFragment.viewModel.location.getValue());
    }

    /**
     * Type 21: for onConfigureTab only.
     */
    public FragmentCallbacks(HomeFragment homeFragment) {
        this.type = 21;
        this.payload = homeFragment;
    }

    /**
     * Type 22: for onMapLoaded only.
     */
    public FragmentCallbacks(AppointmentFragment appointmentFragment) {
        this.type = 22;
        this.payload = appointmentFragment;
    }

    /**
     * Type 24: for onComplete only.
     */
    public FragmentCallbacks(SplashFragment splashFragment) {
        this.type = 24;
        this.payload = splashFragment;
    }
}
