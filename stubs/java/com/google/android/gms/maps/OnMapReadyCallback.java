// A stand-in for Google Maps' OnMapReadyCallback (play-services-maps), which needs Play services.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
