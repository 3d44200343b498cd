package androidx.constraintlayout.core.state;

import a2.a0_2;
import a2.k0_2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.util.Predicate;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.ui.NavigationUI;

import b5.c0_2;

import com.meldaza.app.R;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.meldaza.app.JICOApp;
import com.meldaza.app.data.models.SessionDetails;
import com.meldaza.app.data.models.requests.SessionRequest;
import com.meldaza.app.ui.home.HomeFragment;
import com.meldaza.app.ui.splash.SplashFragment;
import com.wdullaer.materialdatetimepicker.date.f_2;

import d3.e_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k.m_2;
import k.o_2;
import k.s_2;

import l.r_2;

import l1.d_2;
import l1.h_2;
import l1.i_2;
import l1.l_2;

import app.databinding.TabHomeBinding;

import r.j_2;

import s.n_2;

import appointment.AppointmentDetailsFragment;
import app.ui.appointment.AppointmentFragment;

import app.data.Resource;
import app.forgotpassword.StateObserver;
import app.data.repositories.AccountRepository;
import splash.SplashErrorHandler;
import splash.SplashViewModel;
import app.ui.AppUtilsKt;
import util.DeviceIdUtil;
import util.SharedPreferencesUtil;
import util.VersionUtil;

import y2.h0_2;
import y2.j0_2;
import y2.p_2;

// Single callback class whose behaviour is selected by the type it was constructed with.
public final class a_2 implements Interpolator, Predicate, FragmentResultListener, NavigationBarView.OnItemSelectedListener, t.b_2.a_2, n_2.d_2, n_2.b_2, r2.a_2.a_3, l1.a_2, d_2, h_2, TabLayoutMediator.TabConfigurationStrategy, c1.c_2.a_2, com.wdullaer.materialdatetimepicker.date.c_2.b_2, h4.a_2.b_2 {
    /**
     * Each constructor fixes this to one value. The methods cast payload to the type that
     * constructor took, so an instance should only be used through the method its type serves.
     */
    public final int type;
    public final Object payload;

    public a_2(String payload2) {
        this.type = 0;
        this.payload = payload2;
    }

    public a_2(j$.util.function.Predicate payload2) {
        this.type = 1;
        this.payload = payload2;
    }

    @Override
    public final boolean test(Object obj) {
        // This is only valid for type 1, and the argument must be a ClipData.Item.
        return ((j$.util.function.Predicate) this.payload).test((ClipData.Item) obj);
    }

    public a_2(s4.p_2 payload2) {
        this.type = 2;
        this.payload = payload2;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        androidx.fragment.app.FragmentKt.a((s4.p_2) this.payload, str, bundle);
    }

    public a_2(NavController payload2) {
        this.type = 3;
        this.payload = payload2;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.c((NavController) this.payload, menuItem);
    }

    public a_2(j.b_2 payload2) {
        this.type = 4;
        this.payload = payload2;
    }

    public a_2(s.d_2 payload2) {
        this.type = 5;
        this.payload = payload2;
    }

    public a_2(r.h_2 payload2) {
        this.type = 6;
        this.payload = payload2;
    }

    @Override
    public final Object c() {
        // Types 5, 6 and 7 delegate to their payload. Every other type, not only 8, treats payload
        // as j_2.
        switch (this.type) {
            case 5:
                return ((s.d_2) this.payload).k();
            case 6:
                ((r.h_2) this.payload).i.d();
                return null;
            case 7:
                return ((s.c_2) this.payload).c();
            default:
                j_2 workInitializer = (j_2) this.payload;
                // Each element returned by b.C() is passed to c.b with 1. An empty collection does
                // nothing, and the result is always null.
                Iterator it = workInitializer.b.C().iterator();
                while (it.hasNext()) {
                    workInitializer.c.b((r_2) it.next(), 1);
                }
                return null;
        }
    }

    public a_2(s.c_2 payload2) {
        this.type = 7;
        this.payload = payload2;
    }

    public a_2(j_2 payload2) {
        this.type = 8;
        this.payload = payload2;
    }

    public a_2(s.p_2 payload2) {
        this.type = 9;
        this.payload = payload2;
    }

    public a_2(SQLiteDatabase payload2) {
        this.type = 10;
        this.payload = payload2;
    }

    public a_2(Map payload2) {
        this.type = 11;
        this.payload = payload2;
    }

    public a_2(x1.b_2 payload2) {
        this.type = 12;
        this.payload = payload2;
    }

    @Override
    public final void f(r2.b_2 deferred) {
        x1.b_2 proxy = (x1.b_2) this.payload;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
        String TAG = "FirebaseCrashlytics";
        if (loggable) {
            Log.d(TAG, "Crashlytics native component now available.", null);
        }
        // This stores the value from deferred into proxy.b. Until this callback runs, b keeps its
        // earlier value.
        proxy.b.set((x1.a_2) deferred.get());
    }

    public a_2(k0_2 payload2) {
        super();
        this.type = 13;
        this.payload = payload2;
    }

