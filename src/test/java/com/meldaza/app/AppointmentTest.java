/*
 * Books car-service appointments through the wizard reached from home, page by page: car, date and
 * time slot, location, winch, comments, then a confirmation. openWizard seeds a user with two car
 * policies, turns the LababakEnabled setting on and logs the user in through saved preferences. It
 * also fixes the device's location, which decides whether the location page lets the wizard go on.
 * next taps the wizard's next button and runs the looper once, so pages that wait on the back end
 * are awaited by watching the pager's current item.
 */
package com.meldaza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meldaza.app.ui.MainActivity;
import com.meldaza.app.ui.lababak.LababakWizardFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.appointment.AppointmentTimeFragment;
import stubs.backend.BackendServer;

/** Booking a car-service appointment: the six-page wizard opened from home's car tab. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {
  /** The calls still under way answer before the next test starts; then the setting goes back. */
  @After
  public void resetConfig() {
    // Settles first so that no answer from this test lands after the setting changes; the setting
    // is set through a static call, so it is put back here for the next test.
    AppRun.settle();
    BackendServer.setConfig("LababakEnabled", "false");
  }

  @Test
  public void bookingShowsOnHomeAndTakesItsSlot() throws Exception {
    // These coordinates lie inside the covered area, so the location page lets the wizard move on.
    MainActivity activity = openWizard("book@example.com", 31.96, 35.92);
    LababakWizardFragment wizard = (LababakWizardFragment) AppRun.screen(activity);

    // 1: car
    ((RadioButton) ((RadioGroup) activity.findViewById(R.id.carsRadioGroup)).getChildAt(0)).performClick();
    // No back-end answer is needed here, so the pager is already on page 1 after one idle.
    next(activity);
    assertEquals(1, wizard.binding.viewPager.getCurrentItem());
    // 2: date and time
    LocalDate date = firstWorkingDay();
    pickDate(activity, wizard, date);
    // The first slot offered is kept by its text, so the test can later check that it is no longer
    // offered.
    String booked = slots(activity).get(0);
    slot(activity, booked).performClick();
    next(activity);
    assertEquals(2, wizard.binding.viewPager.getCurrentItem());
    // 3: location (the device's, inside the covered area)
    next(activity);
    AppRun.waitUntil(() -> wizard.binding.viewPager.getCurrentItem() == 3);
    // 4: winch
    activity.findViewById(R.id.winchRequiredButton).performClick();
    next(activity);
    // 5: comments, then submit
    ((TextView) activity.findViewById(R.id.emailEditText)).setText("Brakes squeak");
    next(activity);
    // Submitting books the appointment, and the confirmation is page index 5.
    AppRun.waitUntil(() -> wizard.binding.viewPager.getCurrentItem() == 5);
    // 6: confirmation, no way back; its exit goes home
    assertEquals(View.GONE, activity.findViewById(R.id.navigationLayout).getVisibility());
    assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.message_lababak_booked)));
    activity.findViewById(R.id.homeButton).performClick();
    // Home must both be the destination and have drawn the booking's date label before the label
    // is read.
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.homeFragment
        && activity.findViewById(R.id.dateLabel) != null);
    // The label shows the booked day in the pattern d MMM yyyy: day 3 shows as 3, then the short
    // month name and the four-digit year.
    assertEquals(date.format(DateTimeFormatter.ofPattern("d MMM yyyy")),
        ((TextView) activity.findViewById(R.id.dateLabel)).getText().toString());
    // The wizard has gone, so its selectedDate must no longer be observed by an activity or by an
    // unbound observer.
    AppRun.assertLetGo(wizard.viewModel.selectedDate);

    // Booked once, the slot is not offered again; a second booking is refused by the back end.
    activity.findViewById(R.id.reportAccidentButton).performClick();
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.lababakWizardFragment);
    // The same button opens a new wizard, so its fragment is fetched again.
    LababakWizardFragment again = (LababakWizardFragment) AppRun.screen(activity);
    // Lets the new wizard's own calls answer before its first page is used.
    AppRun.settle();
    ((RadioButton) ((RadioGroup) activity.findViewById(R.id.carsRadioGroup)).getChildAt(0)).performClick();
    next(activity);
    pickDate(activity, again, date);
    // The slot booked earlier on the same date is no longer listed.
    assertFalse(slots(activity).contains(booked));
    slot(activity, slots(activity).get(0)).performClick();
    // From here: date page to location, the location check awaited on page 3, the winch left
    // unset, then a submit from the comments page.
    next(activity);
    next(activity);
    AppRun.waitUntil(() -> again.binding.viewPager.getCurrentItem() == 3);
    next(activity);
    next(activity);
    AppRun.settle();
    // The back end refuses a second booking, so the pager stays on the comments page, index 4, and
    // shows its message.
    assertEquals(4, again.binding.viewPager.getCurrentItem());
    assertTrue(AppRun.texts(activity).contains("You already have a booked appointment"));
  }

  @Test
  public void eachPageRefusesMissingOrUncoveredInput() {
    // This point lies outside the covered area.
    MainActivity activity = openWizard("uncovered@example.com", 29.53, 35.0);
    LababakWizardFragment wizard = (LababakWizardFragment) AppRun.screen(activity);

    // With no car chosen, the pager stays on page 0 and shows the car message.
    next(activity);
    assertEquals(0, wizard.binding.viewPager.getCurrentItem());
    AppRun.waitForText(activity, activity.getString(R.string.validation_missing_car));
    ((RadioButton) ((RadioGroup) activity.findViewById(R.id.carsRadioGroup)).getChildAt(1)).performClick();
    next(activity);

    // With no slot chosen, the pager stays on page 1.
    next(activity);
    assertEquals(1, wizard.binding.viewPager.getCurrentItem());
    AppRun.waitForText(activity, activity.getString(R.string.validation_missing_appointment_time));
    slot(activity, slots(activity).get(0)).performClick();
    next(activity);

    // The device is in the far south, outside the covered area.
    next(activity);
    // Settling lets the location check answer; the pager must still be on page 2 afterwards.
    AppRun.settle();
    assertEquals(2, wizard.binding.viewPager.getCurrentItem());
    assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.message_lababak_area_not_covered)));
  }

  /** Home of a new user with two car policies, the service on, the location permission held and the device at the point. */
  private static MainActivity openWizard(String email, double latitude, double longitude) {
    // One user with two car policies, whose cars fill the car page the tests pick from by index 0
    // and 1.
    AppRun.backend().seed("{\"users\":[{\"email\":\"" + email + "\",\"password\":\"Secret123\",\"nationality\":\"JO\","
        + "\"car\":[{\"document_no\":7001,\"mt_plate_no\":\"11-11111\",\"expires_in_days\":100,"
        + "\"car_details\":{\"sum_insured\":9000,\"vehicle_model_text\":\"Kia Rio\",\"production_year\":2018}},"
        + "{\"document_no\":7002,\"mt_plate_no\":\"22-22222\",\"expires_in_days\":200,"
        + "\"car_details\":{\"sum_insured\":12000,\"vehicle_model_text\":\"Mazda 3\",\"production_year\":2020}}]}]}");
    // Turns the service on; resetConfig turns it off after each test.
    BackendServer.setConfig("LababakEnabled", "true");
    // The user is saved as logged in before launch, so launch ends on home, where the report
    // button appears.
    AppRun.savedUser(email);
    // The location permission is granted before launch, so the app can read the location without
    // asking.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setLocationEnabled(true);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    // Stamped with the current time, so the location counts as current.
    location.setTime(System.currentTimeMillis());
    // Sets this as the provider's location before the app starts, so it is available when the
    // location page asks.
    shadowOf(locationManager).simulateLocation(location);

    MainActivity activity = AppRun.launch();
    // The button appears only once home has loaded, so this also waits out the splash.
    AppRun.waitUntil(() -> activity.findViewById(R.id.reportAccidentButton) != null
        && activity.findViewById(R.id.reportAccidentButton).isShown());
    activity.findViewById(R.id.reportAccidentButton).performClick();
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.lababakWizardFragment);
    // Lets the wizard's own calls answer before the first page is used.
    AppRun.settle();
    return activity;
  }

  private static void next(MainActivity activity) {
    activity.findViewById(R.id.nextButton).performClick();
    // Runs the queued work once without waiting for back-end answers; callers wait for those
    // themselves.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static LocalDate firstWorkingDay() {
    // Starts tomorrow; for example, if tomorrow is a Friday, the loop steps on to Sunday.
    LocalDate date = LocalDate.now().plusDays(1);
    while (date.getDayOfWeek() == DayOfWeek.FRIDAY || date.getDayOfWeek() == DayOfWeek.SATURDAY) {
      date = date.plusDays(1);
    }
    return date;
  }

  /** Taps the date field, the day in the picker, then OK. */
  private static void pickDate(MainActivity activity, LababakWizardFragment wizard, LocalDate date) {
    activity.findViewById(R.id.appointmentDateEditText).performClick();
    // Settling lets the picker dialog show.
    AppRun.settle();
    Fragment step = null;
    // The date step is found by type among the wizard's child fragments, and the last match is
    // kept.
    for (Fragment page : wizard.getChildFragmentManager().getFragments()) {
      if (page instanceof AppointmentTimeFragment) {
        step = page;
      }
    }
    DatePickerDialog picker = (DatePickerDialog) step.getChildFragmentManager().findFragmentByTag("MaterialDatePickerDialog");
    // The picker counts months from 0, so a March date passes 2.
    picker.onDayOfMonthSelected(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    // Settling lets the chosen day's slots arrive before slots() reads them.
    AppRun.settle();
  }

  private static List<String> slots(MainActivity activity) {
    RadioGroup group = activity.findViewById(R.id.timeSlotsRadioGroup);
    List<String> slots = new ArrayList<>();
    for (int i = 0; i < group.getChildCount(); i++) {
      // Texts in radio order, used both to pick a slot and to check that one has gone.
      slots.add(((RadioButton) group.getChildAt(i)).getText().toString());
    }
    return slots;
  }

  private static View slot(MainActivity activity, String text) {
    RadioGroup group = activity.findViewById(R.id.timeSlotsRadioGroup);
    for (int i = 0; i < group.getChildCount(); i++) {
      if (((RadioButton) group.getChildAt(i)).getText().toString().equals(text)) {
        return group.getChildAt(i);
      }
    }
    // Fails with the slots that were offered, to show what was there instead.
    throw new AssertionError("no slot " + text + " in " + slots(activity));
  }
}
