// A stand-in for Google Maps' CameraPosition (play-services-maps), which needs Play services: where
// the map's camera points and its zoom.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    /**
     * The real class also carries tilt and bearing.
     */
    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        if (target == null) {
            throw new NullPointerException("location must not be null.");
        }
        return new CameraPosition(target, zoom);
    }
}
