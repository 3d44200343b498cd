/*
 * Gives FLAG_IMMUTABLE on API 23 and up, where it exists, and 0 otherwise, for OR-ing into
 * PendingIntent flags.
 */
package app.flags;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

    public static final int immutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
        PendingIntent.FLAG_IMMUTABLE :
        0;
}
