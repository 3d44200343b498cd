/*
 * Extends ContextCompat and adds a constant defaultFlag fixed at 0.
 */
package app.support;

import androidx.core.content.ContextCompat;

public final class ContextUtils extends ContextCompat{
    public static final int defaultFlag;

    static{
        defaultFlag = 0;
    }
}
