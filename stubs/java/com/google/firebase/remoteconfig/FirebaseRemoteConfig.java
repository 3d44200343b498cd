// A stand-in for Firebase Remote Config (FirebaseRemoteConfig of firebase-config), which needs
// Google's servers and Play services and can't be had here. It fetches the values from the back-end
// stand-in (GET <api.base.url>config, see stubs.backend.BackendServer) and keeps the activated ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private Map<String, String> activated = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Fetches the values and activates them; the task's result is whether they changed. */
    public Task<Boolean> fetchAndActivate() {
        // Fetches on every call, with no cache or minimum fetch interval and no in-app defaults,
        // unlike Firebase, which throttles fetches and serves cached values.
        return Tasks.call(executor, () -> {
            Map<String, String> fetched = fetch();
            synchronized (this) {
                boolean changed = !fetched.equals(activated);
                activated = fetched;
                return changed;
            }
        });
    }

    /** The activated value, or "" when there is none. */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : "";
    }

    /** Whether the activated value reads as true ("true", "t", "1", "yes", "y", "on"; any case). */
    public synchronized boolean getBoolean(String key) {
        String value = getString(key).toLowerCase();
        return value.equals("true") || value.equals("t") || value.equals("1") || value.equals("yes")
                || value.equals("y") || value.equals("on");
    }

    private static Map<String, String> fetch() throws IOException {
        URL url = new URL(System.getProperty("api.base.url", "http://127.0.0.1:8080/") + "config");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote config fetch failed: HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            try (InputStream in = connection.getInputStream()) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(
                    new String(body.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                values.put(entry.getKey(), entry.getValue().getAsString());
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }
}
