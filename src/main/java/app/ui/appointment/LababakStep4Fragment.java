/*
 * Collects the free-text comments. When the wizard asks to advance, it builds a
 * CreateAppointmentRequest from the values the earlier steps stored in the shared LababakViewModel
 * and submits it. The request's result is kept in bookingResult and observed with StateObserver,
 * which decides what happens next.
 */
package app.ui.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.LatLng;
import com.meldaza.app.data.models.CarInsurancePolicy;
import com.meldaza.app.data.models.requests.CreateAppointmentRequest;
import com.meldaza.app.data.models.responses.AppointmentTimeSlots;
import com.meldaza.app.ui.lababak.LababakViewModel;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.databinding.CommentsFragmentBinding;
import app.forgotpassword.StateObserver;
import app.ui.BaseStepFragment;

/**
 * Comments step of the appointment wizard. Next books the appointment with what the earlier
 * steps picked; StateObserver moves on to the confirmation once the booking succeeds.
 */
public final class LababakStep4Fragment extends BaseStepFragment {
    public CommentsFragmentBinding binding;
    public LababakViewModel viewModel;
    public MaterialDialog dialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireParentFragment()).get(LababakViewModel.class);
        binding = CommentsFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Needed for the two-way binding of the comments.
        binding.setLifecycleOwner(this);

        // Always false: the step advances only when the booking succeeds.
        setValidator(() -> {
            // Every call issues a fresh request and replaces bookingResult, so pressing next twice
            // submits twice.
            viewModel.bookingResult = viewModel.repository.createAppointment(buildRequest());
            // The owner is the fragment, not its view, so the observer lives until the fragment
            // itself is destroyed.
            viewModel.bookingResult.observe(this, new StateObserver(this));
            return false;
        });
        return binding.getRoot();
    }

    /**
     * The earlier steps' validators guarantee the car, date, time slot and location are set. The
     * slot's times are sent on the chosen date as "yyyy-MM-dd'T'HH:mm:ss".
     */
    private CreateAppointmentRequest buildRequest() {
        // If any of these values is null, reading its fields below throws NullPointerException.
        CarInsurancePolicy policy = viewModel.selectedPolicy.getValue();
        LocalDate date = viewModel.selectedDate.getValue();
        AppointmentTimeSlots.TimeSlot slot = viewModel.selectedTimeSlot.getValue();
        LatLng location = viewModel.location.getValue();
        // Comments are optional: null is sent as an empty string.
        String comments = viewModel.commentsData.getValue();
        // Locale.US keeps the digits ASCII whatever the device language; no zone or offset is
        // written.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // Longitude goes before latitude, and the policy's numeric documentId is sent as text.
        // Example: a slot from "09:30" to "10:00" gives values ending in "T09:30:00" and
        // "T10:00:00" on the chosen date. LocalTime.parse throws if a slot time is not in ISO
        // form.
        return new CreateAppointmentRequest(
                comments != null ? comments : "",
                location.longitude,
                location.latitude,
                Boolean.TRUE.equals(viewModel.winchRequired.getValue()),
                String.valueOf(policy.getDocumentId()),
                LocalDateTime.of(date, LocalTime.parse(slot.getFrom())).format(format),
                LocalDateTime.of(date, LocalTime.parse(slot.getTo())).format(format));
    }
}
