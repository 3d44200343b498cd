// A stand-in for Google Maps' CameraUpdate (play-services-maps), which needs Play services: a camera
// move that GoogleMap.moveCamera applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
