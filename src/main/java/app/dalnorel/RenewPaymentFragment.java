/*
 * Card payment step of the flow. Its validator checks the card form in order (number, name,
 * expiry, CVV), shows the first problem as a snackbar, and otherwise requests payment details for
 * the current quotation, observed by a PaymentObserver in mode 1 that launches PaymentActivity.
 * The activity result returns here: status code "00000" leads to a payment confirmation for the
 * transaction id from the payment details, observed by a PaymentObserver in mode 0, which advances
 * the wizard on success. Any other result shows a failure dialog. State is shared with sibling
 * steps through the parent's DalnoRelViewModel, and the observers reach back into this fragment's
 * binding and progressDialog fields.
 */
package app.dalnorel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.meldaza.app.R;
import com.meldaza.app.data.models.PaymentDetails;
import com.meldaza.app.data.models.requests.PaymentConfirmationRequest;
import com.meldaza.app.data.models.requests.PaymentDetailsRequest;
import com.meldaza.app.data.models.responses.ConfirmPaymentResponse;

import app.data.Resource;
import app.data.models.Quotation;
import app.databinding.RenewCarPaymentBinding;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.text.StringsKt;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenewPaymentFragment extends BaseStepFragment{

    public DalnoRelViewModel viewModel;
    public MaterialDialog progressDialog;
    public RenewCarPaymentBinding binding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Anything but RESULT_OK with a StatusCode extra equal to "00000" (case-sensitive, since
        // ignoreCase is false) counts as a failure, including a cancelled activity with no data.
        if(resultCode != Activity.RESULT_OK || data == null || !data.hasExtra("StatusCode") ||
                !StringsKt.equals(data.getStringExtra("StatusCode"), "00000", false)){
            // With no result data the message ends in "Code: null".
            String message = "PAYMENT FAILED! Code: " + (data != null ? data.getStringExtra("StatusCode") : null);
            String okText = getString(R.string.btn_ok);

            Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
            AppUtilsKt.showConfirmationDialog(this, null, message, okText, null, null, null);
            return;
        }

        LiveData<Resource<PaymentDetails>> liveData = viewModel.paymentDetailsLiveData;

        String tID;
        // A missing request, value or transaction id all fall back to an empty transaction id,
        // which is still sent to confirmPayment.
        if(liveData == null){
            tID = "";
        }else{
            Resource<PaymentDetails> resource = liveData.getValue();
            PaymentDetails data1 = resource != null ? resource.getData() : null;
            String transactionId = data1 != null ? data1.getTransactionID() : null;
            tID = transactionId == null ? "" : transactionId;
        }


        LiveData<Resource<ConfirmPaymentResponse>> confirmLiveData = viewModel.paymentRepository.confirmPayment(new PaymentConfirmationRequest(tID));
        // Mirrors the Kotlin property setter's null check before the field is assigned.
        Intrinsics.checkNotNullParameter(confirmLiveData, "<set-?>");
        viewModel.confirmPaymentLiveData = confirmLiveData;
        // The fragment view is the owner, so updates stop once the view is gone.
        viewModel.confirmPaymentLiveData.observe(getViewLifecycleOwner(), new PaymentObserver(this, 0));
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle bundle){
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        final Fragment parent = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
        // Scoped to the parent fragment, so the quotation and payment-details LiveData set by
        // other steps are visible here.
        final DalnoRelViewModel viewModel = new ViewModelProvider(parent).get(DalnoRelViewModel.class);
        this.viewModel = viewModel;
        final RenewCarPaymentBinding inflate = RenewCarPaymentBinding.inflate(inflater, container, false);
        binding = inflate;
        inflate.setFragment(this);
        inflate.setViewModel(viewModel);
        // ValidationAction is this step's check; it never returns true, so advancing is left to
        // the payment observer.
        setValidator(new ValidationAction());
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    // Validates the card form and, when it is complete, requests the payment details
    private final class ValidationAction extends Lambda implements Function0{

        ValidationAction(){
            super(0);
        }

        @Override
        public Object invoke(){
            int message;
            final Editable cardNumber = binding.cardNumber.getText();
            if(cardNumber == null || StringsKt.isBlank(cardNumber)){
                message = R.string.validation_missing_cc_number;
            }else if(binding.cardNumber.getUnMasked().length() < 16){
                message = R.string.validation_invalid_cc_number;
            }else{
                final Editable cardName = binding.cardName.getText();
                if(cardName == null || StringsKt.isBlank(cardName)){
                    message = R.string.validation_missing_cc_name;
                }else{
                    final Editable cardExpiry = binding.cardExpiry.getText();
                    // Blank text or text shorter than 5 characters, the length of "MM/YY", is
                    // rejected.
                    if(cardExpiry == null || StringsKt.isBlank(cardExpiry)|| String.valueOf(binding.cardExpiry.getText()).length() < 5){
                        message = R.string.validation_invalid_cc_expiry;
                    }else{
                        final Editable cardCvv = binding.cardCVV.getText();
                        // Zero means every field passed.
                        message = (cardCvv == null || StringsKt.isBlank(cardCvv)) ?
                                R.string.validation_missing_cc_cvv : 0;
                    }
                }
            }
            if(message != 0){
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                AppUtilsKt.showSnackbar(RenewPaymentFragment.this, root, message);
                return false;
            }
            // If there is no quotation request, no value yet, or no data, quotationId stays 0L and
            // is still sent.
            LiveData<Resource<Quotation>> quotationLiveData = viewModel.quotationLiveData;
            Quotation data = null;
            if(quotationLiveData != null){
                Resource<Quotation> value = quotationLiveData.getValue();
                if(value != null){
                    data = value.getData();
                }
            }
            long quotationId = 0L;
            if(data != null){
                quotationId = data.getQuotationId();
            }
            // Each successful validation starts a new request and replaces the stored LiveData,
            // attaching a new observer to it.
            LiveData liveData = viewModel.paymentRepository.getPaymentDetails(
                    new PaymentDetailsRequest(quotationId, "car"));
            viewModel.paymentDetailsLiveData = liveData;
            LiveData<Resource<PaymentDetails>> liveData2 = viewModel.paymentDetailsLiveData;
            if(liveData2 != null){
                // Observing with the view lifecycle owner removes the observer when the view is
                // destroyed.
                liveData2.observe(RenewPaymentFragment.this.getViewLifecycleOwner(), new PaymentObserver(RenewPaymentFragment.this, 1));
            }
            // Returns false even when the form is valid, so the step does not advance here; the
            // wizard moves on only after the payment is confirmed in PaymentObserver.
            return false;
        }
    }
}
