package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import app.ui.appointment.AppointmentFragment;

import callbacks.FallbackContinuation;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import com.meldaza.app.ui.lababak.LababakViewModel;

import components.OptionalProvider;

import events.LogEventDropped;

import inject.Deferred;
import inject.Provider;

import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jvm.Intrinsics;

import maps.CameraUpdateFactory;
import maps.GoogleMap;

import markers.Marker;

import messaging.BroadcastProcessor;
import messaging.IntentProcessor;
import messaging.RequestDeduplicator;

import remoteconfig.FetchThrottledException;

import scheduling.Uploader;

import synchronization.SynchronizationGuard;

import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.Signal;

import util.PlatformVersion;

/**
 * Each instance serves one callback site. The kind is fixed by the constructor and picks the body
 * that runs for the shared interfaces. Owner and payload hold that site's two values, with types
 * set by the constructor.
 */
public final class SwitchedCallback implements NavigationView.OnNavigationItemSelectedListener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, OnCompleteListener, Continuation, OnSuccessListener {
    // Selects which callback body runs for the shared interfaces
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public void onComplete(Signal request) {
        // Checks neither the kind nor the outcome of the request. The intent is finished whether
        // the task succeeded or failed.
        IntentProcessor manager = (IntentProcessor) this.owner;
        Intent intent = (Intent) this.payload;
        int classInit = IntentProcessor.classInit;
        manager.finishIntent(intent);
    }

