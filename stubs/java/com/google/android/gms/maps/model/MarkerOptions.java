// A stand-in for Google Maps' MarkerOptions (play-services-maps), which needs Play services: what a
// new marker is made with.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    /**
     * Real MarkerOptions also sets title, icon and more.
     */
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
