package w3;

import b5.c0_2;

import c.f_2;

public final class DismissDialogAction extends t4.j_2 implements s4.l_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DismissDialogAction instance = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        f_2 loadingDialog = (f_2) obj;
        c0_2.f(loadingDialog, "dialog");
        loadingDialog.dismiss();
        return j4.k_2.a;
    }
}
