/*
 * Reads and writes the saved user and session as JSON strings, using the default preferences of
 * the application context. The save methods serialize with a fresh Gson and write with apply. All
 * reads go through read, which turns a missing key or unparsable JSON into null. So getAuthToken
 * and getUserId return null in both of those cases.
 */
package preferences;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.meldaza.app.JICOApp;
import com.meldaza.app.data.models.SessionDetails;
import com.meldaza.app.data.models.UserDetails;

/**
 * The saved user and session, kept as Gson JSON in the app's default SharedPreferences under the
 * names of {@link PreferenceKey}.
 */
public final class PreferenceKeys {

    public enum PreferenceKey {
        USER_DETAILS,
        SESSION_DETAILS,
        SELECTED_LANGUAGE
    }

    private PreferenceKeys() {
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(JICOApp.getInstance().getApplicationContext());
    }

    public static void saveUserDetails(UserDetails userDetails) {
        // A null user is written as the JSON text null, which read turns back into null.
        preferences().edit().putString(PreferenceKey.USER_DETAILS.name(), new Gson().toJson(userDetails)).apply();
    }

    public static void saveSessionDetails(SessionDetails sessionDetails) {
        preferences().edit().putString(PreferenceKey.SESSION_DETAILS.name(), new Gson().toJson(sessionDetails)).apply();
    }

    /**
     * @return the saved session's token, or null when no session is saved
     */
    public static String getAuthToken() {
        SessionDetails sessionDetails = read(PreferenceKey.SESSION_DETAILS, SessionDetails.class);
        return sessionDetails != null ? sessionDetails.getAuthToken() : null;
    }

    /**
     * @return the saved user's id, or null when no user is saved
     */
    public static Long getUserId() {
        UserDetails userDetails = read(PreferenceKey.USER_DETAILS, UserDetails.class);
        return userDetails != null ? userDetails.getId() : null;
    }

    private static <T> T read(PreferenceKey key, Class<T> type) {
        // Keys are the enum names, such as USER_DETAILS, which are the same strings LogoutListener
        // removes.
        String json = preferences().getString(key.name(), null);
        if (json == null) {
            return null;
        }
        try {
            // Any parse exception is logged and reported as absent data rather than crashing the
            // caller.
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            Log.e("SharedPreferencesUtil", "Error reading " + type.getSimpleName() + " ", e);
            return null;
        }
    }
}
