/*
 * Picks PendingIntent flags by platform: FLAG_MUTABLE from API 31 (S), where mutability must be
 * declared explicitly, and 0 before that.
 */
package app.support;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags{

    public static final int pendingIntentFlags;
    static{
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntentFlags = PendingIntent.FLAG_MUTABLE;
        }else{
            pendingIntentFlags = 0;
        }
    }
}