    public a_2(CountDownLatch payload2) {
        this.type = 14;
        this.payload = payload2;
    }

    public a_2(p_2 payload2) {
        this.type = 15;
        this.payload = payload2;
    }

    @Override
    public final Object apply(Object obj) {
        // Checked exceptions from the network and stream code escape through sneakyThrow, because
        // apply does not declare them.
        try {
            int type = this.type;
            switch (type) {
                case 4: {
                    j.b_2 backend = (j.b_2) this.payload;
                    j.b_2.a_2 request = (j.b_2.a_2) obj;
                    String TAG = "CctTransportBackend";
                    p.a_2.e(TAG, "Making request to: %s", request.a);
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from backend.g.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.9"}));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    // The API key header is sent only when request.c is non-null.
                    String apiKey = request.c;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the GZIP stream at the end of this try writes the gzip trailer. The
                    // response code is read only after that, so the server receives the complete
                    // body.
                    try (OutputStream output = connection.getOutputStream();
                         OutputStream gzipOutputStream = new GZIPOutputStream(output)) {
                        k2.a_2 encoder = backend.a;
                        o_2 body = request.b;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                        ((m2.c_2) encoder).a(body, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        p.a_2.c(TAG, "Couldn't open connection, returning with 500", e);
                        return new j.b_2.b_3(500, null, 0);
                    } catch (k2.c_2 | IOException e2) {
                        p.a_2.c(TAG, "Couldn't encode request, returning with 400", e2);
                        return new j.b_2.b_3(400, null, 0);
                    }
                    int statusCode = connection.getResponseCode();
                    p.a_2.e(TAG, "Status Code: %d", statusCode);
                    p.a_2.a(TAG, "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    p.a_2.a(TAG, "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 count as redirects. The caller gets the Location URL
                    // back, because automatic redirects are disabled above. Codes such as 303 and
                    // 308 fall into the non-200 branch.
                    if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
                        String headerField = connection.getHeaderField("Location");
                        return new j.b_2.b_3(statusCode, new URL(headerField), 0);
                    } else if (statusCode != 200) {
                        return new j.b_2.b_3(statusCode, null, 0);
                    } else {
                        j.b_2.b_3 response;
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            long nextRequestMillis = ((m_2) s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                            response = new j.b_2.b_3(statusCode, null, nextRequestMillis);
                        }
                        return response;
                    }
                }
                default: {
                    // Rows are grouped by the long in column 0, and each id collects entries built
                    // from columns 1 and 2. A set is created the first time an id is seen, so
                    // repeated ids add to the same set. The caller's map is filled in place and
                    // the result is always null.
                    Map map = (Map) this.payload;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet<Object>();
                            map.put(Long.valueOf(id), set);
                        }
                        set.add(new n_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final i_2 a(Object obj) {
        int type = this.type;
        // Type 19 hands back its stored fetch response through l_2.e. Every other type treats
        // payload as an HttpURLConnection, sets the installation auth header from the token and
        // hands back null.
        if (type != 19) {
            HttpURLConnection httpURLConnection = (HttpURLConnection) this.payload;
            com.google.firebase.installations.c_2 tokenResult = (com.google.firebase.installations.c_2) obj;
            // This must run before the connection is opened, because HttpURLConnection rejects new
            // request properties once it is connected.
            httpURLConnection.setRequestProperty("X-Goog-Firebase-Installations-Auth", tokenResult.a());
            return l_2.e(null);
        }
        com.google.firebase.remoteconfig.internal.b_2.a_2 fetchResponse = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.payload;
        return l_2.e(fetchResponse);
    }

    public a_2(ScheduledFuture payload2) {
        this.type = 18;
        this.payload = payload2;
    }

    @Override
    public final void b(i_2 task) {
        // Types 16, 17 and 18 act directly on their payload, and type 18 cancels its future
        // without interrupting a run in progress. Any other type is treated as a SplashFragment
        // and runs the startup checks.
        int type = this.type;
        if (type == 16) {
            h0_2.b((Intent) this.payload);
        } else if (type != 17) {
            if (type != 18) {
                SplashFragment splashFragment = (SplashFragment) this.payload;
                // A failed task skips every check and shows the general API error dialog instead.
                if (task.l()) {
                    e_2 configHandler = e3.d_2.h(x2.a_2.a).g;
                    // MinApplicationVersion is looked up in configHandler.c first, then in
                    // configHandler.d. If neither has it, e_2.d is called and an empty string is
                    // used.
                    String minVersion = e_2.c(configHandler.c, "MinApplicationVersion");
                    if (minVersion != null) {
                        configHandler.a("MinApplicationVersion", e_2.b(configHandler.c));
                    } else {
                        minVersion = e_2.c(configHandler.d, "MinApplicationVersion");
                        if (minVersion == null) {
                            e_2.d("MinApplicationVersion", "String");
                            minVersion = "";
                        }
                    }
                    long minVersionNumber = VersionUtil.toNumber(minVersion);
                    Context context = JICOApp.getInstance();
                    String versionName;
                    try {
                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        versionName = "";
                    }
                    // Versions are compared after VersionUtil.toNumber, and an unreadable package
                    // version is converted from an empty string. When the installed version is
                    // lower, only the force-update navigation happens.
                    if (VersionUtil.toNumber(versionName) < minVersionNumber) {
                        FragmentKt.findNavController(splashFragment).navigate(new ActionOnlyNavDirections(R.id.action_splashFragment_to_forceAppUpdateFragment));
                        return;
                    }
                    String json = c_2.a("getDefaultSharedPreferen\u2026tance.applicationContext)")
                            .getString(SharedPreferencesUtil.Key.SESSION_DETAILS.name(), null);
                    SessionDetails sessionDetails;
                    // A missing key and unparsable JSON both leave sessionDetails null, which
                    // leads to a fresh session request.
                    if (json != null) {
                        try {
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
                                // This is reached only when a required field is null. If c0_2.p
                                // returns, throw null raises a NullPointerException.
                                c0_2.p("sessionLiveData");
                                throw null;
                            }
                            c0_2.p("viewModel");
                            throw null;
                        }
                        c0_2.p("viewModel");
                        throw null;
                    }
                    Looper mainLooper = Looper.getMainLooper();
                    // With a saved session, navigation is delayed by 1000 ms (1 s) on the main
                    // thread.
                    new Handler(mainLooper).postDelayed(new androidx.appcompat.widget.d_2(splashFragment), 1000L);
                    return;
                }
                String string = splashFragment.getString(R.string.error_api_general);
                String string2 = splashFragment.getString(R.string.btn_ok);
                AppUtilsKt.showDialog(splashFragment, null, string, string2, new SplashErrorHandler(splashFragment), null, null, 48);
            } else {
                ((ScheduledFuture) this.payload).cancel(false);
            }
        } else {
            j0_2.a_2 listener = (j0_2.a_2) this.payload;
            listener.b();
        }
    }

    @Override
    public final Object e(i_2 task) {
        try {
            int type = this.type;
            // Type 13 reports whether the Crashlytics report was enqueued. The file is deleted
            // only on success, and a failed delete is logged but still counts as enqueued.
            if (type == 13) {
                boolean enqueued;
                if (task.l()) {
                    a0_2 report = (a0_2) task.h();
                    x1.d_2 logger = x1.d_2.a;
                    logger.b(androidx.activity.a_2.a("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.c()).toString());
                    File file = report.b();
                    if (file.delete()) {
                        logger.b(androidx.activity.a_2.a("Deleted report file: ").append(file.getPath()).toString());
                    } else {
                        logger.e(androidx.activity.a_2.a("Crashlytics could not delete report file: ")
                                .append(file.getPath()).toString());
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.g());
                    enqueued = false;
                }
                return enqueued;
            } else if (type != 14) {
                // Any type other than 13 and 14 reads a Bundle, rethrowing an IOException from a
                // failed task. A registration_id is returned first, then unregistered. Otherwise
                // the error value decides the exception.
                Bundle bundle = (Bundle) task.i(IOException.class);
                if (bundle != null) {
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String string2 = bundle.getString("error");
                            // RST maps to INSTANCE_ID_RESET, and any other error text becomes the
                            // exception message unchanged.
                            if ("RST".equals(string2)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            } else if (string2 != null) {
                                throw new IOException(string2);
                            } else {
                                Log.w("FirebaseMessaging", "Unexpected response: ".concat(String.valueOf(bundle)), new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                    }
                    return string;
                }
                // A null bundle is treated the same as a bundle with none of the known keys.
                throw new IOException("SERVICE_NOT_AVAILABLE");
            } else {
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                // Type 14 only releases a waiter on the latch and ignores the task result.
                countDownLatch.countDown();
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public a_2(Intent payload2) {
        this.type = 16;
        this.payload = payload2;
    }

    @Override
    public final float getInterpolation(float f) {
        // This is only valid for type 0, where the payload string selects the curve.
        return Transition.f((String) this.payload, f);
    }

    public a_2(j0_2.a_2 payload2) {
        this.type = 17;
        this.payload = payload2;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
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
        tab.setCustomView(binding.getRoot());
    }

    public a_2(HomeFragment payload2) {
        this.type = 21;
        this.payload = payload2;
    }

    public a_2(AppointmentFragment payload2) {
        this.type = 22;
        this.payload = payload2;
    }

    public a_2(AppointmentDetailsFragment payload2) {
        this.type = 23;
        this.payload = payload2;
    }

    public a_2(HttpURLConnection payload2) {
        this.type = 20;
        this.payload = payload2;
    }

    public a_2(com.google.firebase.remoteconfig.internal.b_2.a_2 payload2) {
        this.type = 19;
        this.payload = payload2;
    }

    public a_2(SplashFragment payload2) {
        this.type = 24;
        this.payload = payload2;
    }

    public a_2(f_2 payload2) {
        this.type = 25;
        this.payload = payload2;
    }

    // Rethrows checked exceptions from interface methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception propagate unchanged. The return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
