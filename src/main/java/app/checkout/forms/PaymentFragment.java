/*
 * Runs the card-payment step of the checkout. A validator checks the card fields in a fixed order
 * and, once they pass, requests payment details for the current quotation and observes them with
 * PaymentStateObserver in mode 0. When an activity result arrives, onActivityResult either
 * confirms the payment or shows a failure dialog. Both stages share state through the
 * CheckoutViewModel held by the parent fragment. Their order matters: confirmation reads the
 * transaction id from paymentDetailsResult, and only the validator's request fills it.
 */
package app.checkout.forms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;
import kotlin.text.StringsKt;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.data.Resource;
import app.databinding.TravellerPaymentBinding;
import app.data.models.Quotation;

import com.meldaza.app.R;
import com.meldaza.app.data.models.PaymentDetails;
import com.meldaza.app.data.models.requests.PaymentConfirmationRequest;
import com.meldaza.app.data.models.requests.PaymentDetailsRequest;
import com.meldaza.app.data.models.responses.ConfirmPaymentResponse;

public final class PaymentFragment extends BaseStepFragment {


    public TravellerPaymentBinding binding;

    public CheckoutViewModel viewModel;

    public MaterialDialog loadingDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // "00000" is the status code of a successful payment
        if(resultCode == Activity.RESULT_OK && data != null && data.hasExtra("StatusCode") &&
            StringsKt.equals(data.getStringExtra("StatusCode"), "00000", false)) {

            // Any missing link in the chain (no LiveData, no value yet, or no data) yields a null
            // transaction id instead of a NullPointerException.
            LiveData<Resource<PaymentDetails>> paymentDetailsResult = viewModel.paymentDetailsResult;
            String transactionId = paymentDetailsResult != null && paymentDetailsResult.getValue() != null &&
                    paymentDetailsResult.getValue().getData() != null ?
                paymentDetailsResult.getValue().getData().getTransactionID() : null;
            // A missing id becomes an empty string, so the confirmation request is still sent,
            // carrying "".
            if (transactionId == null) {
                transactionId = "";
            }
            LiveData<Resource<ConfirmPaymentResponse>> liveData = viewModel.paymentRepository.confirmPayment(
                new PaymentConfirmationRequest(transactionId)
            );
            // Each successful result replaces the earlier confirmation LiveData in the shared view
            // model, so a repeated result starts a fresh request with its own observer.
            viewModel.confirmPaymentLiveData = liveData;
            // Observed against the fragment view, so the observer goes with it. The observer gets 1
            // here and 0 for the details request.
            viewModel.confirmPaymentLiveData.observe(getViewLifecycleOwner(), new PaymentStateObserver(this, 1));

        } else {
            String title = null;
            // When data is null, the null title is concatenated and the text reads "PAYMENT
            // FAILED! Code: null". A result without a StatusCode extra gives the same suffix,
            // because getStringExtra returns null for an absent key.
            String message = "PAYMENT FAILED! Code: " + (data != null ? data.getStringExtra("StatusCode") : title);
            String positiveButton = getString(R.string.btn_ok);
            AppUtilsKt.showConfirmationDialog(this, title, message, positiveButton, null, null, null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keyed on the parent fragment, so every step fragment under the same parent gets the same
        // CheckoutViewModel instance and sees the values the others set.
        viewModel = new ViewModelProvider(requireParentFragment()).get(CheckoutViewModel.class);
        binding = TravellerPaymentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(this.viewModel);

        // Wrapped as a zero-argument Kotlin function, with super(0) setting the arity, so it can
        // be passed to setValidator. It returns a Boolean.
        class PaymentValidator extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                int messageId = 0;
                boolean validData = false;
                // Checks run top to bottom and stop at the first failure, so a blank number and a
                // blank name together report only the missing number.
                if(binding.cardNumber.getText() == null || StringsKt.isBlank(binding.cardNumber.getText())) {
                    messageId = R.string.validation_missing_cc_number;
                } else if (binding.cardNumber.getUnMasked().length() < 16) {
                    messageId =  R.string.validation_invalid_cc_number;
                } else if (binding.cardName.getText() == null || StringsKt.isBlank(binding.cardName.getText())) {
                    messageId = R.string.validation_missing_cc_name;
                } else if (binding.cardExpiry.getText() == null || StringsKt.isBlank(binding.cardExpiry.getText()) || String.valueOf(binding.cardExpiry.getText()).length() < 5) {
                    messageId = R.string.validation_invalid_cc_expiry;
                } else if (binding.cardCVV.getText() == null || StringsKt.isBlank(binding.cardCVV.getText())) {
                    messageId = R.string.validation_missing_cc_cvv;
                } else {
                    validData = true;
                }

                if(!validData) {
                    View target = binding.getRoot();
                    AppUtilsKt.showSnackbar(PaymentFragment.this, target, messageId);
                } else {
                    final LiveData<Resource<Quotation>> paymentTypeResult = viewModel.quotationLiveData;
                    // Falls back to quotation id 0 when the quotation has not loaded, and the
                    // request is sent with 0.
                    long quotationId = paymentTypeResult != null && paymentTypeResult.getValue() != null &&
                                       paymentTypeResult.getValue().getData() != null ?
                        paymentTypeResult.getValue().getData().getQuotationId() : 0;
                    LiveData detailsLiveData = viewModel.paymentRepository.getPaymentDetails(
                        new PaymentDetailsRequest(quotationId, "travel")
                    );
                    // Stored in the view model so that onActivityResult can later read the
                    // transaction id from it.
                    viewModel.paymentDetailsResult = detailsLiveData;
                    if(viewModel.paymentDetailsResult != null) {
                        viewModel.paymentDetailsResult.observe(getViewLifecycleOwner(), new PaymentStateObserver(PaymentFragment.this, 0));
                    }
                }

                // The step does not advance here; the payment observer continues the flow
                return Boolean.FALSE;
            }

            PaymentValidator() {
                super(0);
            }
        }
        // Set here because the validator reads binding, which only exists after the inflate above.
        setValidator(new PaymentValidator());

        View view = binding.getRoot();

        return view;
    }
}
