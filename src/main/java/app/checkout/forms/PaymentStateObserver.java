/*
 * Reacts to Resource updates from two payment requests on behalf of a PaymentFragment; kind picks
 * the branch, with 0 handling the payment-details result and any other value handling
 * confirmation. In both branches, LOADING opens a progress dialog stored in
 * fragment.loadingDialog, and SUCCESS or ERROR dismiss that stored dialog before acting. A details
 * success starts PaymentActivity with the details and card fields read from the fragment's
 * binding. A confirmation success asks the parent wizard for the next step, and errors show the
 * message in a dialog with an OK button.
 */
package app.checkout.forms;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.data.Resource;
import app.ui.AppUtilsKt;
import app.ui.ActionFragment;
import com.afollestad.materialdialogs.MaterialDialog;

import com.meldaza.app.R;
import com.meldaza.app.data.models.PaymentCardDetails;
import com.meldaza.app.data.models.PaymentDetails;
import com.meldaza.app.ui.payment.PaymentActivity;

public final class PaymentStateObserver implements Observer {
  @Override
  public final void onChanged(Object p0) {
    if (this.kind == 0) {
      // Payment details arrived: open the payment screen with the entered card
      Resource resource = (Resource) p0;
      switch (resource.getStatus()) {
        case SUCCESS: {
          MaterialDialog loadingDialog = fragment.loadingDialog;
          if (loadingDialog != null) {
            loadingDialog.dismiss();
          }
          PaymentDetails data = (PaymentDetails) resource.getData();
          // A success that carries no data only closes the loading dialog and starts nothing.
          if (data == null) {
            break;
          }
          Context context = fragment.requireContext();
          Intent intent = new Intent(context, PaymentActivity.class);
          intent.putExtra("EXTRA_PAYMENT_DETAILS", data);
          String cardNumber = kotlin.text.StringsKt.trim(fragment.binding.cardNumber.getUnMasked()).toString();
          // The expiry text is split on the slash: 08/27 gives month 08 from element 0 and year 27
          // from element 1, so the field must hold text in month/year form.
          String expiryYear = kotlin.text.StringsKt.split(String.valueOf(fragment.binding.cardExpiry.getText()),
              new String[]{"/"}, false, 0).get(1);
          String expiryMonth = kotlin.text.StringsKt.split(String.valueOf(fragment.binding.cardExpiry.getText()),
              new String[]{"/"}, false, 0).get(0);
          String cvv = kotlin.text.StringsKt.trim(fragment.binding.cardCVV.getText().toString()).toString();
          String cardName = kotlin.text.StringsKt.trim(fragment.binding.cardName.getText().toString()).toString();
          intent.putExtra("EXTRA_CARD_DETAILS", new PaymentCardDetails(cardNumber, expiryYear, expiryMonth, cvv, cardName));
          // Request code 1 identifies this launch when PaymentActivity's result is delivered back
          // to the fragment.
          fragment.startActivityForResult(intent, 1);
          break;
        }
        case ERROR: {
          MaterialDialog loadingDialog = fragment.loadingDialog;
          if (loadingDialog != null) {
            loadingDialog.dismiss();
          }
          String message = resource.getMessage();
          // A null message becomes an empty string, so the dialog always receives non-null text.
          String text = message == null ? "" : message;
          String okText = fragment.getString(R.string.btn_ok);
          AppUtilsKt.showConfirmationDialog(fragment, null, text, okText, null, null, null);
          break;
        }
        case LOADING: {
          String sendingText = fragment.getString(R.string.message_sending);
          // Kept on the fragment so that the SUCCESS or ERROR update that follows can dismiss this
          // same dialog.
          fragment.loadingDialog = AppUtilsKt.showProgressDialog(fragment, sendingText);
          break;
        }
        default:
          break;
      }
    } else {
      // Payment confirmed: move on to the next step
      Resource resource = (Resource) p0;
      switch (resource.getStatus()) {
        case SUCCESS: {
          MaterialDialog loadingDialog = fragment.loadingDialog;
          if (loadingDialog != null) {
            loadingDialog.dismiss();
          }
          // With no parent wizard, confirmation succeeds but the flow does not advance.
          ActionFragment stepListener = fragment.parentWizard;
          if (stepListener == null) {
            break;
          }
          stepListener.goToNextStep();
          break;
        }
        case ERROR: {
          MaterialDialog loadingDialog = fragment.loadingDialog;
          if (loadingDialog != null) {
            loadingDialog.dismiss();
          }
          String message = resource.getMessage();
          String text = message == null ? "" : message;
          String okText = fragment.getString(R.string.btn_ok);
          AppUtilsKt.showConfirmationDialog(fragment, null, text, okText, null, null, null);
          break;
        }
        case LOADING: {
          String sendingText = fragment.getString(R.string.message_sending);
          fragment.loadingDialog = AppUtilsKt.showProgressDialog(fragment, sendingText);
          break;
        }
        default:
          break;
      }
    }
  }

  /**
   * 0 selects the payment-details branch; every other value selects the confirmation branch.
   */
  private final int kind;

  private PaymentFragment fragment;

  public PaymentStateObserver(@NonNull PaymentFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
