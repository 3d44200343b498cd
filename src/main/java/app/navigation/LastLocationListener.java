/*
 * Applies a one-off location fix to the appointment map. A location Task's success callback calls
 * onSuccess. It stores the point in the fragment's LababakViewModel, moves the fragment's marker
 * to it and recentres the camera. The fragment and map are captured at construction and only read
 * in onSuccess, so the fragment must still hold its view model when the task completes.
 */
package app.navigation;

import android.location.Location;

import app.ui.appointment.AppointmentFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;

import com.meldaza.app.ui.lababak.LababakViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the device's last known location for the appointment map. Owner is the
 * AppointmentFragment and payload its GoogleMap.
 */
public final class LastLocationListener implements OnSuccessListener {
    // Always 9; nothing reads it.
    public final int kind;
    /**
     * The constructor only ever stores an AppointmentFragment here and a GoogleMap in payload, so
     * the casts in onSuccess hold.
     */
    public final Object owner;
    public final Object payload;

    @Override
    public void onSuccess(Object obj) {
        AppointmentFragment appointmentFragment = (AppointmentFragment) this.owner;
        GoogleMap map = (GoogleMap) this.payload;
        // The raw OnSuccessListener receives Object; the cast assumes the task yields a Location
        // or null.
        Location location = (Location) obj;
        // Both captured references are checked first, so a null fragment or map throws before
        // anything is touched.
        Intrinsics.checkNotNullParameter(appointmentFragment, "this$0");
        Intrinsics.checkNotNullParameter(map, "$map");
        // A null location leaves the view model, the marker and the camera unchanged.
        if (location != null) {
            // Altitude, accuracy and bearing are dropped; only latitude and longitude reach the
            // map.
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            LababakViewModel lababakViewModel = appointmentFragment.viewModel;
            // A missing view model throws an uninitialized-property exception instead of skipping
            // the update. The location is stored before the marker or the camera moves.
            if (lababakViewModel != null) {
                lababakViewModel.location.setValue(latLng);
                Marker marker = appointmentFragment.marker;
                // A marker not yet created is skipped, while the camera still moves.
                if (marker != null) {
                    marker.setPosition(latLng);
                }
                LababakViewModel lababakViewModel2 = appointmentFragment.viewModel;
                if (lababakViewModel2 != null) {
                    Object userLocation = lababakViewModel2.location.getValue();
                    Intrinsics.checkNotNull(userLocation);
                    // The camera reads back the value just stored, so it centres on the same point
                    // as the marker, at zoom 15.
                    CameraPosition cameraPosition = CameraPosition.fromLatLngZoom((LatLng) userLocation, 15.0f);
                    // moveCamera jumps to the new position without animation.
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

    public LastLocationListener(AppointmentFragment appointmentFragment, GoogleMap map) {
        this.kind = 9;
        this.owner = appointmentFragment;
        this.payload = map;
    }
}
