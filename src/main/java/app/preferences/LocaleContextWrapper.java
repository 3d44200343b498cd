/*
 * Adds nothing to ContextWrapper; every call goes straight to the base context it wraps.
 */
package app.preferences;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context an activity is attached to once its resources carry the app's chosen locale.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }
}
