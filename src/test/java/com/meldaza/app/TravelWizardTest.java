/*
 * Walks the travel wizard against the seeded back end, one path per test. @Before logs in a saved
 * traveller, opens home's second tab, presses add policy and keeps the wizard fragment. The
 * helpers then act on the ViewPager2 page currently shown, which they find by the tag "f" plus its
 * position. Each step settles or polls with AppRun.waitUntil because page moves, server quotes and
 * snackbars arrive asynchronously. next and nextRefused are the two outcomes of Next that the
 * tests check: moving to a given page, or staying put with a validation message.
 */
package com.meldaza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.meldaza.app.data.models.PaymentCardDetails;
import com.meldaza.app.ui.MainActivity;
import com.meldaza.app.ui.common.TermsAndConditionsViewerActivity;
import com.meldaza.app.ui.payment.PaymentActivity;
import com.meldaza.app.ui.travel.NewTravelPolicyWizardFragment;

import java.io.InputStream;
import java.net.URL;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The new travel policy wizard, opened from home's travel tab: its nine pages, the payment and the policy. */
@RunWith(RobolectricTestRunner.class)
public class TravelWizardTest {
  /**
   * Three days ahead, so departure passes the check that refuses a past day (two days ago is
   * refused as invalid).
   */
  private static final LocalDate DEPARTURE = LocalDate.now().plusDays(3);
  /**
   * Nine days after departure, which counts as 10 days in the quotations asserted: 10 × 1.50 =
   * 15.0, 10 × 2.50 = 25.0 and 10 × 1.25 = 12.5.
   */
  private static final LocalDate RETURN = DEPARTURE.plusDays(9);

  /**
   * Both fields are set fresh by openWizard before every test.
   */
  private MainActivity activity;
  private NewTravelPolicyWizardFragment wizard;

  /** The calls still under way answer before the next test starts. */
  @After
  public void letCallsAnswer() {
    AppRun.settle();
  }

