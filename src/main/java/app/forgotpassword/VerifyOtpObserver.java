/*
 * Reacts to Resource updates for a VerifyOTPFragment by showing and dismissing its progress and
 * error dialogs. A LOADING update shows a progress dialog and stores it in the fragment's
 * loadingDialog field, so a later SUCCESS or ERROR can dismiss that same dialog. The two modes
 * differ only in the progress text and in what SUCCESS does. In the submit mode, SUCCESS also
 * navigates to the home screen.
 */
package app.forgotpassword;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.data.Resource;
import app.ui.AppUtilsKt;

import com.meldaza.app.R;
import com.meldaza.app.ui.account.VerifyOTPFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Observer is raw, so onChanged gets a plain Object. The type value picks the mode once at
 * construction and never changes.
 */
public final class VerifyOtpObserver implements Observer {
    public final int type;
    public final VerifyOTPFragment fragment;

    public VerifyOtpObserver(VerifyOTPFragment verifyOTPFragment, int type) {
        this.type = type;
        this.fragment = verifyOTPFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 follows a sending request; any other type a submission that opens home on success
        switch (type) {
            case 0: {
                VerifyOTPFragment verifyOTPFragment = this.fragment;
                // This cast assumes the observed LiveData emits Resource values; anything else
                // throws ClassCastException.
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(verifyOTPFragment, "this$0");
                // Each status ends with a return, so one update triggers exactly one dialog
                // action.
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // loadingDialog holds the dialog from the last LOADING and is null if no
                        // LOADING came first.
                        MaterialDialog loadingDialog = verifyOTPFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        return;
                    // On an error, the loading dialog is dismissed first so the error dialog does
                    // not appear beneath a spinner that is still showing.
                    case ERROR:
                        MaterialDialog loadingDialog2 = verifyOTPFragment.loadingDialog;
                        if (loadingDialog2 != null) {
                            loadingDialog2.dismiss();
                        }
                        String str = resource.getMessage();
                        // A null message becomes an empty string, so the dialog helper always gets
                        // a non-null String.
                        if (str == null) {
                            str = "";
                        }
                        String string = verifyOTPFragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.btn_ok)");
                        // Only the message and the OK label are passed; every other argument is
                        // null.
                        AppUtilsKt.showConfirmationDialog(verifyOTPFragment, null, str, string, null, null, null);
                        return;
                    case LOADING:
                        String string2 = verifyOTPFragment.getString(R.string.message_sending);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.message_sending)");
                        // Each LOADING replaces the stored reference, and the next SUCCESS or
                        // ERROR dismisses the dialog it points to.
                        verifyOTPFragment.loadingDialog = AppUtilsKt.showProgressDialog(verifyOTPFragment, string2);
                        return;
                    // Any other status is ignored, and no dialog is touched.
                    default:
                        return;
                }
            }
            default: {
                VerifyOTPFragment verifyOTPFragment = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(verifyOTPFragment, "this$0");
                switch (resource.getStatus()) {
                    case SUCCESS:
                        MaterialDialog loadingDialog = verifyOTPFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Navigation happens only while the fragment is attached, since
                        // findNavController needs the fragment to sit inside its host. A result
                        // that arrives after the user has left the screen is dropped silently.
                        if (verifyOTPFragment.isAdded()) {
                            ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_verifyOTPFragment_to_homeFragment);
                            if (verifyOTPFragment.isAdded()) {
                                FragmentKt.findNavController(verifyOTPFragment).navigate(actionOnlyNavDirections);
                                return;
                            }
                            return;
                        }
                        return;
                    case ERROR:
                        MaterialDialog loadingDialog2 = verifyOTPFragment.loadingDialog;
                        if (loadingDialog2 != null) {
                            loadingDialog2.dismiss();
                        }
                        String str = resource.getMessage();
                        if (str == null) {
                            str = "";
                        }
                        String string = verifyOTPFragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.btn_ok)");
                        AppUtilsKt.showConfirmationDialog(verifyOTPFragment, null, str, string, null, null, null);
                        return;
                    case LOADING:
                        // Unlike the sending mode, the progress dialog here shows the submitting
                        // text.
                        String string2 = verifyOTPFragment.getString(R.string.message_submitting);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.message_submitting)");
                        verifyOTPFragment.loadingDialog = AppUtilsKt.showProgressDialog(verifyOTPFragment, string2);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
