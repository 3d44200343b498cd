/*
 * Turns each Resource status from a forgot-password request into screen changes on the fragment,
 * following a two-step flow. Type 0 handles the first request: on success it swaps the step 1
 * layout for step 2 and changes the subtitle. Any other type handles the second request: on
 * success it shows a toast and leaves the screen. In both cases LOADING stores a progress dialog
 * in fragment.loadingDialog, a later SUCCESS or ERROR dismisses it, and an error message appears
 * in a dialog with a single OK button.
 */
package app.forgotpassword;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.meldaza.app.R;
import com.meldaza.app.ui.account.ForgotPasswordFragment;

import app.data.Resource;
import app.ui.AppUtilsKt;

/**
 * Observes request results for the forgot password screen.
 * Type 0 handles the submit result, any other type handles the reset result.
 */
public final class ForgotPasswordObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 for the submit result, and any other value, such as 1 or
     * -5, for the reset result.
     */
    public final int type;
    public final ForgotPasswordFragment fragment;

    /**
     * Casts the value to Resource without a check, so any other value type throws
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                // Observes state changes for submit result
                Resource<?> result = (Resource<?>) o;
                switch (result.getStatus()) {
                    case LOADING: {
                        // Show progress dialog
                        String message = fragment.getString(R.string.message_submitting);
                        // Stored on the fragment because the matching dismiss happens in a later
                        // onChanged call.
                        fragment.loadingDialog = AppUtilsKt.showProgressDialog(fragment, message);
                        break;
                    }
                    case SUCCESS: {
                        // Close progress dialog and move on to step 2
                        if (fragment.loadingDialog != null) {
                            fragment.loadingDialog.dismiss();
                        }

                        // Step 2 is shown within the same fragment, so no navigation happens here.
                        fragment.binding.step1Layout.setVisibility(View.GONE);
                        fragment.binding.step2Layout.setVisibility(View.VISIBLE);
                        fragment.binding.subtitleLabel.setText(fragment.getString(R.string.label_forgot_password_subtitle_step_2));
                        break;
                    }
                    case ERROR: {
                        if (fragment.loadingDialog != null) {
                            fragment.loadingDialog.dismiss();
                        }

                        String message = result.getMessage();
                        // A null message becomes an empty string, so the dialog gets an empty body
                        // instead of null.
                        String errorMessage = message == null ? "" : message;
                        String btnLabel = fragment.getString(R.string.btn_ok);
                        // Only the message and OK label are passed; the title and the remaining
                        // arguments are null.
                        AppUtilsKt.showConfirmationDialog(fragment, null, errorMessage, btnLabel, null, null, null);
                        break;
                    }
                    // Any other status leaves the screen unchanged.
                    default:
                        break;
                }
                return;
            }
            default: {
                // Observes state changes for reset result
                Resource<?> result = (Resource<?>) o;
                switch (result.getStatus()) {
                    case LOADING: {
                        // Show progress dialog
                        String message = fragment.getString(R.string.message_submitting);
                        fragment.loadingDialog = AppUtilsKt.showProgressDialog(fragment, message);
                        break;
                    }
                    case SUCCESS: {
                        if (fragment.loadingDialog != null) {
                            fragment.loadingDialog.dismiss();
                        }

                        // requireContext throws if the fragment is no longer attached when the
                        // result arrives.
                        Toast.makeText(fragment.requireContext(), R.string.message_password_reset_success, Toast.LENGTH_SHORT).show();

                        NavController navController = FragmentKt.findNavController(fragment);
                        // Pops this screen off the back stack, returning to the previous
                        // destination after a reset succeeds.
                        navController.popBackStack();
                        break;
                    }
                    case ERROR: {
                        if (fragment.loadingDialog != null) {
                            fragment.loadingDialog.dismiss();
                        }

                        String message = result.getMessage();
                        String errorMessage = message != null ? message : "";
                        String btnLabel = fragment.getString(R.string.btn_ok);
                        AppUtilsKt.showConfirmationDialog(fragment, null, errorMessage, btnLabel, null, null, null);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    public ForgotPasswordObserver(ForgotPasswordFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