  @Before
  public void openWizard() {
    AppRun.backend().seed("{\"users\":[{\"email\":\"traveller@example.com\",\"password\":\"Secret123\",\"full_name_en\":\"Lina Haddad\","
        + "\"nationality\":\"JO\",\"verified\":true,\"travel\":[]}]}");
    AppRun.savedUser("traveller@example.com");
    activity = AppRun.launch();
    TabLayout tabs = activity.findViewById(R.id.tabLayout);
    // The tabs appear once home has loaded; waiting for two of them keeps getTabAt(1) from giving
    // null.
    AppRun.waitUntil(() -> tabs.getTabCount() == 2);
    tabs.getTabAt(1).select();
    AppRun.settle();
    activity.findViewById(R.id.addPolicyButton).performClick();
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.newTravelPolicyWizardFragment);
    wizard = (NewTravelPolicyWizardFragment) AppRun.screen(activity);
  }

  @Test
  public void personalPagesRefuseMissingInput() {
    // Page 0 refuses Next while no policy type button has been pressed.
    nextRefused(0, R.string.validation_missing_travel_insurance_type);
    click(R.id.premiumPolicyButton);
    next(1);
    // The name and passport pages reuse the emailEditText id; a name of spaces alone still counts
    // as missing.
    type(R.id.emailEditText, "   ");
    nextRefused(1, R.string.validation_missing_name);
    type(R.id.emailEditText, "Omar Haddad");
    next(2);
    nextRefused(2, R.string.validation_missing_passport_number);
    type(R.id.emailEditText, "N1234567");
    next(3);
    nextRefused(3, R.string.validation_missing_birth_date);
    click(R.id.dobEditText);
    // The birth date field opens a platform DatePickerDialog, reached through Robolectric's latest
    // shown dialog.
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // the picker stops at today (its clock may run apart from this one by a few minutes)
    assertEquals(LocalDate.now(), Instant.ofEpochMilli(picker.getDatePicker().getMaxDate()).atZone(ZoneId.systemDefault()).toLocalDate());
    // The month is zero-based, so 4 is May and the field later reads 20-05-1990.
    picker.updateDate(1990, 4, 20);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRun.settle();
    assertEquals("20-05-1990", ((TextView) page(3).requireView().findViewById(R.id.dobEditText)).getText().toString());
    next(4);
    // Back from page 4 returns exactly one page, to the birth date.
    wizard.binding.backButton.performClick();
    AppRun.settle();
    assertEquals(3, pager().getCurrentItem());
  }

  @Test
  public void tripDatesAndPremiumQuotation() {
    fillPersonalPages(R.id.premiumPolicyButton);
    nextRefused(4, R.string.validation_missing_trip_dates);
    // Since a range is set, a departure two days ago gives the invalid message rather than the
    // missing one.
    pickTripDates(LocalDate.now().minusDays(2), RETURN);
    nextRefused(4, R.string.validation_invalid_trip_dates);
    pickTripDates(DEPARTURE, RETURN);
    next(5);
    // Having chosen premium, page 5 hides the low-cost plan options.
    assertFalse(page(5).requireView().findViewById(R.id.lowCostLayout).isShown());
    // No turns worldwide off; the next test skips this and gets the worldwide default rate.
    click(R.id.noButton);
    next(6);
    // premium, not worldwide: 1.50 a day, 10 days
    assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.label_traveller_quotation, 15.0)));
  }

  @Test
  public void termsAndCardChecksThenUnpaidPaymentFails() {
    fillPersonalPages(R.id.premiumPolicyButton);
    pickTripDates(DEPARTURE, RETURN);
    next(5);
    next(6);
    // premium, worldwide (the default): 2.50 a day
    assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.label_traveller_quotation, 25.0)));
    nextRefused(6, R.string.validation_missing_travel_terms);
    // Tapping the label opens the terms viewer rather than ticking the box.
    click(R.id.termsAndConditionsLabel);
    Intent terms = shadowOf(activity).getNextStartedActivity();
    assertEquals(TermsAndConditionsViewerActivity.class.getName(), terms.getComponent().getClassName());
    assertTrue(terms.getStringExtra("EXTRA_URL").endsWith("/travel/skyplus"));
    // Robolectric only records the start, so the test builds the viewer from the captured intent
    // to check that its WebView loads that URL.
    Activity viewer = Robolectric.buildActivity(TermsAndConditionsViewerActivity.class, terms).setup().get();
    assertEquals(terms.getStringExtra("EXTRA_URL"), shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
    click(R.id.termsAndConditionsCheckbox);
    next(7);
    nextRefused(7, R.string.validation_missing_cc_number);
    // Twelve digits give the invalid message; the sixteen typed next pass.
    type(R.id.cardNumber, "4111 1111 1111");
    nextRefused(7, R.string.validation_invalid_cc_number);
    type(R.id.cardNumber, "4111111111111111");
    nextRefused(7, R.string.validation_missing_cc_name);
    type(R.id.cardName, "LINA HADDAD");
    nextRefused(7, R.string.validation_invalid_cc_expiry);
    // Typed as MMYY, 1230 reaches the card details as month 12, year 30, which pay checks.
    type(R.id.cardExpiry, "1230");
    nextRefused(7, R.string.validation_missing_cc_cvv);
    type(R.id.cardCVV, "123");
    // An unpaid answer gives status 10001, shows it, and leaves the wizard on the payment page.
    String code = pay(false);
    assertEquals("10001", code);
    assertTrue(AppRun.texts(activity).contains("PAYMENT FAILED! Code: 10001"));
    assertEquals(7, pager().getCurrentItem());
  }

  @Test
  public void paidLowCostPolicyIsIssuedShownOnHomeAndDownloads() throws Exception {
    fillPersonalPages(R.id.lowCostPolicyButton);
    pickTripDates(DEPARTURE, RETURN);
    next(5);
    assertFalse(page(5).requireView().findViewById(R.id.premiumLayout).isShown());
    // Low cost refuses page 5 until a plan region is chosen.
    nextRefused(5, R.string.validation_missing_travel_plan);
    click(R.id.usaPlanTypeButton);
    next(6);
    // low cost, USA/Canada/Japan/Australia: 1.25 a day
    assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.label_traveller_quotation, 12.5)));
    click(R.id.termsAndConditionsCheckbox);
    next(7);
    type(R.id.cardNumber, "4111111111111111");
    type(R.id.cardName, "LINA HADDAD");
    type(R.id.cardExpiry, "1230");
    type(R.id.cardCVV, "123");
    // 00000 is the status a paid answer gives; the policy page then arrives asynchronously.
    assertEquals("00000", pay(true));
    AppRun.waitUntil(() -> pager().getCurrentItem() == 8);
    // The final policy page hides the back and next buttons.
    assertFalse(wizard.binding.navigationLayout.isShown());

    click(R.id.downloadPolicyButton);
    Intent view = AppRun.nextView(activity);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    // The download starts a viewing intent whose URL is fetched here; its first four bytes must
    // read %PDF.
    try (InputStream pdf = new URL(view.getDataString()).openStream()) {
      assertEquals("%PDF", new String(pdf.readNBytes(4)));
    }

    click(R.id.homeButton);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.homeFragment);
    AppRun.assertLetGo(wizard.viewModel.quotationLiveData, wizard.viewModel.paymentDetailsResult, wizard.viewModel.confirmPaymentLiveData);
    TabLayout tabs = activity.findViewById(R.id.tabLayout);
    AppRun.waitUntil(() -> tabs.getTabCount() == 2);
    tabs.getTabAt(1).select();
    // The issued policy lists the name typed on page 1, not the account's full name.
    AppRun.waitForText(activity, "Omar Haddad");
  }

  /** Pages 0 to 3 with good input, up to the trip dates page. */
  private void fillPersonalPages(int policyType) {
    // policyType is the id of the premium or low-cost button on page 0.
    click(policyType);
    next(1);
    type(R.id.emailEditText, "Omar Haddad");
    next(2);
    type(R.id.emailEditText, "N1234567");
    next(3);
    click(R.id.dobEditText);
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(1990, 4, 20);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRun.settle();
    next(4);
  }

  /** Picks the range in the trip dates picker, typed in its text-input mode as M/d/yyyy. */
  @SuppressWarnings("unchecked")
  private void pickTripDates(LocalDate from, LocalDate to) {
    click(R.id.departureDateEditText);
    // The range picker is a dialog fragment held by page 4's child manager under the tag
    // TripDatesPicker.
    MaterialDatePicker<?> picker = (MaterialDatePicker<?>) page(4).getChildFragmentManager().findFragmentByTag("TripDatesPicker");
    View dialog = picker.requireDialog().getWindow().getDecorView();
    // The header toggle switches from the calendar to typed input, so both ends can be set as
    // text.
    dialog.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
    AppRun.settle();
    ((TextInputLayout) dialog.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_range_start)).getEditText()
        .setText(from.getMonthValue() + "/" + from.getDayOfMonth() + "/" + from.getYear());
    ((TextInputLayout) dialog.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_range_end)).getEditText()
        .setText(to.getMonthValue() + "/" + to.getDayOfMonth() + "/" + to.getYear());
    // Confirm applies the range to the page; settle lets the page take it before Next is pressed.
    dialog.findViewById(com.google.android.material.R.id.confirm_button).performClick();
    AppRun.settle();
  }

  /** Next on the payment page, then the gateway's answer through PaymentActivity's bridge; returns the status code. */
  private String pay(boolean paid) {
    wizard.binding.nextButton.performClick();
    PaymentActivity payment = AppRun.pay(activity, paid);
    // The card details carried to PaymentActivity must hold the number without spaces and the
    // expiry split from 1230.
    PaymentCardDetails card = payment.getIntent().getParcelableExtra("EXTRA_CARD_DETAILS");
    assertEquals("4111111111111111 30 12 123 LINA HADDAD", card.getCardNumber() + " " + card.getExpiryYear() + " "
        + card.getExpiryMonth() + " " + card.getSecurityCode() + " " + card.getCardHolderName());
    AppRun.settle();
    // The status code is read from the result that PaymentActivity set.
    return shadowOf(payment).getResultIntent().getStringExtra("StatusCode");
  }

  private ViewPager2 pager() {
    return wizard.binding.viewPager;
  }

  private Fragment page(int position) {
    // A page not created yet gives null, and the later requireView call then fails.
    return wizard.getChildFragmentManager().findFragmentByTag("f" + position);
  }

  private void click(int id) {
    // click and type act on the page shown now, so they must follow the next call that reached it.
    page(pager().getCurrentItem()).requireView().findViewById(id).performClick();
    AppRun.settle();
  }

  private void type(int id, String text) {
    ((EditText) page(pager().getCurrentItem()).requireView().findViewById(id)).setText(text);
  }

  /** Next moves on to the page given (after the server's answer, where the page asks it). */
  private void next(int position) {
    wizard.binding.nextButton.performClick();
    try {
      AppRun.waitUntil(() -> pager().getCurrentItem() == position);
    } catch (AssertionError e) {
      // The rethrown error carries the current page and all screen texts, which shows which
      // message blocked the move.
      throw new AssertionError(pager().getCurrentItem() + " " + AppRun.texts(activity));
    }
  }

  /** Next stays on the page and shows the message. */
  private void nextRefused(int position, int message) {
    // one message at a time: the earlier page's bar closes first
    AppRun.waitUntil(() -> !snackbarShown());
    wizard.binding.nextButton.performClick();
    try {
      AppRun.waitUntil(() -> AppRun.texts(activity).contains(activity.getString(message)));
    } catch (AssertionError e) {
      throw new AssertionError(pager().getCurrentItem() + " " + AppRun.texts(activity));
    }
    // The message alone is not enough: the pager must also have stayed on the page.
    assertEquals(position, pager().getCurrentItem());
  }

  private boolean snackbarShown() {
    // A shown Snackbar sits as a SnackbarLayout child of the content view, so finding one means a
    // bar is still up.
    ViewGroup content = activity.findViewById(android.R.id.content);
    for (int i = 0; i < content.getChildCount(); i++) {
      if (content.getChildAt(i) instanceof Snackbar.SnackbarLayout) {
        return true;
      }
    }
    return false;
  }
}
