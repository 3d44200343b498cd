/*
 * A static flag makes init idempotent. The first call builds a Picasso from the given context and
 * installs it as the singleton, and later calls return at once.
 */
package startup;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Sets up, once per process, the libraries whose shared instance needs the application's
 * context: Picasso, which the offer images are loaded with.
 */
public final class AppInitializer {
    private static boolean initialized;

    private AppInitializer() {
    }

    public static void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        // setSingletonInstance throws if a Picasso singleton already exists, so this must run
        // before any code obtains the default instance.
        Picasso.setSingletonInstance(new Picasso.Builder(context).build());
    }
}
