/*
 * Loads and shows appointment time slots as the user changes the selected date, with one class
 * serving two observer roles picked by kind. A kind-0 observer reacts to a new date: it clears the
 * chosen slot, asks the repository for that date's slots, stores the returned LiveData on the view
 * model and attaches a kind-1 observer to it. The kind-1 observer rebuilds the radio group of
 * slots on success, shows a dialog on error and ignores any other status. Both roles share the
 * fragment's viewModel and binding, and throw if either has not been assigned.
 */
package app.ui.appointment;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.meldaza.app.data.models.responses.AppointmentTimeSlots;
import com.meldaza.app.ui.lababak.LababakViewModel;

import app.data.Resource;

import app.databinding.SelectTimeBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Iterator;
import java.util.Locale;

import app.ui.AppUtilsKt;

public final class SelectionObserver implements Observer {

    // 0: selected date changed, 1: time slots loaded
    public final int kind;
    public final AppointmentTimeFragment fragment;

    /**
     * The fragment is both the lifecycle owner for observers created here and the holder of the
     * viewModel and binding every branch reads.
     */
    public SelectionObserver(AppointmentTimeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                AppointmentTimeFragment appointmentFragment = this.fragment;
                LocalDate localDate = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(appointmentFragment, "this$0");
                LababakViewModel labababViewModel = appointmentFragment.viewModel;
                if (labababViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Clearing the selected slot first means a slot picked for the previous date does
                // not stay selected after the date changes.
                labababViewModel.selectedTimeSlot.setValue(null);
                LababakViewModel labababViewModel2 = appointmentFragment.viewModel;
                if (labababViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The date is read back from the view model rather than taken from obj; when it is
                // null, timeSlotsLiveData keeps whatever it held before.
                LocalDate value = labababViewModel2.selectedDate.getValue();
                if (value != null) {
                    // The date is formatted as a four-digit year, two-digit month and two-digit
                    // day joined by hyphens, and that string is the key passed to getTimeSlots.
                    LiveData timeSlots = labababViewModel2.repository.getTimeSlots(value.format(DateTimeFormatter.ofPattern("yyyy-MM-dd").withLocale(Locale.US)));
                    Intrinsics.checkNotNullParameter(timeSlots, "<set-?>");
                    labababViewModel2.timeSlotsLiveData = timeSlots;
                }
                LababakViewModel labababViewModel3 = appointmentFragment.viewModel;
                if (labababViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LiveData liveData = labababViewModel3.timeSlotsLiveData;
                if (liveData != null) {
                    // Each date change attaches a fresh kind-1 observer to the newly fetched
                    // LiveData, tied to the fragment's lifecycle.
                    liveData.observe(appointmentFragment, new SelectionObserver(appointmentFragment, 1));
                    return;
                } else {
                    // Reached only when no date has ever produced a timeSlotsLiveData, since a
                    // null selected date leaves the field unset.
                    Intrinsics.throwUninitializedPropertyAccessException("timeSlotsLiveData");
                    throw null;
                }
            default:
                AppointmentTimeFragment appointmentFragment2 = this.fragment;
                // On success the slots are read back from the view model's current
                // timeSlotsLiveData rather than from this resource, so the buttons always reflect
                // the LiveData most recently stored there.
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(appointmentFragment2, "this$0");
                Resource.Status status = resource.getStatus();
                if (status == Resource.Status.SUCCESS) {
                    SelectTimeBinding selectTimeBinding = appointmentFragment2.binding;
                    if (selectTimeBinding != null) {
                        // Removing old buttons first keeps repeated success emissions or date
                        // changes from piling up duplicate slots.
                        selectTimeBinding.timeSlotsRadioGroup.removeAllViews();
                        LababakViewModel labababViewModel4 = appointmentFragment2.viewModel;
                        if (labababViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        LiveData liveData2 = labababViewModel4.timeSlotsLiveData;
                        if (liveData2 != null) {
                            Resource resource2 = (Resource) liveData2.getValue();
                            AppointmentTimeSlots appointmentTimeSlots;
                            Iterable times;
                            // A missing resource, data object or times list skips the loop and
                            // leaves the group empty, but the change listener below is still set.
                            if (!(resource2 == null || (appointmentTimeSlots = (AppointmentTimeSlots) resource2.getData()) == null || (times = appointmentTimeSlots.getTimes()) == null)) {
                                Iterator it = times.iterator();
                                while (it.hasNext()) {
                                    AppointmentTimeSlots.TimeSlot timeSlot = (AppointmentTimeSlots.TimeSlot) it.next();

                                    Context context = appointmentFragment2.getActivity();
                                    int style = com.meldaza.app.R.style.AppTheme_RadioButtonStyle;
                                    // Wrapping the activity context with the radio button style
                                    // applies that theme to each button created in code.
                                    AppCompatRadioButton appCompatRadioButton = new AppCompatRadioButton(new ContextThemeWrapper(context, style), null, 0);
                                    appCompatRadioButton.setText(timeSlot.getFrom() + " - " + timeSlot.getTo());
                                    // A generated id gives each button a distinct id within the
                                    // group, which RadioGroup uses to report which button is
                                    // checked.
                                    appCompatRadioButton.setId(View.generateViewId());
                                    // The slot object is attached as the tag so the slot can be
                                    // read back from the button itself.
                                    appCompatRadioButton.setTag(timeSlot);
                                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.bottomMargin = AppUtilsKt.dpToPx(16);
                                    appCompatRadioButton.setLayoutParams(layoutParams);
                                    int dpToPx = AppUtilsKt.dpToPx(12);
                                    appCompatRadioButton.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
                                    appCompatRadioButton.setGravity(Gravity.CENTER);
                                    // A transparent button drawable hides the radio circle,
                                    // leaving only the centred "from - to" text as the selectable
                                    // area.
                                    appCompatRadioButton.setButtonDrawable(android.R.color.transparent);
                                    SelectTimeBinding selectTimeBinding2 = appointmentFragment2.binding;
                                    if (selectTimeBinding2 != null) {
                                        selectTimeBinding2.timeSlotsRadioGroup.addView(appCompatRadioButton);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                            SelectTimeBinding selectTimeBinding3 = appointmentFragment2.binding;
                            if (selectTimeBinding3 != null) {
                                // The listener is set after all buttons are added and replaced on
                                // every success, so only the newest listener instance stays on the
                                // group.
                                selectTimeBinding3.timeSlotsRadioGroup.setOnCheckedChangeListener(new RadioGroupCheckListener(appointmentFragment2));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("timeSlotsLiveData");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (status == Resource.Status.ERROR) {
                    String message = resource.getMessage();
                    // A null error message becomes an empty string, so the dialog still opens with
                    // only the OK button label.
                    if (message == null) {
                        message = "";
                    }
                    String string = appointmentFragment2.getString(com.meldaza.app.R.string.btn_ok);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.btn_ok)");
                    AppUtilsKt.showConfirmationDialog(appointmentFragment2, null, message, string, null, null, null);
                    return;
                } else {
                    return;
                }
        }
    }
}
