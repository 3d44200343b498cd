// A stand-in for Google Maps' Marker (play-services-maps), which needs Play services: a marker a
// GoogleMap stand-in holds.
package com.google.android.gms.maps.model;

public final class Marker {

    /**
     * Real Marker also has title, visibility and remove().
     */
    private LatLng position;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }
}
