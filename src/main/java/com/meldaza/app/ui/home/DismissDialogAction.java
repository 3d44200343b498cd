/*
 * A stateless one-argument callback that closes whichever MaterialDialog it is given and returns
 * Unit.
 */
package com.meldaza.app.ui.home;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DismissDialogAction instance = new DismissDialogAction();

    public DismissDialogAction() {
        // Arity 1 matches the single dialog argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MaterialDialog dialog = (MaterialDialog) obj;
        // A null argument throws here and never reaches dismiss.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
