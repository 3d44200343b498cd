/*
 * Each test sets up the back end and, where needed, a saved user through AppRun, launches
 * MainActivity and asserts the navigation destination the splash reached. The tests share the
 * BackendServer config and any calls still in flight. That is why the @After method settles first
 * and only then restores MinApplicationVersion; otherwise one test's forced-update gate could leak
 * into the next test's launch.
 */
package com.meldaza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.meldaza.app.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import preferences.PreferenceKeys;
import stubs.backend.BackendServer;

/** The splash: version gate, device session, then login/register or home. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
  /** The calls still under way answer before the next test starts; then the setting goes back. */
  @After
  public void resetConfig() {
    AppRun.settle();
    BackendServer.setConfig("MinApplicationVersion", "1.0.0");
  }

  @Test
  public void newDeviceGetsSessionAndGoesToLoginRegister() {
    AppRun.backend();
    MainActivity activity = AppRun.launch();
    assertEquals(R.id.loginRegisterContainerFragment, AppRun.destination(activity));
    assertNotNull(PreferenceKeys.getAuthToken());
  }

  @Test
  public void savedUserGoesHome() {
    AppRun.backend().seed("{\"users\":[{\"email\":\"splash@example.com\",\"password\":\"Secret123\",\"nationality\":\"JO\",\"verified\":true}]}");
    AppRun.savedUser("splash@example.com");
    MainActivity activity = AppRun.launch();
    assertEquals(R.id.homeFragment, AppRun.destination(activity));
  }

  @Test
  public void olderVersionIsForcedToUpdate() {
    AppRun.backend();
    // With 1.0.0 the new-device test reaches login/register and with 1.0.1 this one is gated, so
    // these tests rely on the built version being at least 1.0.0 and below 1.0.1.
    BackendServer.setConfig("MinApplicationVersion", "1.0.1");
    MainActivity activity = AppRun.launch();
    assertEquals(R.id.forceAppUpdateFragment, AppRun.destination(activity));
    activity.findViewById(R.id.updateAppButton).performClick();
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // Only the tail of the store link is checked: the details page with the application id as its
    // id parameter.
    assertTrue(store.getDataString().endsWith("details?id=com.meldaza.app"));
  }

  @Test
  public void unreachableBackendShowsErrorAndRetryProceeds() {
    // With nothing answering, the splash stays on its own destination and shows the general API
    // error.
    AppRun.stopBackend();
    MainActivity activity = AppRun.launch();
    assertEquals(R.id.splashFragment, AppRun.destination(activity));
    assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.error_api_general)));
    // Starting the back end before pressing the error dialog's positive button is what lets the
    // retry succeed.
    AppRun.backend();
    AppRun.dialogButton(com.afollestad.materialdialogs.R.id.md_button_positive).performClick();
    // The retried call answers asynchronously, so the destination is polled; a direct assert would
    // still see the splash.
    AppRun.waitUntil(() -> AppRun.destination(activity) != R.id.splashFragment);
    assertEquals(R.id.loginRegisterContainerFragment, AppRun.destination(activity));
  }
}
