/*
 * Places a marker and positions the camera once a Google map is ready, for one of two screens
 * chosen when the callback is built. Each constructor stores its fragment as an untyped target
 * with a matching kind, and onMapReady casts the target back according to that kind. The
 * appointment branch reads its position from the fragment's view model, zooms to 12, registers a
 * map-loaded callback and asks the fused location provider for the last location. The find-us
 * branch reads the fragment's own location field and zooms to 17.
 */
package app.ui.appointment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meldaza.app.ui.lababak.LababakViewModel;
import com.meldaza.app.ui.profile.FindUsFragment;

import app.callback.FragmentCallbacks;
import app.navigation.LastLocationListener;

public final class MapReadyCallback implements OnMapReadyCallback {

    // 0: appointment map, 1: find-us map
    public final int kind;
    public final Object target;

    /**
     * The kind set here must agree with the target's type, because onMapReady casts target by kind
     * alone.
     */
    public MapReadyCallback(FindUsFragment findUsFragment) {
        this.kind = 1;
        this.target = findUsFragment;
    }

    public MapReadyCallback(AppointmentFragment appointmentFragment) {
        this.kind = 0;
        this.target = appointmentFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Only the constructors assign kind, so the default branch is reached only with kind 1 and
        // a FindUsFragment target.
        switch (kind) {
            case 0:
                AppointmentFragment appointmentFragment = (AppointmentFragment) this.target;
                Intrinsics.checkNotNullParameter(appointmentFragment, "this$0");
                MarkerOptions markerOptions = new MarkerOptions();
                LababakViewModel labababViewModel = appointmentFragment.viewModel;
                // Throws UninitializedPropertyAccessException when the fragment's viewModel was
                // never assigned.
                if (labababViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The marker and the camera each read location separately, so both use
                // whatever value it holds when the map becomes ready.
                LatLng value = labababViewModel.location.getValue();
                // Throws NullPointerException when the location LiveData holds no value yet, so
                // the view model must have a location before the map becomes ready.
                Intrinsics.checkNotNull(value);
                markerOptions.position(value);

                // The marker returned by addMarker is kept on the fragment's marker field.
                appointmentFragment.marker = googleMap.addMarker(markerOptions);
                LababakViewModel labababViewModel2 = appointmentFragment.viewModel;
                if (labababViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LatLng value2 = labababViewModel2.location.getValue();
                Intrinsics.checkNotNull(value2);
                // Zoom 12 gives a wider view than the 17 used by the find-us branch.
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(value2, 12.0f)));
                FragmentCallbacks loadedCallback = new FragmentCallbacks(appointmentFragment);
                googleMap.setOnMapLoadedCallback(loadedCallback);
                LastLocationListener receiver = new LastLocationListener(appointmentFragment, googleMap);
                // When the last location arrives, LastLocationListener receives both the fragment and
                // the map; the listener is dropped when the activity stops.
                LocationServices.getFusedLocationProviderClient(appointmentFragment.requireActivity())
                        .getLastLocation().addOnSuccessListener(appointmentFragment.requireActivity(), receiver);
                return;
            default:
                FindUsFragment findUsFragment = (FindUsFragment) this.target;
                Intrinsics.checkNotNullParameter(findUsFragment, "this$0");
                MarkerOptions markerOptions2 = new MarkerOptions();
                LatLng latLng = findUsFragment.location;
                // Checking here raises a descriptive IllegalArgumentException before position is
                // set; the camera call below reads the same field again.
                if (latLng == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                } else {
                    markerOptions2.position(latLng);
                    googleMap.addMarker(markerOptions2);
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(findUsFragment.location, 17.0f)));
                    return;
                }
        }
    }
}
