/*
 * Builds a travel quotation request from the values that the checkout steps stored in the shared
 * CheckoutViewModel. onCreateView binds the layout and installs QuotationAction as the step's
 * validator. When invoked, QuotationAction checks the plan choice, converts the stored LocalDate
 * values to Date at local midnight, and picks the low-cost or premium request. It stores the
 * resulting LiveData on the view model and observes it with StateObserver. The validator itself
 * always returns false, so the wizard moves on only through that observer.
 */
package app.checkout.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meldaza.app.R;
import com.meldaza.app.data.models.enums.PlanType;
import com.meldaza.app.data.models.enums.TravelLowCostPlanType;
import com.meldaza.app.data.models.requests.TravelPolicyLowCostQuotationRequest;
import com.meldaza.app.data.models.requests.TravelPolicyQuotationRequest;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import app.databinding.TravellerTripDestinationBinding;
import app.forgotpassword.StateObserver;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;
import app.ui.appointment.RadioGroupCheckListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Checkout step for the trip's destination. A premium policy asks whether it covers the whole
 * world; a low-cost policy picks one of four coverage areas. Next sends the quotation request built
 * from the values of the earlier steps, and the wizard moves on once the quotation arrives.
 */
public final class TripDestinationFragment extends BaseStepFragment {


    public TravellerTripDestinationBinding binding;

    public CheckoutViewModel viewModel;

    @Nullable
    public MaterialDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares the parent fragment's CheckoutViewModel, which holds the earlier steps' values.
        viewModel = new ViewModelProvider(requireParentFragment()).get(CheckoutViewModel.class);
        binding = TravellerTripDestinationBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The checked coverage button's tag goes to viewModel.selectedCoverage.
        binding.planTypeRadioGroup.setOnCheckedChangeListener(new RadioGroupCheckListener(this));

        // QuotationAction is an inner class, so it reads viewModel and binding each time it is
        // invoked rather than when it is created.
        setValidator(new QuotationAction());

        return binding.getRoot();
    }

    /**
     * The date at the start of its day in the device's time zone.
     */
    private static Date toDate(LocalDate date) {
        // Example: in a zone three hours ahead of UTC, a day's start becomes 21:00 UTC on the
        // previous day. A null date throws NullPointerException here, so the departure, return and
        // birth dates must all be set before this runs.
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    // Checks the plan choice and, when it is complete, requests the quotation
    private final class QuotationAction extends Lambda implements Function0 {

        QuotationAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Each value is read once, so the check and the request use the same values even if
            // the LiveData changes in between.
            final PlanType planType = viewModel.selectedTripType.getValue();
            final TravelLowCostPlanType coverage = viewModel.selectedCoverage.getValue();
            // A low-cost policy needs one of the four coverage areas.
            if (planType == PlanType.LOW_COST && coverage == null) {
                AppUtilsKt.showSnackbar(TripDestinationFragment.this, binding.getRoot(), R.string.validation_missing_travel_plan);
                return false;
            }

            // The trip dates are those TripDatesFragment validated; a missing birth date still
            // throws inside toDate.
            final Date effectiveDate = toDate(viewModel.departureDateInput.getValue());
            final Date expiryDate = toDate(viewModel.returnDateInput.getValue());
            final String name = viewModel.nameInput.getValue();
            final Date birthDate = toDate(viewModel.birthDateInput.getValue());
            final String passportNumber = viewModel.passportInput.getValue();

            // Any plan type other than LOW_COST, null included, takes the premium branch. Each
            // valid press replaces quotationLiveData and adds a new StateObserver, while the
            // observer on the earlier LiveData stays attached until the view is destroyed.
            if (planType == PlanType.LOW_COST) {
                // coverage cannot be null here because of the check above; its getValue is what
                // the request sends.
                viewModel.quotationLiveData = viewModel.repository.getTravelLowCostPolicyQuotation(
                        new TravelPolicyLowCostQuotationRequest(
                                new TravelPolicyLowCostQuotationRequest.PolicyDetails(effectiveDate, expiryDate, coverage.getValue()),
                                new TravelPolicyLowCostQuotationRequest.MemberDetails(name, birthDate, passportNumber)));
            } else {
                // A null isWorldwide counts as false, so the premium request always carries a
                // definite flag.
                final boolean worldwide = Boolean.TRUE.equals(viewModel.isWorldwide.getValue());
                viewModel.quotationLiveData = viewModel.repository.getTravelPolicyQuotation(
                        new TravelPolicyQuotationRequest(
                                new TravelPolicyQuotationRequest.PolicyDetails(effectiveDate, expiryDate, worldwide),
                                new TravelPolicyQuotationRequest.MemberDetails(name, birthDate, passportNumber)));
            }

            // Observed with the fragment view's lifecycle, like the other steps' requests. The
            // observer advances the wizard on success.
            viewModel.quotationLiveData.observe(getViewLifecycleOwner(), new StateObserver(TripDestinationFragment.this));
            // False even after a request is sent, so the click alone never moves the step on;
            // success is left to the observer.
            return false;
        }
    }
}
