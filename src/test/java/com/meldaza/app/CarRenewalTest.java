/*
 * Renews a car policy through its wizard and checks each page's rules. The amount page keeps the
 * amount within its bounds in fixed steps, the price page needs its terms ticked, and the card
 * page checks the number. Payment then goes through AppRun.pay. openWizard seeds a user with two
 * policies, logs in through saved preferences and opens the wizard on the policy near expiry.
 * Pages are found by the pager's fragment tags, and next idles the looper only once, so back-end
 * answers are awaited with waitUntil.
 */
package com.meldaza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.meldaza.app.ui.MainActivity;
import com.meldaza.app.ui.car.DalnoRelWizardFragment;
import com.meldaza.app.ui.common.TermsAndConditionsViewerActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Renewing a car policy: the four-page wizard (amount, price and terms, card payment, confirmation) opened from home's car tab. */
@RunWith(RobolectricTestRunner.class)
public class CarRenewalTest {
  /** The calls still under way answer before the next test starts. */
  @After
  public void letCallsAnswer() {
    AppRun.settle();
  }

  @Test
  public void paidRenewalShowsOnHomeWithItsNewExpiryAndDownloads() throws Exception {
    MainActivity activity = openWizard("renewed@example.com");
    DalnoRelWizardFragment wizard = (DalnoRelWizardFragment) AppRun.screen(activity);
    // 1: amount, typed within its bounds: the stand-in quotes 14000 * (3% + 0.25% a year of the car's age)
    amountField(wizard).setText("14000");
    next(activity);
    AppRun.waitUntil(() -> wizard.binding.viewPager.getCurrentItem() == 1);
    // The expected price rounded to cents; for a car 5 years old, 14000 × (0.03 + 0.0125) = 595.0.
    double price = Math.round(14000 * (0.03 + 0.0025 * (LocalDate.now().getYear() - 2019)) * 100) / 100.0;
    // The label's format is filled with the same double, so the app must render the price exactly
    // this way.
    assertTrue(AppRun.texts(activity).contains(String.format(activity.getString(R.string.label_traveller_quotation), price)));
    // 2: terms; 3: card, paid at the gateway
    page(wizard, 1).findViewById(R.id.termsAndConditionsCheckbox).performClick();
    next(activity);
    fillCard(wizard, "4111111111111111");
    next(activity);
    // The card is valid, so next opens the payment page; pay marks the transaction paid and hands
    // the result back.
    AppRun.pay(activity, true);
    AppRun.waitUntil(() -> wizard.binding.viewPager.getCurrentItem() == 3);
    // The confirmation hides the navigation bar, so there is no way back.
    assertFalse(wizard.binding.navigationLayout.isShown());

    // 4: the renewed policy downloads, with its new year and amount
    LocalDate newExpiry = LocalDate.now().plusDays(30).plusYears(1);
    page(wizard, 3).findViewById(R.id.downloadPolicyButton).performClick();
    // The download is started as an ACTION_VIEW whose data is the PDF's URL on the back end.
    Intent download = AppRun.nextView(activity);
    String pdf;
    try (InputStream in = new URL(download.getDataString()).openStream()) {
      // ISO-8859-1 maps each byte to exactly one char, so the binary PDF reads as text unchanged.
      pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
    }
    assertTrue(pdf.startsWith("%PDF"));
    // The expiry appears in ISO form, as LocalDate's toString writes it.
    assertTrue(pdf.contains("to " + newExpiry) && pdf.contains("Sum insured: 14000"));

    // home shows the new expiry, and renewal is off again for it
    page(wizard, 3).findViewById(R.id.homeButton).performClick();
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.homeFragment);
    // All three request LiveData of the gone wizard must have been let go.
    AppRun.assertLetGo(wizard.viewModel.quotationLiveData, wizard.viewModel.paymentDetailsLiveData, wizard.viewModel.confirmPaymentLiveData);
    // The days from today to the new expiry are 30 plus the year's 365 or 366.
    String expires = activity.getString(R.string.label_expires_in_days, ChronoUnit.DAYS.between(LocalDate.now(), newExpiry));
    AppRun.waitForText(activity, expires);
    // The new expiry is far beyond the 45-day window, so the renew button is disabled.
    assertFalse(activity.findViewById(R.id.renewButton).isEnabled());
  }

  @Test
  public void amountStaysWithinItsBoundsAndPastThemIsRefused() {
    MainActivity activity = openWizard("amount@example.com");
    DalnoRelWizardFragment wizard = (DalnoRelWizardFragment) AppRun.screen(activity);
    // The model is seeded with a trailing space and shows without it, while the year and plate
    // show as given.
    assertTrue(AppRun.texts(activity).containsAll(List.of("Toyota Corolla", "2019", "12-34567")));
    EditText amount = amountField(wizard);
    // The amount starts at the sum insured, grouped with a comma.
    assertEquals("15,000", amount.getText().toString());
    // the steps are 1% of the sum insured, between 90% and 100% of it
    List<View> steps = find(page(wizard, 0), 0);
    steps.get(0).performClick();
    idle();
    // One step is 1% of 15000: 15000 − 150 = 14850.
    assertEquals("14,850", amount.getText().toString());
    for (int i = 0; i < 12; i++) {
      steps.get(0).performClick();
    }
    idle();
    // Twelve more steps would reach 13050, but the amount stops at the 90% floor of 13500.
    assertEquals("13,500", amount.getText().toString());
    for (int i = 0; i < 12; i++) {
      steps.get(1).performClick();
    }
    idle();
    // Twelve steps up from 13500 would give 15300, but the 100% cap holds the amount at 15000.
    assertEquals("15,000", amount.getText().toString());

    // typed past them: refused, no quotation asked for
    String refused = activity.getString(R.string.validation_invalid_amount);
    // One value under the floor and one over the cap.
    for (String typed : new String[] {"13499", "15001"}) {
      // Settling lets the previous refusal's bar leave, which the next line checks.
      AppRun.settle();
      assertFalse(AppRun.texts(activity).contains(refused));
      amount.setText(typed);
      next(activity);
      assertTrue(AppRun.texts(activity).contains(refused));
      assertEquals(0, wizard.binding.viewPager.getCurrentItem());
      // quotationLiveData stays null, so a refused amount asks the back end for nothing.
      assertNull(wizard.viewModel.quotationLiveData);
    }
  }

  @Test
  public void termsAndCardAreCheckedAndAnUnpaidPaymentFails() {
    MainActivity activity = openWizard("unpaid@example.com");
    DalnoRelWizardFragment wizard = (DalnoRelWizardFragment) AppRun.screen(activity);
    // The default amount passes, and page 1 follows once the quotation answers.
    next(activity);
    AppRun.waitUntil(() -> wizard.binding.viewPager.getCurrentItem() == 1);

    // 2: the terms must be ticked; their link opens the viewer
    next(activity);
    AppRun.waitForText(activity, activity.getString(R.string.validation_missing_travel_terms));
    assertEquals(1, wizard.binding.viewPager.getCurrentItem());
    // The label starts TermsAndConditionsViewerActivity, with the terms' address in EXTRA_URL.
    page(wizard, 1).findViewById(R.id.termsAndConditionsLabel).performClick();
    Intent terms = shadowOf(activity).getNextStartedActivity();
    assertEquals(TermsAndConditionsViewerActivity.class.getName(), terms.getComponent().getClassName());
    assertEquals("https://my.insurer.example/en/policies/motor/comprehensive", terms.getStringExtra("EXTRA_URL"));
    page(wizard, 1).findViewById(R.id.termsAndConditionsCheckbox).performClick();
    next(activity);
    // Page 2 needs no back-end answer, so it is checked right after one idle.
    assertEquals(2, wizard.binding.viewPager.getCurrentItem());

    // 3: card checks, then a payment the gateway leaves unpaid
    next(activity);
    AppRun.waitForText(activity, activity.getString(R.string.validation_missing_cc_number));
    // A 15-digit number is refused as invalid, while a 16-digit one passes.
    fillCard(wizard, "411111111111111");
    next(activity);
    AppRun.waitForText(activity, activity.getString(R.string.validation_invalid_cc_number));
    fillCard(wizard, "4111111111111111");
    next(activity);
    // The gateway leaves the transaction unpaid, so the failure message with its code shows and
    // the pager stays on the card page.
    AppRun.pay(activity, false);
    AppRun.waitForText(activity, "PAYMENT FAILED! Code: 10001");
    assertEquals(2, wizard.binding.viewPager.getCurrentItem());
  }

  /** A user whose first car policy expires in 30 days (the second in 200); home's renew button on the first opens the wizard. */
  private static MainActivity openWizard(String email) {
    // Two policies, one 30 days from expiry and one 200, each with its car details.
    AppRun.backend().seed("{\"users\":[{\"email\":\"" + email + "\",\"password\":\"Secret123\",\"full_name_en\":\"Sam Driver\","
        + "\"nationality\":\"JO\",\"car\":[{\"document_no\":5001,\"mt_plate_no\":\"12-34567\",\"expires_in_days\":30,"
        + "\"car_details\":{\"sum_insured\":15000,\"vehicle_model_text\":\"Toyota Corolla \",\"production_year\":2019}},"
        + "{\"document_no\":5002,\"mt_plate_no\":\"22-76543\",\"expires_in_days\":200,"
        + "\"car_details\":{\"sum_insured\":22000,\"vehicle_model_text\":\"Kia Sportage\",\"production_year\":2021}}]}]}");
    AppRun.savedUser(email);
    MainActivity activity = AppRun.launch();
    // Waits until home has drawn both policies' renew buttons.
    AppRun.waitUntil(() -> find(activity.getWindow().getDecorView(), R.id.renewButton).size() == 2);
    // renewal is offered only up to 45 days before expiry
    List<View> renewButtons = find(activity.getWindow().getDecorView(), R.id.renewButton);
    // The 200-day policy's button is disabled.
    assertFalse(renewButtons.get(1).isEnabled());
    renewButtons.get(0).performClick();
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.dalnoRelWizardFragment);
    // Lets the wizard's own calls answer before its first page is used.
    AppRun.settle();
    return activity;
  }

  private static void fillCard(DalnoRelWizardFragment wizard, String number) {
    // The holder name, expiry and CVV are fixed; only the number changes between calls.
    View card = page(wizard, 2);
    ((EditText) card.findViewById(R.id.cardNumber)).setText(number);
    ((EditText) card.findViewById(R.id.cardName)).setText("SAM DRIVER");
    ((EditText) card.findViewById(R.id.cardExpiry)).setText("0830");
    ((EditText) card.findViewById(R.id.cardCVV)).setText("123");
  }

  private static EditText amountField(DalnoRelWizardFragment wizard) {
    // The amount field is the view with id emailEditText on page 0.
    return page(wizard, 0).findViewById(R.id.emailEditText);
  }

  private static View page(DalnoRelWizardFragment wizard, int position) {
    // Page fragments sit under the tag f plus their position, and requireView fails if the page
    // has no view yet.
    return wizard.getChildFragmentManager().findFragmentByTag("f" + position).requireView();
  }

  private static void next(MainActivity activity) {
    activity.findViewById(R.id.nextButton).performClick();
    // Runs the queued work once, without waiting for back-end answers.
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The views with the id, or with id 0 the image buttons, in layout order. */
  private static List<View> find(View view, int id) {
    List<View> found = new ArrayList<>();
    // An id of 0 selects by type instead, matching every ImageButton.
    if (id == 0 ? view instanceof ImageButton : view.getId() == id) {
      found.add(view);
    }
    // Depth-first with each parent before its children, which gives layout order.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        found.addAll(find(((ViewGroup) view).getChildAt(i), id));
      }
    }
    return found;
  }
}
