/*
 * Reacts to the status of the two payment requests started by RenewPaymentFragment, using one
 * class for both and choosing the branch by mode. Every LOADING shows a progress dialog stored in
 * the fragment's progressDialog field, and SUCCESS and ERROR dismiss it, so that field carries the
 * dialog between callbacks. A confirmed payment moves the parent wizard to the next step. Received
 * payment details start PaymentActivity with those details and the card fields read from the form,
 * under request code 1, whose result comes back to RenewPaymentFragment.onActivityResult. Errors
 * show the server message in a dialog with an OK button.
 */
package app.dalnorel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.meldaza.app.R;
import com.meldaza.app.data.models.PaymentCardDetails;
import com.meldaza.app.data.models.PaymentDetails;
import com.meldaza.app.data.models.responses.ConfirmPaymentResponse;
import com.meldaza.app.ui.payment.PaymentActivity;

import app.data.Resource;
import app.databinding.RenewCarPaymentBinding;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.text.StringsKt;
import app.ui.ActionFragment;
import app.ui.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentObserver implements Observer{

    // 0 observes the payment confirmation, any other value the payment details
    public final int mode;
    public final RenewPaymentFragment fragment;

    public PaymentObserver(RenewPaymentFragment fragment, int mode){
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value){
        switch(mode){
            case 0:{
                final RenewPaymentFragment fragment = this.fragment;
                // The cast is unchecked; the mode given to the constructor must match the LiveData
                // this observer is attached to.
                final Resource<ConfirmPaymentResponse> resource = (Resource<ConfirmPaymentResponse>)value;

                // Fails fast on a null fragment, before any of its fields are read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                switch(resource.getStatus()){
                    case LOADING:{
                        // Overwrites progressDialog, so the latest dialog is the one SUCCESS or
                        // ERROR dismisses.
                        fragment.progressDialog = AppUtilsKt.showProgressDialog(fragment, fragment.getString(R.string.message_sending));
                        break;
                    }
                    case SUCCESS:{
                        MaterialDialog dialog = fragment.progressDialog;
                        if(dialog != null){
                            dialog.dismiss();
                        }
                        // With no parent wizard, a successful confirmation leaves the user on this
                        // step.
                        ActionFragment wizard = fragment.parentWizard;
                        if(wizard != null){
                            wizard.goToNextStep();
                        }
                        break;
                    }
                    case ERROR:{
                        MaterialDialog dialog = fragment.progressDialog;
                        if(dialog != null){
                            dialog.dismiss();
                        }
                        String message = resource.getMessage();
                        // A null message becomes an empty dialog body rather than a crash.
                        if(message == null) message = "";

                        String string = fragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.btn_ok)");
                        AppUtilsKt.showConfirmationDialog(fragment, null, message, string, null, null, null);
                        break;
                    }
                }
                return;
            }
            default:{
                final RenewPaymentFragment fragment = this.fragment;
                final Resource<PaymentDetails> resource = (Resource<PaymentDetails>)value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                switch(resource.getStatus()){
                    case LOADING:{
                        fragment.progressDialog = AppUtilsKt.showProgressDialog(fragment, fragment.getString(R.string.message_sending));
                        break;
                    }
                    case SUCCESS:{
                        MaterialDialog dialog = fragment.progressDialog;
                        if(dialog != null){
                            dialog.dismiss();
                        }
                        final PaymentDetails details = resource.getData();
                        // A success without data only closes the dialog; no activity is started.
                        if(details == null){
                            break;
                        }
                        final Context context = fragment.requireContext();
                        final Intent intent = new Intent(context, PaymentActivity.class);
                        intent.putExtra("EXTRA_PAYMENT_DETAILS", details);
                        final RenewCarPaymentBinding binding = fragment.binding;
                        // The unmasked card number is used, trimmed of surrounding whitespace.
                        final String cardNumber = StringsKt.trim(binding.cardNumber.getUnMasked()).toString();
                        // The expiry field holds "MM/YY"
                        final String expiryYear = StringsKt.split(String.valueOf(binding.cardExpiry.getText()), new String[]{"/"},
                                false, 0).get(1);
                        // Splitting on "/" gives the month at index 0 and the year at index 1; the
                        // field text is read and split once for each part.
                        final String expiryMonth = StringsKt.split(String.valueOf(binding.cardExpiry.getText()), new String[]{"/"},
                                false, 0).get(0);
                        final String cvv = StringsKt.trim(binding.cardCVV.getText().toString()).toString();
                        final String cardName = StringsKt.trim(binding.cardName.getText().toString()).toString();
                        intent.putExtra("EXTRA_CARD_DETAILS", new PaymentCardDetails(cardNumber, expiryYear, expiryMonth, cvv, cardName));
                        // Request code 1; the result is handled in
                        // RenewPaymentFragment.onActivityResult, which confirms the payment only
                        // for status code "00000".
                        fragment.startActivityForResult(intent, 1);
                        break;
                    }
                    case ERROR:{
                        MaterialDialog dialog = fragment.progressDialog;
                        if(dialog != null){
                            dialog.dismiss();
                        }
                        String message = resource.getMessage();
                        if(message == null) message = "";

                        String string = fragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.btn_ok)");
                        AppUtilsKt.showConfirmationDialog(fragment, null, message, string, null, null, null);
                        break;
                    }
                }
                return;
            }
        }
    }
}
