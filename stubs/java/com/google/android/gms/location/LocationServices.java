// A stand-in for LocationServices of the fused location provider (play-services-location), which
// needs Play services, missing on the device Robolectric plays.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
