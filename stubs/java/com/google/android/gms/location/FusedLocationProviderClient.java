// A stand-in for the fused location provider's client (play-services-location), which needs Play
// services: the last location is the newest one that Android's LocationManager holds.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The newest last-known location of the enabled providers, or null; fails without permission. */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            // The task is already complete when returned; the real client's task completes later,
            // after Play services answer.
            return Tasks.forResult(last);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
