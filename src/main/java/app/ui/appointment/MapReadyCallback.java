package app.ui.appointment;

import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import c1.k_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meldaza.app.ui.lababak.LababakViewModel;
import com.meldaza.app.ui.profile.FindUsFragment;

import java.lang.ref.WeakReference;
import java.util.Objects;

import l1.t_2;
import l1.y_2;
import l1.z_2;

import app.navigation.SwitchedCallback;

/**
 * One map-ready callback serves two fragments. `kind` picks the branch, and `target` is cast
 * without a check, so it must be the fragment type that matches that kind.
 */
public final class MapReadyCallback implements c1.d_2 {

    // 0: appointment map, 1: find-us map
    public final int kind;
    public final Object target;

    public MapReadyCallback(FindUsFragment findUsFragment) {
        this.kind = 1;
        this.target = findUsFragment;
    }

    public MapReadyCallback(AppointmentFragment appointmentFragment) {
        this.kind = 0;
        this.target = appointmentFragment;
    }

    @Override
    public final void a(c1.c_2 googleMap) {
        switch (kind) {
            case 0:
                AppointmentFragment appointmentFragment = (AppointmentFragment) this.target;
                int i = AppointmentFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(appointmentFragment, "this$0");
                MarkerOptions markerOptions = new MarkerOptions();
                LababakViewModel labababViewModel = appointmentFragment.viewModel;
                if (labababViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The marker and the camera each read location separately, so both use
                // whatever value it holds when the map becomes ready.
                LatLng value = labababViewModel.location.getValue();
                Intrinsics.checkNotNull(value);
                markerOptions.n = value;

                appointmentFragment.marker = googleMap.a(markerOptions);
                LababakViewModel labababViewModel2 = appointmentFragment.viewModel;
                if (labababViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LatLng value2 = labababViewModel2.location.getValue();
                Intrinsics.checkNotNull(value2);
                // Zoom 12 gives a wider view here than the find-us map, which uses 17.
                googleMap.b(c1.b_2.a(CameraPosition.fromLatLngZoom(value2, 12.0f)));
                androidx.constraintlayout.core.state.a_2 loadedCallback = new androidx.constraintlayout.core.state.a_2(appointmentFragment);
                try {
                    // The RemoteException from the map call is checked, so it is rethrown wrapped
                    // in e1.c_2 and leaves this method unchecked.
                    googleMap.a.J(new k_2(loadedCallback));
                } catch (RemoteException e) {
                    throw new e1.c_2(e);
                }
                FragmentActivity requireActivity = appointmentFragment.requireActivity();
                int code = b1.a_2.a;
                b0.c_2 fusedApiClient = new w0.c_2(requireActivity);
                c0.j_2.a_2 builder = new c0.j_2.a_2<>();
                builder.a = w0.a_2.n;
                builder.d = 2414;
                l1.i_2 doRead = fusedApiClient.b(0, builder.a());
                FragmentActivity requireActivity2 = appointmentFragment.requireActivity();
                SwitchedCallback receiver = new SwitchedCallback(appointmentFragment, googleMap);
                z_2 task = (z_2) doRead;
                Objects.requireNonNull(task);
                // When the task completes, SwitchedCallback receives both the fragment and the
                // map.
                t_2 checkOnCompleteListener = new t_2(l1.k_2.a, receiver);
                task.b.a(checkOnCompleteListener);
                // drop the listener when the activity stops
                c0.e_2 lifecycleFragment = LifecycleCallback.b(requireActivity2);
                y_2 taskOnStopCallback = lifecycleFragment.b("TaskOnStopCallback", y_2.class);
                // An existing TaskOnStopCallback registered under this tag is reused, and a new
                // one is created only when none is found.
                if (taskOnStopCallback == null) {
                    taskOnStopCallback = new y_2(lifecycleFragment);
                }
                // The list is guarded by its own lock. It holds the listener weakly, so this list
                // alone does not keep the listener reachable.
                synchronized (taskOnStopCallback.o) {
                    taskOnStopCallback.o.add(new WeakReference<>(checkOnCompleteListener));
                }
                task.s();
                return;
            default:
                FindUsFragment findUsFragment = (FindUsFragment) this.target;
                int findUsTag = FindUsFragment.TAG;
                Intrinsics.checkNotNullParameter(findUsFragment, "this$0");
                MarkerOptions markerOptions2 = new MarkerOptions();
                LatLng latLng = findUsFragment.location;
                // A marker needs a position, so a missing location fails here before anything is
                // added to the map.
                if (latLng == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                } else {
                    markerOptions2.n = latLng;
                    googleMap.a(markerOptions2);
                    googleMap.b(c1.b_2.a(CameraPosition.fromLatLngZoom(findUsFragment.location, 17.0f)));
                    return;
                }
        }
    }
}
