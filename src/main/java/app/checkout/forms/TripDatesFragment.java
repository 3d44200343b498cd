/*
 * Checkout step that binds the departure and return date inputs to the shared checkout view model
 * and installs a validator. The validator shows a snackbar and returns false when either date is
 * missing or the departure lies before today, and returns true otherwise.
 */
package app.checkout.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.databinding.TravellerTripDatesBinding;

import com.meldaza.app.R;

import java.time.LocalDate;

/**
 * Must sit inside a parent fragment: onCreateView calls requireParentFragment, which throws when
 * the step is hosted directly by an activity.
 */
public final class TripDatesFragment extends BaseStepFragment {


    public TravellerTripDatesBinding binding;

    public CheckoutViewModel viewModel;

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Shares the parent fragment's CheckoutViewModel, so the dates entered here stay visible
        // to the other steps.
        viewModel = new ViewModelProvider(requireParentFragment()).get(CheckoutViewModel.class);
        binding = TravellerTripDatesBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(this.viewModel);
        // With this fragment as lifecycle owner, LiveData bound in the layout updates the views
        // only while the fragment is started.
        binding.setLifecycleOwner(this);

        // A local class reads viewModel and binding when it is invoked, not when it is built, so
        // it sees the latest inputs.
        class DatesValidator extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                int titleId = 0;
                // Starts valid and is cleared only when an error message was chosen.
                boolean validData = true;
                // Both dates must be set before anything else is checked.
                if(viewModel.departureDateInput.getValue() == null || viewModel.returnDateInput.getValue() == null) {
                    titleId = R.string.validation_missing_trip_dates;
                } else if (viewModel.departureDateInput.getValue() != null && viewModel.departureDateInput.getValue().isBefore(LocalDate.now())) {
                    titleId = R.string.validation_invalid_trip_dates;
                }

                // A titleId of 0 means no check failed.
                if(titleId != 0) {
                    View target = binding.getRoot();
                    AppUtilsKt.showSnackbar(TripDatesFragment.this, target, titleId);
                    validData = false;
                }

                // Returned boxed, because Function0's invoke returns Object.
                return validData;
            }

            DatesValidator() {
                super(0);
            }
        }
        // Set again on every onCreateView call, so a recreated view gets a fresh validator.
        setValidator(new DatesValidator());

        View view = binding.getRoot();

        return view;
    }
}
