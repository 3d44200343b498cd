/*
 * Drives the account screens end to end under Robolectric, as a user would. Each test seeds or
 * reads BackendServer through AppRun, launches MainActivity, switches the login/register tabs,
 * types into views and clicks them by id, then waits for a navigation destination or a shown text
 * before the next step. The back end keeps what earlier steps wrote, so tests check its stored
 * user JSON and the codes it issued. Local validation messages are checked with says; server
 * messages are checked with waitForText and then dismissed with ok.
 */
package com.meldaza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.forgotpassword.RegisterFragment;

import com.google.gson.JsonParser;
import com.meldaza.app.ui.MainActivity;
import com.meldaza.app.ui.account.LoginRegisterContainerFragment;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** Log in, register, verify the mobile number (OTP), forgot/reset password: from the start, as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  /** The calls still under way answer before the next test starts. */
  @After
  public void letCallsAnswer() {
    AppRun.settle();
  }

  @Test
  public void registerVerifyOtpAndReachHome() throws Exception {
    BackendServer backend = AppRun.backend();
    MainActivity activity = AppRun.launch();
    // Tab 1 is the register page, and its fragment is kept so that its view model can still be
    // read after the screen is left.
    View register = tab(activity, 1);
    RegisterFragment registerPage = (RegisterFragment) FragmentManager.findFragment(register);
    assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.label_instruction_register)));
    Spinner nationalities = register.findViewById(R.id.nationalitiesSpinner);
    // The spinner fills only once the nationalities answer arrives, so selecting any earlier would
    // have nothing to select.
    AppRun.waitUntil(() -> nationalities.getCount() > 0);
    // The item at position 1 is the one stored with code SA, as the back-end check below confirms.
    nationalities.setSelection(1);
    type(register, R.id.nameArabicEditText, "ريم");
    type(register, R.id.nameEnglishEditText, "Reem New");
    type(register, R.id.idNumberEditText, "9912345678");
    type(register, R.id.phoneEditText, "+962791112233");
    type(register, R.id.emailEditText, "reem@example.com");
    type(register, R.id.passwordEditText, "Reem1234");
    click(register, R.id.registerButton);
    // The OTP screen is reached only when every local check passes and the back end accepts the
    // registration.
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.verifyOTPFragment);
    // The register screen has gone by now, so its nationalities LiveData must hold no observer
    // bound to an activity or to no lifecycle.
    AppRun.assertLetGo(registerPage.getViewModel().nationalitiesLiveData);
    String user = backend.userJsonFor("reem@example.com");
    assertTrue(user.contains("\"nationality\":{\"code\":\"SA\""));
    // A number typed with a leading plus is stored as its bare digits.
    assertTrue(user.contains("\"mobile_number\":\"962791112233\""));

    // The code is sent for the saved mobile number (its "+" stripped) when the screen opens.
    AppRun.waitUntil(() -> backend.otpFor("962791112233") != null);
    View otp = AppRun.screen(activity).getView();
    assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.label_verify_otp_subtitle, "962791112233")));
    // The code typed is the one the back end issued for that number, read straight from it.
    type(otp, R.id.otpView, backend.otpFor("962791112233"));
    click(otp, R.id.submitButton);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.homeFragment);
    // The stored user is parsed, so the flag is checked as a JSON boolean rather than matched as
    // text.
    assertTrue(JsonParser.parseString(backend.userJsonFor("reem@example.com")).getAsJsonObject().get("is_verified").getAsBoolean());
  }

  @Test
  public void loginShowsServerMessageOnWrongPasswordAndSendsUnverifiedUserToOtp() {
    // The user is seeded unverified, which sends a correct login to the OTP screen instead of
    // home.
    AppRun.backend().seed("{\"users\":[{\"email\":\"unverified@example.com\",\"password\":\"Secret123\","
        + "\"mobile_number\":\"962795556677\",\"nationality\":\"JO\",\"verified\":false}]}");
    MainActivity activity = AppRun.launch();
    View login = tab(activity, 0);
    type(login, R.id.emailEditText, "unverified@example.com");
    type(login, R.id.passwordEditText, "Wrong999");
    click(login, R.id.loginButton);
    AppRun.waitForText(activity, "The e-mail or password is incorrect");
    ok();
    // After the server's refusal the user stays on the login/register container.
    assertEquals(R.id.loginRegisterContainerFragment, AppRun.destination(activity));

    type(login, R.id.passwordEditText, "Secret123");
    click(login, R.id.loginButton);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.verifyOTPFragment);
    AppRun.waitUntil(() -> AppRun.backend().otpFor("962795556677") != null);

    // The code: fewer than 4 characters refused, a wrong one gets the server's message.
    View otp = AppRun.screen(activity).getView();
    type(otp, R.id.otpView, "123");
    click(otp, R.id.submitButton);
    says(activity, R.string.validation_missing_otp);
    // Picks a code sure to differ from the issued one: if the back end issued 0000 the test types
    // 1111, otherwise 0000. Both have the 4 characters the local check asks for, so the refusal
    // must come from the server.
    type(otp, R.id.otpView, "0000".equals(AppRun.backend().otpFor("962795556677")) ? "1111" : "0000");
    click(otp, R.id.submitButton);
    AppRun.waitForText(activity, "The code is not valid");
    assertEquals(R.id.verifyOTPFragment, AppRun.destination(activity));
  }

  @Test
  public void resetForgottenPasswordThenLogInWithTheNewOne() {
    BackendServer backend = AppRun.backend();
    // This user has no verified flag, and the last step shows that such a login ends on home.
    backend.seed("{\"users\":[{\"email\":\"forgetful@example.com\",\"password\":\"OldPass1\","
        + "\"mobile_number\":\"962798889900\",\"nationality\":\"JO\"}]}");
    MainActivity activity = AppRun.launch();
    click(tab(activity, 0), R.id.forgotPasswordButton);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.forgotPasswordFragment);
    View forgot = AppRun.screen(activity).getView();
    type(forgot, R.id.emailInput, "forgetful@example.com");
    click(forgot, R.id.forgotPasswordButton);
    // Sending the code swaps the form: step 2 shows and step 1 is hidden, as the next line checks.
    AppRun.waitUntil(() -> forgot.findViewById(R.id.step2Layout).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, forgot.findViewById(R.id.step1Layout).getVisibility());
    // The back end has issued a reset code for this e-mail, and the test types it back as a user
    // reading it would.
    assertNotNull(backend.resetCodeFor("forgetful@example.com"));
    type(forgot, R.id.codeInput, backend.resetCodeFor("forgetful@example.com"));
    type(forgot, R.id.newPasswordInput, "NewPass2");
    click(forgot, R.id.resetPasswordButton);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.loginRegisterContainerFragment);
    // The success message is a toast, so ShadowToast is read instead of the view tree.
    assertEquals(activity.getString(R.string.message_password_reset_success), ShadowToast.getTextOfLatestToast());

    View login = tab(activity, 0);
    type(login, R.id.emailEditText, "forgetful@example.com");
    type(login, R.id.passwordEditText, "NewPass2");
    click(login, R.id.loginButton);
    // Reaching home with the new password shows that the back end replaced the old one.
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.homeFragment);
  }

  @Test
  public void refusedInputsShowTheirMessagesInTheCodesOrder() {
    // Starts the back end so the launch runs against it before it is stopped below.
    AppRun.backend();
    MainActivity activity = AppRun.launch();
    // Register, the back end away so that no nationality is loaded: the checks before the nationality's.
    AppRun.stopBackend();
    View register = tab(activity, 1);
    // Each submit shows only the first check that fails; filling that field moves the refusal to
    // the next one, which pins the order of the checks.
    click(register, R.id.registerButton);
    says(activity, R.string.validation_missing_name_arabic);
    type(register, R.id.nameArabicEditText, "ريم");
    click(register, R.id.registerButton);
    says(activity, R.string.validation_missing_name_english);
    type(register, R.id.nameEnglishEditText, "Reem");
    click(register, R.id.registerButton);
    says(activity, R.string.validation_missing_nationality);
    // Calling backend() after stopBackend starts a new server, seeded with the account that the
    // final registration collides with.
    AppRun.backend().seed("{\"users\":[{\"email\":\"taken@example.com\",\"password\":\"Secret123\","
        + "\"mobile_number\":\"962791230000\",\"nationality\":\"JO\"}]}");

    View login = tab(activity, 0);
    click(login, R.id.loginButton);
    // The same message shows again at the forgot-password step; says waited for this bar to leave,
    // so that later wait sees a new bar.
    says(activity, R.string.validation_missing_email);
    type(login, R.id.emailEditText, "taken@example.com");
    click(login, R.id.loginButton);
    says(activity, R.string.validation_missing_password);

    // Forgot password: step 1 (an unknown e-mail gets the server's message), then step 2.
    click(login, R.id.forgotPasswordButton);
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.forgotPasswordFragment);
    View forgot = AppRun.screen(activity).getView();
    click(forgot, R.id.forgotPasswordButton);
    says(activity, R.string.validation_missing_email);
    type(forgot, R.id.emailInput, "nobody@example.com");
    click(forgot, R.id.forgotPasswordButton);
    AppRun.waitForText(activity, "No account uses this e-mail");
    ok();
    type(forgot, R.id.emailInput, "taken@example.com");
    click(forgot, R.id.forgotPasswordButton);
    AppRun.waitUntil(() -> forgot.findViewById(R.id.step2Layout).getVisibility() == View.VISIBLE);
    click(forgot, R.id.resetPasswordButton);
    says(activity, R.string.validation_missing_reset_password_code);
    // The code is filled but the password is not, so the password check is the one refused.
    type(forgot, R.id.codeInput, "12345x");
    click(forgot, R.id.resetPasswordButton);
    says(activity, R.string.validation_missing_password);
    type(forgot, R.id.newPasswordInput, "NewPass2");
    click(forgot, R.id.resetPasswordButton);
    // Both fields pass the local checks here, and it is the back end that refuses the code.
    AppRun.waitForText(activity, "The reset code is not valid");
    ok();
    // Going back leaves the forgot-password screen for the login/register container.
    activity.onBackPressed();
    AppRun.waitUntil(() -> AppRun.destination(activity) == R.id.loginRegisterContainerFragment);

    // Back on register (the form kept, the nationalities now loaded): the remaining checks, then the server's.
    View registerAgain = tab(activity, 1);
    Spinner nationalities = registerAgain.findViewById(R.id.nationalitiesSpinner);
    AppRun.waitUntil(() -> nationalities.getCount() > 0);
    click(registerAgain, R.id.registerButton);
    says(activity, R.string.validation_missing_id_number);
    type(registerAgain, R.id.idNumberEditText, "9912345678");
    click(registerAgain, R.id.registerButton);
    says(activity, R.string.validation_missing_mobile_number);
    // Five digits are refused as an invalid number rather than a missing one.
    type(registerAgain, R.id.phoneEditText, "12345");
    click(registerAgain, R.id.registerButton);
    says(activity, R.string.validation_invalid_mobile_number);
    // A number written with a leading 00 passes the mobile check, since the next refusal is the
    // e-mail's.
    type(registerAgain, R.id.phoneEditText, "00962791112244");
    click(registerAgain, R.id.registerButton);
    says(activity, R.string.validation_missing_email);
    type(registerAgain, R.id.emailEditText, "taken@example.com");
    click(registerAgain, R.id.registerButton);
    says(activity, R.string.validation_missing_password);
    type(registerAgain, R.id.passwordEditText, "Secret123");
    click(registerAgain, R.id.registerButton);
    // Every local check passes, and the seeded account already owns this e-mail, so the back end's
    // message shows.
    AppRun.waitForText(activity, "This e-mail is already registered");
  }

  /** Switches the login/register container to the tab and returns that tab's page. */
  private static View tab(MainActivity activity, int position) {
    LoginRegisterContainerFragment container = (LoginRegisterContainerFragment) AppRun.screen(activity);
    // Clicking the tab's own view switches the pager, as a user's tap would.
    container.binding.tabLayout.getTabAt(position).view.performClick();
    // The pager creates page fragments lazily, under the tag f plus the position; both the
    // fragment and its view must exist before the page can be used.
    AppRun.waitUntil(() -> container.getChildFragmentManager().findFragmentByTag("f" + position) != null
        && container.getChildFragmentManager().findFragmentByTag("f" + position).getView() != null);
    Fragment page = container.getChildFragmentManager().findFragmentByTag("f" + position);
    return page.getView();
  }

  private static void ok() {
    // Presses the positive button of the latest dialog, so the server message no longer shows when
    // later text checks run.
    AppRun.dialogButton(com.afollestad.materialdialogs.R.id.md_button_positive).performClick();
  }

  /**
   * Sets the text directly; TextWatchers on the field still fire, so the form sees the text as if
   * it were typed.
   */
  private static void type(View page, int id, String text) {
    ((TextView) page.findViewById(id)).setText(text);
  }

  private static void click(View page, int id) {
    page.findViewById(id).performClick();
  }

  /** Waits until the message shows in a bar at the foot of the screen, then until the bar is gone, as a user reads it. */
  private static void says(MainActivity activity, int message) {
    String text = activity.getString(message);
    AppRun.waitForText(activity, text);
    // Waiting for the bar to leave makes a later repeat of the same message a new bar rather than
    // this one; waitUntil advances the looper's clock, so the bar's timeout does pass.
    AppRun.waitUntil(() -> !AppRun.texts(activity).contains(text));
  }
}
