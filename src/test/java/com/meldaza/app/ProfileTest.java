/*
 * Exercises the profile screens against the stub backend. openProfile seeds a user, marks them as
 * logged in, launches MainActivity and opens the profile from the menu. Tests then type, click and
 * check destinations, toasts, started intents, the user saved in default shared preferences, and
 * the server's copy of the user. Local clicks only idle the main looper and do not move the clock,
 * so toasts and dialogs stay up for the checks. AppRun.settle and waitUntil are used where
 * asynchronous backend answers must arrive.
 */
package com.meldaza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.meldaza.app.data.models.UserDetails;
import com.meldaza.app.ui.MainActivity;
import com.meldaza.app.ui.offers.OfferDetailsFragment;
import com.meldaza.app.ui.profile.ContactUsFragment;
import com.meldaza.app.ui.profile.PersonalInformationFragment;
import com.meldaza.app.ui.profile.ProfileFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.language.AppLanguage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import preferences.PreferenceKeys;

/** The profile: offers, personal information, change password, contact us, find us, log out, app language. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
  /** The calls still under way answer before the next test starts. */
  @After
  public void letCallsAnswer() {
    AppRun.settle();
  }

  /** Seeds a user of that e-mail, starts with them logged in and opens the profile from home's menu. */
  private static MainActivity openProfile(String email) {
    // Nationality JO is the value the personal information test expects to show as "Jordanian".
    AppRun.backend().seed("{\"users\":[{\"email\":\"" + email + "\",\"password\":\"Secret123\",\"full_name_en\":\"Sam Driver\","
        + "\"full_name_ar\":\"سام\",\"mobile_number\":\"962791234567\",\"id_number\":\"9901234567\",\"nationality\":\"JO\"}]}");
    AppRun.savedUser(email);
    MainActivity activity = AppRun.launch();
    shadowOf(activity).clickMenuItem(R.id.profileFragment);
    AppRun.settle();
    assertEquals(R.id.profileFragment, AppRun.destination(activity));
    return activity;
  }

  /** Clicks and runs what the click posted, without moving the clock: a short message stays shown. */
  private static void click(MainActivity activity, int id) {
    activity.findViewById(id).performClick();
    // idle runs only tasks that are already due, at the current clock time.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void type(MainActivity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  private static void clickDialogButton(int id) {
    AppRun.dialogButton(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The screen's input fields, in layout order (the change-password fields have no ids). */
  private static List<TextView> fields(View view) {
    // Collects EditText views depth first in layout order. In the change-password form, index 0
    // takes the old password and index 1 the new one.
    List<TextView> fields = new ArrayList<>();
    if (view instanceof android.widget.EditText) {
      fields.add((TextView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        fields.addAll(fields(((ViewGroup) view).getChildAt(i)));
      }
    }
    return fields;
  }

  /** Clicks the button that carries the word (text or description). */
  private static void clickButton(View root, int text) {
    ArrayList<View> found = new ArrayList<>();
    // Matches by text or content description, and clicks the last match in hierarchy order. If
    // nothing matches, get(-1) throws.
    root.findViewsWithText(found, root.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    found.get(found.size() - 1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static UserDetails savedUser() {
    String json = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .getString(PreferenceKeys.PreferenceKey.USER_DETAILS.name(), null);
    // Returns null when no user is saved, as after logout.
    return json == null ? null : new Gson().fromJson(json, UserDetails.class);
  }

  private static UserDetails serverUser(String email) {
    // Reads what the backend stored for that e-mail, independent of the app's local copy.
    return new Gson().fromJson(AppRun.backend().userJsonFor(email), UserDetails.class);
  }

  @Test
  public void offersFromBackendAndCardOpensItsDetails() throws Exception {
    MainActivity activity = openProfile("offers@example.com");
    ViewPager2 pager = activity.findViewById(R.id.offersViewPager);
    // The backend serves three offers.
    assertEquals(3, pager.getAdapter().getItemCount());
    AppRun.waitForText(activity, "Travel with peace of mind");

    ProfileFragment profile = (ProfileFragment) AppRun.screen(activity);
    // The first child fragment is taken to be the first offer card, and the card is opened by
    // clicking its root's first child.
    ProfileFragment.OfferFragment card = (ProfileFragment.OfferFragment) profile.getChildFragmentManager().getFragments().get(0);
    ((ViewGroup) card.binding.getRoot()).getChildAt(0).performClick();
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.offerDetailsFragment);
    AppRun.settle();
    AppRun.waitForText(activity, "10% off premium travel policies bought in the app this month.");
    OfferDetailsFragment details = (OfferDetailsFragment) AppRun.screen(activity);
    activity.onBackPressed();
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.profileFragment);
    // After going back, the details screen's offerLiveData is checked with assertLetGo.
    AppRun.assertLetGo(details.viewModel.offerLiveData);
  }

  @Test
  public void personalDetailsChangeAndStayAfterRestart() throws Exception {
    MainActivity activity = openProfile("details@example.com");
    click(activity, R.id.personalInformationButton);
    PersonalInformationFragment personal = (PersonalInformationFragment) AppRun.screen(activity);
    assertEquals("Sam Driver", ((TextView) activity.findViewById(R.id.nameEnglishEditText)).getText().toString());
    Spinner nationalities = activity.findViewById(R.id.nationalitiesSpinner);
    AppRun.waitUntil(() -> nationalities.getAdapter() != null);
    assertEquals("Jordanian", ((TextView) nationalities.getSelectedView()).getText().toString());

    type(activity, R.id.nameEnglishEditText, "Samuel Driver");
    // Typed with a leading plus; the server is expected to store it without the plus.
    type(activity, R.id.phoneEditText, "+962797654321");
    // Position 1 of the nationality list is expected to save as code SA.
    nationalities.setSelection(1);
    AppRun.settle();
    click(activity, R.id.saveButton);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.profileFragment);
    AppRun.assertLetGo(personal.viewModel.nationalitiesLiveData);

    UserDetails server = serverUser("details@example.com");
    assertEquals("Samuel Driver", server.getFullNameEnglish());
    assertEquals("962797654321", server.getMobileNumber());
    assertEquals("SA", server.getNationality().getCode());
    assertEquals("Samuel Driver", savedUser().getFullNameEnglish());

    // Running the application's onCreate again and launching a new activity acts as a restart; the
    // greeting must use the saved first name "Samuel".
    JICOApp.getInstance().onCreate();
    MainActivity restarted = AppRun.launch();
    AppRun.waitForText(restarted, restarted.getString(R.string.label_hello_user, "Samuel"));
  }

  @Test
  public void personalDetailsRefusedInputsShowTheirMessage() {
    // Seeded first so its e-mail is already registered when the refused user tries to take it; the
    // test relies on both seeds being present.
    AppRun.backend().seed("{\"users\":[{\"email\":\"other@example.com\",\"password\":\"Secret123\",\"full_name_en\":\"Other\","
        + "\"mobile_number\":\"962781111111\",\"nationality\":\"JO\"}]}");
    MainActivity activity = openProfile("refused@example.com");
    click(activity, R.id.personalInformationButton);

    // A single space counts as a missing Arabic name.
    type(activity, R.id.nameArabicEditText, " ");
    click(activity, R.id.saveButton);
    AppRun.waitForText(activity, activity.getString(R.string.validation_missing_name_arabic));

    type(activity, R.id.nameArabicEditText, "سام");
    type(activity, R.id.phoneEditText, "12345");
    click(activity, R.id.saveButton);
    AppRun.waitForText(activity, activity.getString(R.string.validation_invalid_mobile_number));

    type(activity, R.id.phoneEditText, "962791234567");
    type(activity, R.id.emailEditText, "other@example.com");
    click(activity, R.id.saveButton);
    // The server refuses the duplicate: the screen stays open, and both the saved e-mail and the
    // server's e-mail stay unchanged.
    AppRun.waitForText(activity, "This e-mail is already registered");
    assertEquals(R.id.personalInformationFragment, AppRun.destination(activity));
    assertEquals("refused@example.com", savedUser().getEmail());
    assertEquals("refused@example.com", serverUser("refused@example.com").getEmail());
  }

  @Test
  public void passwordChangeRefusesWrongOldPasswordAndNewOneLogsIn() {
    MainActivity activity = openProfile("password@example.com");
    click(activity, R.id.changePasswordButton);
    View form = AppRun.screen(activity).getView();
    List<TextView> fields = fields(form);

    // Only the new password is filled, so validation asks for the old one before any call is made.
    fields.get(1).setText("NewSecret456");
    clickButton(form, R.string.btn_change_password);
    AppRun.waitForText(activity, activity.getString(R.string.validation_missing_old_password));

    fields.get(0).setText("Wrong999");
    clickButton(form, R.string.btn_change_password);
    AppRun.waitForText(activity, "The current password is incorrect");
    // Dismisses the error dialog; the form stays open.
    clickDialogButton(com.afollestad.materialdialogs.R.id.md_button_positive);
    assertEquals(R.id.changePasswordFragment, AppRun.destination(activity));

    fields.get(0).setText("Secret123");
    clickButton(form, R.string.btn_change_password);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.profileFragment);
    // The toast is still the latest one because local clicks do not advance the clock.
    assertEquals(activity.getString(R.string.message_password_change_success), ShadowToast.getTextOfLatestToast());

    click(activity, R.id.logoutButton);
    clickDialogButton(com.afollestad.materialdialogs.R.id.md_button_positive);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.loginRegisterContainerFragment);
    type(activity, R.id.emailEditText, "password@example.com");
    type(activity, R.id.passwordEditText, "Secret123");
    click(activity, R.id.loginButton);
    // After the change, the old password no longer logs in.
    AppRun.waitForText(activity, "The e-mail or password is incorrect");
    assertEquals(R.id.loginRegisterContainerFragment, AppRun.destination(activity));
    clickDialogButton(com.afollestad.materialdialogs.R.id.md_button_positive);
    type(activity, R.id.passwordEditText, "NewSecret456");
    click(activity, R.id.loginButton);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.homeFragment);
  }

  @Test
  public void findUsShowsTheOfficeAndNavigatesThere() {
    MainActivity activity = openProfile("findus@example.com");
    click(activity, R.id.findUsButton);
    SupportMapFragment mapFragment = (SupportMapFragment) AppRun.screen(activity).getChildFragmentManager().findFragmentById(R.id.map);
    GoogleMap[] map = new GoogleMap[1];
    // map[0] is read right after this call, so the callback must run before getMapAsync returns.
    mapFragment.getMapAsync(googleMap -> map[0] = googleMap);
    // The same coordinates must appear in the navigation URI checked below.
    LatLng office = new LatLng(31.972279, 35.896701);
    assertEquals(1, map[0].getMarkers().size());
    assertEquals(office, map[0].getMarkers().get(0).getPosition());
    assertEquals(office, map[0].getCameraPosition().target);

    click(activity, R.id.navigateButton);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("google.navigation:q=31.972279,35.896701", intent.getDataString());
  }

  @Test
  public void contactUsLinksOpenWithActionView() {
    MainActivity activity = openProfile("contact@example.com");
    click(activity, R.id.contactUsButton);
    View form = AppRun.screen(activity).getView();
    type(activity, R.id.nameEditText, "Sam");
    // Typed text must reach the view model's nameData.
    assertEquals("Sam", ((ContactUsFragment) AppRun.screen(activity)).binding.getViewModel().nameData.getValue());

    clickButton(form, R.string.btn_contact_whatsapp);
    Intent whatsApp = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
    // Only the link prefix is checked.
    assertTrue(whatsApp.getDataString().startsWith("https://wa.me/"));
    clickButton(form, R.string.btn_contact_messenger);
    Intent messenger = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, messenger.getAction());
    assertTrue(messenger.getDataString().startsWith("https://m.me/"));
  }

  @Test
  public void logoutReturnsToLoginAndTheOldTokenIsRefused() throws IOException {
    MainActivity activity = openProfile("logout@example.com");
    String token = PreferenceKeys.getAuthToken();
    // The token is accepted before logout.
    assertEquals(200, userStatus(token));

    click(activity, R.id.logoutButton);
    AppRun.waitForText(activity, activity.getString(R.string.message_logout_confirmation));
    // The negative button closes the dialog and keeps the profile screen.
    clickDialogButton(com.afollestad.materialdialogs.R.id.md_button_negative);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(R.id.profileFragment, AppRun.destination(activity));

    click(activity, R.id.logoutButton);
    clickDialogButton(com.afollestad.materialdialogs.R.id.md_button_positive);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.loginRegisterContainerFragment);
    assertNull(savedUser());
    assertNull(PreferenceKeys.getAuthToken());
    // Logout clears the saved user and the token, and the server then refuses the old token with
    // 401.
    assertEquals(401, userStatus(token));

    // Going back from the login screen finishes the activity.
    activity.onBackPressed();
    AppRun.settle();
    assertTrue(activity.isFinishing());
  }

  private static int userStatus(String token) throws IOException {
    // Sends an authenticated GET to the user endpoint and returns only the status code.
    HttpURLConnection connection = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + "user").openConnection();
    connection.setRequestProperty("Authorization", "Bearer " + token);
    return connection.getResponseCode();
  }

  @Test
  public void savedArabicLanguageGivesActivityArabicResources() {
    // commit writes synchronously, so the saved language is present when the activity builds its
    // configuration.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putInt(PreferenceKeys.PreferenceKey.SELECTED_LANGUAGE.name(), AppLanguage.ARABIC.getValue()).commit();
    AppRun.backend();
    MainActivity activity = AppRun.launch();
    assertEquals("ar", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
  }
}
