/*
 * Keeps the date and time labels of an appointment row in step with an AppointmentDetails value.
 * The constructor maps the inflated views into an array, hands them to CarAppointmentItemBinding,
 * and marks the binding dirty. setAppointment stores the model, sets a dirty bit and asks for a
 * rebind. executeBindings later reads and clears those bits under the object's lock, then writes
 * the formatted text. mDirtyFlags is the state all these methods share, and it is only touched
 * inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldaza.app.R;
import com.meldaza.app.data.models.AppointmentDetails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.AppUtilsKt;

public class AppointmentDetailsBinding extends CarAppointmentItemBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no expressions to fixed slots 3 to 6. Slots 0 to 2 hold the
     * root and the two tagged labels, so the array size of 7 passed to mapBindings must cover all
     * seven.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.detailsLayout, 4);
        sViewsWithIds.put(R.id.titleLabel, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AppointmentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppointmentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. bindings[1] and
        // bindings[2] are the date and time labels that executeBindings writes to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // These tags were only needed to find the views while mapping, so they are cleared once
        // the views are in hand.
        this.dateLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees every view in place; it leaves the flags at 0x2
        // and queues a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 1. That bit still falls inside the 0x3
                // mask in executeBindings, so both labels are recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted here, and any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setAppointment((com.meldaza.app.data.models.AppointmentDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointment(@Nullable com.meldaza.app.data.models.AppointmentDetails Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            // Set under the same lock that executeBindings reads with, so a change made during a
            // pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change ever
        // calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them in one locked step; the view updates below
        // then run without the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentDetails appointment = mAppointment;
        String dateLabelText = null;
        String timeLabelText = null;

        // Either bit (a new appointment, or invalidateAll) recomputes both labels. With a null
        // appointment all three dates stay null and the date label becomes an empty string.
        if ((dirtyFlags & 0x3L) != 0) {
            Date appointmentStartTime = null;
            Date appointmentStartDate = null;
            Date appointmentEndTime = null;
            if (appointment != null) {
                appointmentStartTime = appointment.startDateTime();
                appointmentStartDate = appointment.startDateTime();
                appointmentEndTime = appointment.endDateTime();
            }

            String startTimeText = AppUtilsKt.formatTime(appointmentStartTime);
            if (appointmentStartDate != null) {
                // Builds a new formatter on every pass, using the device's current locale: the day
                // is not padded, the month is its short name, and the year has four digits.
                dateLabelText = new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(appointmentStartDate);
            } else {
                dateLabelText = "";
            }
            String endTimeText = AppUtilsKt.formatTime(appointmentEndTime);
            // Joins the two times with a spaced hyphen; for example, "09:00" and "10:30" give
            // "09:00 - 10:30".
            timeLabelText = (startTimeText + " - ") + endTimeText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, dateLabelText);
            TextViewBindingAdapter.setText(this.timeLabel, timeLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointment
        flag 1 (0x2L): null
    flag mapping end*/
}
