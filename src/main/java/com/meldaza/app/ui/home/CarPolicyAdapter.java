/*
 * Feeds the home list of car policies, with the user's appointment as an optional first card.
 * getItemViewType picks the row type from the position and whether appointment is set, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder shifts positions past the
 * appointment, fills the expiry text and colour, and enables renewal only inside a 45-day window.
 * Data and click callbacks are public fields that callers set. After changing policies or
 * appointment, the caller must notify the adapter, because nothing here does.
 */
package com.meldaza.app.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldaza.app.R;
import com.meldaza.app.data.models.AppointmentDetails;
import com.meldaza.app.data.models.CarInsurancePolicy;

import app.databinding.CarAppointmentItemBinding;
import app.databinding.CarPolicyItemBinding;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows an optional appointment card at position 0, followed by one row per policy.
 */
public final class CarPolicyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view-type ids only need to differ, but getItemViewType and onCreateViewHolder must
     * agree on them.
     */
    private static final int TYPE_POLICY = 1;

    private static final int TYPE_APPOINTMENT = 2;

    /**
     * Rows follow this list's order directly.
     */
    public ArrayList<CarInsurancePolicy> policies = new ArrayList<>();

    /**
     * Null means no appointment card and no position shift.
     */
    public AppointmentDetails appointment;

    public Function1<? super CarInsurancePolicy, Unit> onPolicyClick;

    public Function1<? super CarInsurancePolicy, Unit> onRenewClick;

    public Function0<Unit> onCancelClick;

    public final class PolicyViewHolder extends RecyclerView.ViewHolder {

        public final CarPolicyItemBinding binding;

        public PolicyViewHolder(CarPolicyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class AppointmentViewHolder extends RecyclerView.ViewHolder {

        public final CarAppointmentItemBinding binding;

        public AppointmentViewHolder(CarAppointmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs only for position 0 while appointment is set, so adapter.appointment is non-null
         * here.
         */
        public final void bindAppointment(AppointmentDetails appointment) {
            CarPolicyAdapter adapter = CarPolicyAdapter.this;
            CarAppointmentItemBinding binding = this.binding;
            binding.setAppointment(adapter.appointment);
            // Uses the adapter's appointment, converted to a date in the device's time zone.
            LocalDate appointmentDate = adapter.appointment.startDateTime().toInstant()
                    .atZone(ZoneId.systemDefault()).toLocalDate();
            // Cancelling is allowed only for an appointment on a later day. One starting today,
            // even later in the day, is disabled and dimmed to 25%.
            Boolean dateValidity = appointmentDate.isAfter(LocalDate.now());

            if (!dateValidity) {
                binding.cancelButton.setEnabled(false);
                binding.cancelButton.setAlpha(0.25f);
            } else {
                binding.cancelButton.setEnabled(true);
                binding.cancelButton.setAlpha(1.0f);
            }

            // A click does nothing while onCancelClick is null.
            binding.cancelButton.setOnClickListener(view -> {
                // The field is read at click time, so an onCancelClick set after binding still
                // takes effect.
                if (adapter.onCancelClick != null) {
                    adapter.onCancelClick.invoke();
                }
            });
            // Applies setAppointment now rather than on the next frame, so a recycled card never
            // shows the previous appointment.
            binding.executePendingBindings();
        }
    }

    public CarPolicyAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CarPolicyItemBinding b;

        // The holder's type, not the position, picks the branch, so each holder binds with the
        // layout it was created with.
        if (holder instanceof PolicyViewHolder) {

            // With an appointment at position 0, rows shift by one: position 1 shows policies[0].
            CarInsurancePolicy policy = policies.get(appointment != null ? position - 1 : position);

            PolicyViewHolder pHolder = ((PolicyViewHolder) holder);

            b = pHolder.binding;

            b.setPolicy(policy);
            // One listener class serves both the row and the renew button; the last argument, 0 or
            // 1, tells them apart.
            b.getRoot().setOnClickListener(new PolicyClickListener(this, policy, 0));
            b.renewButton.setOnClickListener(new PolicyClickListener(this, policy, 1));

            // Example: 0 days uses the "expires today" label, 5 fills the in-days label with 5,
            // and -3 fills the expired-days-ago label with 3 in the warning colour.
            if (policy.daysUntilExpiry() == 0L) {
                b.expiryLabel.setText(b.getRoot().getContext().getString(R.string.label_expires_today));
                b.expiryLabel.setTextColor(
                    ContextCompat.getColor(b.getRoot().getContext(), R.color.darkGray)
                );
            } else if (policy.daysUntilExpiry() > 0L) {
                b.expiryLabel.setText(
                    b.getRoot().getContext().getString(
                        R.string.label_expires_in_days,
                        policy.daysUntilExpiry()
                    )
                );
                b.expiryLabel.setTextColor(
                    ContextCompat.getColor(b.getRoot().getContext(), R.color.darkGray)
                );
            } else {
                b.expiryLabel.setText(
                    b.getRoot().getContext().getString(
                        R.string.label_expired_days_ago,
                        Math.abs(policy.daysUntilExpiry())
                    )
                );
                b.expiryLabel.setTextColor(
                    ContextCompat.getColor(b.getRoot().getContext(), R.color.warning)
                );
            }

            boolean isRequestingReneval = false;

            // The loop also compares the policy with itself, so a policy with more than 45 days
            // left blocks its own renewal. A plate with policies at 10 and 200 days has renewal
            // off on both. Two null plates count as equal.
            for (CarInsurancePolicy p : policies) {
                //if over 45 means dont allow
                if (Intrinsics.areEqual(p.getMtPlateNo(), policy.getMtPlateNo()) && p.daysUntilExpiry() > 45 ) {
                    isRequestingReneval = true;
                    break;
                }
            }

            // The renewal window is 0 to 45 days inclusive, so expired policies never get an
            // enabled button.
            if (policy.daysUntilExpiry() >= 0 && policy.daysUntilExpiry() < 46 &&
                    !isRequestingReneval) {
                b.renewButton.setEnabled(true);
                b.renewButton.setAlpha(1.0f);
            } else {
                b.renewButton.setEnabled(false);
                b.renewButton.setAlpha(0.25f);
            }

            // Pushes setPolicy into the views now, so a recycled row does not show the previous
            // policy for a frame.
            b.executePendingBindings();

        } else if (holder instanceof AppointmentViewHolder) {

            AppointmentViewHolder aHolder = ((AppointmentViewHolder) holder);
            aHolder.bindAppointment(appointment);

        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 policies plus an appointment give 4 rows.
        return policies.size() + ((appointment != null) ? 1 : 0);
    }

    @Override
    public int getItemViewType(final int position) {
        // Every position except the appointment slot is a policy row.
        int type = TYPE_POLICY;

        // Only position 0 can hold the appointment, and only when one is set.
        if (appointment != null && position == 0) {
            type = TYPE_APPOINTMENT;
        }

        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached to it, so it gets the RecyclerView's
        // layout params without being added twice.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than TYPE_POLICY gets an appointment holder.
        if (viewType == TYPE_POLICY) {
            CarPolicyItemBinding binding =
                    CarPolicyItemBinding.inflate(inflater, parent, false);
            return new PolicyViewHolder(binding);
        } else {
            CarAppointmentItemBinding binding =
                    CarAppointmentItemBinding.inflate(inflater, parent, false);
            return new AppointmentViewHolder(binding);
        }
    }

}
