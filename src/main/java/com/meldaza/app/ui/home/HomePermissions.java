/*
 * Shared static state for the location permission request and the callback waiting on its answer.
 */
package com.meldaza.app.ui.home;

public final class HomePermissions {
    public static final String[] REQUIRED_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION"};
    public static WeakPermissionCallback pendingCallback;
}
