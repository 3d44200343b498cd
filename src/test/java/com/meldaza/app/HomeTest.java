/*
 * Drives the home screen end to end under Robolectric against the stub backend. Each test seeds
 * one user with car and travel policies, and optionally an appointment, through home(), then
 * launches MainActivity already logged in. home() waits until the car list's view model holds
 * data; the tests then click views and check the texts shown, the navigation destination and any
 * started intents. The helpers find the car tab's child fragment by tag, rows by adapter position,
 * views by exact text, and the policy sheet inside its own dialog window. LababakEnabled is a
 * backend setting shared by all tests, so tests that switch it on rely on resetConfig to switch it
 * back.
 */
package com.meldaza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.meldaza.app.ui.MainActivity;
import com.meldaza.app.ui.home.HomeFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import preferences.PreferenceKeys;
import stubs.backend.BackendServer;
import com.meldaza.app.ui.home.CarPolicyListFragment;
import com.meldaza.app.ui.home.PoliciesFragment;

/** Home: greeting, banner and offer, the car and travel tabs, policy sheets, cancel appointment, notifications. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * Car policy template, formatted with a document number, a plate and a day count; for example
   * String.format(CAR, 5001, "12-34567", 30) gives policy 5001 expiring in 30 days. The model text
   * ends with a space, and the tests expect the label to read that text followed by the year, as
   * in "Toyota Corolla 2019".
   */
  private static final String CAR = "{\"document_no\":%d,\"mt_plate_no\":\"%s\",\"expires_in_days\":%d,"
      + "\"car_details\":{\"sum_insured\":15000,\"vehicle_model_text\":\"Toyota Corolla \",\"production_year\":2019}}";

  /** The calls still under way answer before the next test starts; then the setting goes back. */
  @After
  public void resetConfig() {
    AppRun.settle();
    BackendServer.setConfig("LababakEnabled", "false");
  }

  /**
   * The cars and travel arguments are comma-joined JSON objects placed inside arrays, so an empty
   * string gives an empty array. The appointment key is added only when the argument is non-null,
   * so null seeds a user with no appointment at all.
   */
  private static MainActivity home(String email, String cars, String travel, String appointment) {
    AppRun.backend().seed("{\"users\":[{\"email\":\"" + email + "\",\"password\":\"Secret123\",\"full_name_en\":\"Sam Driver\","
        + "\"nationality\":\"JO\",\"car\":[" + cars + "],\"travel\":[" + travel + "]"
        + (appointment == null ? "" : ",\"appointment\":" + appointment) + "}]}");
    AppRun.savedUser(email);
    MainActivity activity = AppRun.launch();
    // carList returns null until HomeFragment is the current screen and its first tab fragment
    // exists, so both conditions are checked before the value is read. The settle that follows
    // runs the remaining posted work, such as binding rows, before any assertion.
    AppRun.waitUntil(() -> carList(activity) != null && carList(activity).viewModel.policiesData.getValue() != null);
    AppRun.settle();
    return activity;
  }

  /**
   * Two cars, expiring in 30 and 200 days, one worldwide travel policy expiring in 120 days, and
   * no appointment.
   */
  private static MainActivity driver(String email) {
    return home(email, String.format(CAR, 5001, "12-34567", 30) + "," + String.format(CAR, 5002, "22-76543", 200),
        "{\"amount\":45.0,\"expires_in_days\":120,\"is_worldwide\":true,\"member_name\":\"Sam Driver\"}", null);
  }

  private static CarPolicyListFragment carList(MainActivity activity) {
    Fragment screen = AppRun.screen(activity);
    // "f0" is the tag these tests use for the car tab's child fragment; the travel tab is looked
    // up as "f1". The method returns null while any screen other than home is shown.
    return screen instanceof HomeFragment
        ? (CarPolicyListFragment) screen.getChildFragmentManager().findFragmentByTag("f0") : null;
  }

  private static View row(RecyclerView list, int position) {
    // The row must already be bound and laid out; otherwise the holder is null and this call
    // throws.
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /**
   * Settling after the click lets navigation and posted work finish before the caller asserts.
   */
  private static void click(View view) {
    view.performClick();
    AppRun.settle();
  }

  /**
   * Depth-first search that returns the first TextView whose characters equal the text exactly,
   * compared through contentEquals so styled text also matches. It returns null when nothing
   * matches, and a caller that clicks the result would then throw.
   */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The shown policy sheet's view with that text. */
  private static View inSheet(MainActivity activity, String text) {
    // The sheet is a DialogFragment in the current screen's parent manager and draws in its own
    // window, not the activity's, so its decor view is searched. Only the first dialog fragment
    // found is searched, and the method returns null when there is none.
    for (Fragment f : AppRun.screen(activity).getParentFragmentManager().getFragments()) {
      if (f instanceof DialogFragment) {
        return withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
      }
    }
    return null;
  }

  /** Answers the permission request as the system does. */
  private static void answerPermission(MainActivity activity, int result) {
    // Takes the permission request intent the activity started and answers it with the platform's
    // permission-name and result extras. The result code is always RESULT_OK; whether the
    // permission was granted or denied is carried in the int array.
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.ACCESS_FINE_LOCATION})
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
    AppRun.settle();
  }

  @Test
  public void homeShowsGreetingBannerAndBothTabsAndItsMenuOpensNotifications() throws Exception {
    MainActivity activity = driver("home1@example.com");
    // Taken while home is still shown, so that after leaving home assertLetGo can check this
    // LiveData.
    LiveData<?> announcement = ((HomeFragment) AppRun.screen(activity)).viewModel.getAnnouncementLiveData();
    List<String> texts = AppRun.texts(activity);
    assertTrue(texts.toString(), texts.contains("Hello, Sam"));
    assertTrue(texts.contains("Renew your car insurance online and get a free car wash."));
    assertTrue(texts.containsAll(List.of("Plate number 12-34567", "Toyota Corolla 2019", "Expires in 30 days",
        "Plate number 22-76543", "Expires in 200 days")));

    TabLayout tabs = activity.findViewById(R.id.tabLayout);
    // Tab 1 is the travel tab, which shows the member name and the 120-day expiry from the
    // driver() seed.
    tabs.getTabAt(1).select();
    AppRun.settle();
    assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).containsAll(List.of("Sam Driver", "Expires in 120 days")));

    shadowOf(activity).clickMenuItem(R.id.notificationsFragment);
    AppRun.settle();
    assertEquals(R.id.notificationsFragment, AppRun.destination(activity));
    AppRun.assertLetGo(announcement);
    // Notifications shows the up arrow, and android.R.id.home leads back to homeFragment.
    assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    shadowOf(activity).clickMenuItem(android.R.id.home);
    AppRun.settle();
    assertEquals(R.id.homeFragment, AppRun.destination(activity));
    shadowOf(activity).clickMenuItem(R.id.profileFragment);
    AppRun.settle();
    assertEquals(R.id.profileFragment, AppRun.destination(activity));
  }

  @Test
  public void bannerOpensItsOfferAndAnUnknownOfferShowsTheError() {
    MainActivity activity = driver("home2@example.com");
    click(activity.findViewById(R.id.ctaButton));
    assertEquals(R.id.offerDetailsFragment, AppRun.destination(activity));
    // The offer text arrives asynchronously, so the test waits for its title before checking the
    // body.
    AppRun.waitForText(activity, "Free car wash");
    assertTrue(AppRun.texts(activity).contains("Renew your car policy in the app and get a free car wash at any partner station."));

    Bundle args = new Bundle();
    // The test uses 99 as an offer id it expects to be unknown, so the details screen shows its
    // error text.
    args.putLong("offerId", 99);
    NavHostFragment.findNavController(AppRun.screen(activity)).navigate(R.id.offerDetailsFragment, args);
    AppRun.settle();
    assertTrue(AppRun.texts(activity).contains("This offer is no longer available"));
  }

  @Test
  public void carTabRenewWindowSheetDownloadAndRenewal() throws Exception {
    // Five cars expiring in 0, -3, 46, 10 and 300 days; two of them share the plate "10-4". Zero
    // days shows "Expires today" and -3 shows "Expired 3 days ago".
    MainActivity activity = home("home3@example.com",
        String.format(CAR, 6001, "10-1", 0) + "," + String.format(CAR, 6002, "10-2", -3) + ","
            + String.format(CAR, 6003, "10-3", 46) + "," + String.format(CAR, 6004, "10-4", 10) + ","
            + String.format(CAR, 6005, "10-4", 300), "", null);
    RecyclerView list = carList(activity).binding.policiesRecyclerView;
    assertTrue(AppRun.texts(activity).containsAll(List.of("Expires today", "Expired 3 days ago", "Expires in 46 days")));
    // Rows are expected in seeded order: only the row expiring today has an enabled renew button.
    // The expired row and the rows at 46, 10 and 300 days are disabled.
    boolean[] renewable = {true, false, false, false, false};
    for (int i = 0; i < renewable.length; i++) {
      assertEquals("row " + i, renewable[i], row(list, i).findViewById(R.id.renewButton).isEnabled());
    }
    assertTrue(activity.findViewById(R.id.noPoliciesLayout).getVisibility() != View.VISIBLE);
    // With LababakEnabled at its reset value, false, the report accident button is hidden.
    assertFalse(activity.findViewById(R.id.reportAccidentButton).isShown());

    click(row(list, 0));
    assertEquals(R.id.carPolicyFragment, AppRun.destination(activity));
    // Policy 6001 expires in 0 days, so the sheet shows today's date in dd-MM-yyyy form.
    assertTrue(AppRun.texts(activity).containsAll(List.of("Toyota Corolla 2019", "Policy number 6001",
        LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))));
    click(inSheet(activity, activity.getString(R.string.btn_download_policy)));
    Intent view = AppRun.nextView(activity);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    // Opens the download URL against the local stub server, which must answer with a PDF content
    // type.
    HttpURLConnection pdf = (HttpURLConnection) new URL(view.getData().toString()).openConnection();
    assertEquals("application/pdf", pdf.getContentType());
    click(inSheet(activity, activity.getString(R.string.btn_close)));
    assertEquals(R.id.homeFragment, AppRun.destination(activity));

    // The car list is looked up again instead of reusing list, because home was left for the sheet
    // and then shown again.
    click(row(carList(activity).binding.policiesRecyclerView, 0).findViewById(R.id.renewButton));
    assertEquals(R.id.dalnoRelWizardFragment, AppRun.destination(activity));
  }

  @Test
  public void travelTabSheetDownloadAndNewPolicy() {
    MainActivity activity = driver("home4@example.com");
    ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
    AppRun.settle();
    PoliciesFragment travel = (PoliciesFragment) AppRun.screen(activity).getChildFragmentManager().findFragmentByTag("f1");
    click(row(travel.binding.policiesRecyclerView, 0));
    assertEquals(R.id.policySheetFragment, AppRun.destination(activity));
    assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).contains("Sam Driver"));
    click(inSheet(activity, activity.getString(R.string.btn_download_policy)));
    Intent view = AppRun.nextView(activity);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    // The URL must point at the loopback host on any port, under /files/policies/, ending in a
    // numeric name with a .pdf extension.
    assertTrue(view.getDataString(), view.getDataString().matches("http://127\\.0\\.0\\.1:\\d+/files/policies/\\d+\\.pdf"));
    click(inSheet(activity, activity.getString(R.string.btn_close)));

    click(travel.binding.addPolicyButton);
    assertEquals(R.id.newTravelPolicyWizardFragment, AppRun.destination(activity));
  }

  @Test
  public void noPoliciesShowsEmptyStatesAndApplyOpensTheWizard() {
    // Empty car and travel arrays: the car tab shows its no-policies label and the travel tab
    // shows the apply button.
    MainActivity activity = home("home5@example.com", "", "", null);
    assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.label_no_car_policies)));
    ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
    AppRun.settle();
    PoliciesFragment travel = (PoliciesFragment) AppRun.screen(activity).getChildFragmentManager().findFragmentByTag("f1");
    assertTrue(travel.binding.applyButton.isShown());
    click(travel.binding.applyButton);
    assertEquals(R.id.newTravelPolicyWizardFragment, AppRun.destination(activity));
  }

  @Test
  public void bookServiceAsksForLocationThenOpensTheAppointmentWizard() {
    // Set before launch so the car tab shows the booking button; resetConfig sets it back after
    // the test.
    BackendServer.setConfig("LababakEnabled", "true");
    MainActivity activity = driver("home6@example.com");
    View book = carList(activity).binding.reportAccidentButton;
    assertTrue(book.isShown());
    click(book);
    // The first click asks for fine location. A denial keeps home; a grant after the second click
    // opens the appointment wizard.
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    answerPermission(activity, PackageManager.PERMISSION_DENIED);
    assertEquals(R.id.homeFragment, AppRun.destination(activity));

    click(carList(activity).binding.reportAccidentButton);
    answerPermission(activity, PackageManager.PERMISSION_GRANTED);
    assertEquals(R.id.lababakWizardFragment, AppRun.destination(activity));
  }

  private static String appointment(LocalDate day) {
    // LocalDate prints in ISO form, so the appointment runs from 10:00 to 11:00 on that day.
    return "{\"note\":\"\",\"carMovement\":false,\"segmentCode\":\"S1\",\"startDateTime\":\"" + day + "T10:00:00\",\"endDateTime\":\"" + day + "T11:00:00\"}";
  }

  @Test
  public void laterAppointmentCanBeCancelledAndTodaysCannot() throws Exception {
    BackendServer.setConfig("LababakEnabled", "true");
    MainActivity activity = home("home7@example.com", String.format(CAR, 7001, "70-1", 30), "", appointment(LocalDate.now().plusDays(2)));
    RecyclerView list = carList(activity).binding.policiesRecyclerView;
    // One car plus the appointment gives two items, and the appointment is row 0, which carries
    // the cancel button.
    assertEquals(2, list.getAdapter().getItemCount());
    View cancel = row(list, 0).findViewById(R.id.cancelButton);
    assertTrue(cancel.isEnabled());
    click(cancel);
    assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.message_cancel_appointment_confirmation)));
    // Confirming cancels the appointment; the list then drops to the single car row and
    // appointmentData becomes null.
    click(AppRun.dialogButton(com.afollestad.materialdialogs.R.id.md_button_positive));
    AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    assertNull(carList(activity).viewModel.appointmentData.getValue());

    // A second user, seeded within the same test, whose appointment is today, so its cancel button
    // is disabled.
    MainActivity today = home("home8@example.com", String.format(CAR, 7002, "70-2", 30), "", appointment(LocalDate.now()));
    assertFalse(row(carList(today).binding.policiesRecyclerView, 0).findViewById(R.id.cancelButton).isEnabled());
  }

  @Test
  public void appointmentGoneAtTheBackEndShowsItsErrorAndBlankSegmentIsNoAppointment() throws Exception {
    BackendServer.setConfig("LababakEnabled", "true");
    MainActivity activity = home("home9@example.com", String.format(CAR, 9001, "90-1", 30), "", appointment(LocalDate.now().plusDays(3)));
    // Deletes the appointment directly on the server with the app's own token, so the app still
    // shows it. Cancelling then gets the backend's error text, and the list keeps both items.
    HttpURLConnection delete = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + "appointments/current").openConnection();
    delete.setRequestMethod("DELETE");
    delete.setRequestProperty("Authorization", "Bearer " + PreferenceKeys.getAuthToken());
    assertEquals(200, delete.getResponseCode());
    click(row(carList(activity).binding.policiesRecyclerView, 0).findViewById(R.id.cancelButton));
    click(AppRun.dialogButton(com.afollestad.materialdialogs.R.id.md_button_positive));
    AppRun.waitForText(activity, "You have no booked appointment");
    assertEquals(2, carList(activity).binding.policiesRecyclerView.getAdapter().getItemCount());

    MainActivity next = home("home10@example.com", String.format(CAR, 9002, "90-2", 30), "", null);
    // With no appointment in the seed, the list holds only the car row.
    assertEquals(1, carList(next).binding.policiesRecyclerView.getAdapter().getItemCount());
  }
}
