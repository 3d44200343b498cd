/*
 * Keeps the device id in one shared static field, and makes a random UUID string when no other id
 * can be used.
 */
package util;

import java.util.UUID;

/**
 * The device id sent with the session request. The splash computes it once from ANDROID_ID and
 * caches it in deviceId.
 */
public final class DeviceIdUtil {

    public static String deviceId;

    private DeviceIdUtil() {
    }

    /**
     * A random id for devices without a usable ANDROID_ID.
     */
    public static String createFallbackId() {
        return UUID.randomUUID().toString();
    }
}
