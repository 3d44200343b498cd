/*
 * Declares the CLIENT_TELEMETRY Google Play services feature at version 1, alone in an array.
 */
package app.support;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures{

    public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] telemetryFeatures = new Feature[]{telemetryFeature};
}