    @Override
    public Object execute() {
        // Kind 1 records the batch as a success. Any other kind, normally 2 from the Map
        // constructor, records dropped events.
        switch (kind) {
            case 1: {
                Uploader holder = (Uploader) this.owner;
                Iterable iterable = (Iterable) this.payload;
                holder.eventStore.recordSuccess(iterable);
                return null;
            }
            default: {
                Uploader holder = (Uploader) this.owner;
                Map map = (Map) this.payload;
                Objects.requireNonNull(holder);
                // Writes one dropped-event record per map entry, using that entry's count and key.
                // An empty map records nothing.
                for (Map.Entry<String, Integer> entry : (Set<Map.Entry<String, Integer>>) map.entrySet()) {
                    holder.healthMetricsStore.recordLogEventDropped(entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        AppointmentFragment appointmentFragment = (AppointmentFragment) this.owner;
        GoogleMap map = (GoogleMap) this.payload;
        Location location = (Location) obj;
        int classInit = AppointmentFragment.classInit;
        Intrinsics.checkNotNullParameter(appointmentFragment, "this$0");
        Intrinsics.checkNotNullParameter(map, "$map");
        // A null location leaves the view model, the marker and the camera unchanged.
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            LababakViewModel lababakViewModel = appointmentFragment.viewModel;
            // A missing view model throws an uninitialized-property exception instead of skipping
            // the update. The location is stored before the marker or the camera moves.
            if (lababakViewModel != null) {
                lababakViewModel.userLocation.setValue(latLng);
                Marker marker = appointmentFragment.marker;
                if (marker != null) {
                    marker.setPosition(latLng);
                }
                LababakViewModel lababakViewModel2 = appointmentFragment.viewModel;
                if (lababakViewModel2 != null) {
                    Object userLocation = lababakViewModel2.userLocation.getValue();
                    Intrinsics.checkNotNull(userLocation);
                    // The camera reads back the value just stored, so it centres on the same point
                    // as the marker, at zoom 15.
                    CameraPosition cameraPosition = CameraPosition.fromLatLngZoom((LatLng) userLocation, 15.0f);
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public Object then(Signal signal) {
        // Kinds 5 to 7 have their own bodies. Kind 8, and any other kind, falls through to the
        // fetch-status update.
        switch (kind) {
            case 5: {
                Context context = (Context) this.owner;
                Intent intent = (Intent) this.payload;
                Object lock = BroadcastProcessor.lock;
                // Only on O or later, and only when the result is 402, does it bind to the
                // service. Otherwise the incoming task is returned unchanged.
                return PlatformVersion.isAtLeastO() && ((Integer) signal.getResult()).intValue() == 402 ? BroadcastProcessor.bindToService(context, intent).continueWith(androidx.window.layout.b_2.r, FallbackContinuation.INSTANCE) : signal;
            }
            case 6: {
                RequestDeduplicator deduplicator = (RequestDeduplicator) this.owner;
                String str = (String) this.payload;
                // Drops the pending entry under the deduplicator's lock whatever the outcome, then
                // passes the task on unchanged.
                synchronized (deduplicator) {
                    deduplicator.pendingRequests.remove(str);
                }
                return signal;
            }
            case 7: {
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.owner;
                Map map = (Map) this.payload;
                int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
                // Passes 0 as the second argument of the fetch check, together with the captured
                // map.
                return fetchHandler.fetchIfCacheExpiredAndNotThrottled(signal, 0L, map);
            }
            default: {
                ConfigFetchHandler fetchHandler2 = (ConfigFetchHandler) this.owner;
                Date date = (Date) this.payload;
                int[] backoffDurations2 = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
                Objects.requireNonNull(fetchHandler2);
                // Status written: -1 plus the captured date's time on success, 2 for a throttled
                // failure, and 1 for any other failure. A failure without an exception writes
                // nothing.
                if (signal.isSuccessful()) {
                    ConfigMetadataClient metadataClient = fetchHandler2.frcMetadata;
                    synchronized (metadataClient.frcInfoLock) {
                        metadataClient.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    ConfigMetadataClient metadataClient2 = fetchHandler2.frcMetadata;
                    Exception exception = signal.getException();
                    if (exception != null) {
                        if (exception instanceof FetchThrottledException) {
                            synchronized (metadataClient2.frcInfoLock) {
                                metadataClient2.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            synchronized (metadataClient2.frcInfoLock) {
                                metadataClient2.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                return signal;
            }
        }
    }

    @Override
    public void handle(Provider provider) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.owner;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.payload;
        Deferred.DeferredHandler<Object> noopHandler = OptionalProvider.NOOP_HANDLER;
        // Both handlers receive the same provider, first then second. An exception from the first
        // means the second is never called.
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    public SwitchedCallback(Context context, Intent intent) {
        this.kind = 5;
        this.owner = context;
        this.payload = intent;
    }

    public SwitchedCallback(IntentProcessor source, Intent value) {
        this.kind = 4;
        this.owner = source;
        this.payload = value;
    }

    public SwitchedCallback(Uploader source, Iterable value) {
        this.kind = 1;
        this.owner = source;
        this.payload = value;
    }

    public SwitchedCallback(NavController navController, NavigationView navigationView) {
        this.kind = 0;
        this.owner = navController;
        this.payload = navigationView;
    }

    public SwitchedCallback(ConfigFetchHandler fetchHandler, Date date) {
        this.kind = 8;
        this.owner = fetchHandler;
        this.payload = date;
    }

    public SwitchedCallback(ConfigFetchHandler fetchHandler, Map map) {
        this.kind = 7;
        this.owner = fetchHandler;
        this.payload = map;
    }

    public SwitchedCallback(RequestDeduplicator deduplicator, String str) {
        this.kind = 6;
        this.owner = deduplicator;
        this.payload = str;
    }

    public SwitchedCallback(Deferred.DeferredHandler owner, Deferred.DeferredHandler secondHandler) {
        this.kind = 3;
        this.owner = owner;
        this.payload = secondHandler;
    }

    public SwitchedCallback(AppointmentFragment appointmentFragment, GoogleMap map) {
        this.kind = 9;
        this.owner = appointmentFragment;
        this.payload = map;
    }

    public SwitchedCallback(Uploader source, Map value) {
        this.kind = 2;
        this.owner = source;
        this.payload = value;
    }

    /**
     * Ignores the kind. Valid only for the NavController constructor (kind 0).
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.b((NavController) this.owner, (NavigationView) this.payload, menuItem);
    }
}
