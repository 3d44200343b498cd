/*
 * Provides helpers shared by the UI tests: one static BackendServer started on demand, activity
 * launch, and a polling loop that pumps Robolectric's main looper while answers arrive on other
 * threads. Queries read the navigation host's current destination and screen, and the visible
 * texts of the window and of a showing dialog. Every wait goes through waitUntil, which fails
 * after 15 seconds. Callers should therefore wait on a visible result rather than idle once.
 */
package com.meldaza.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.meldaza.app.data.models.PaymentDetails;
import com.meldaza.app.data.models.SessionDetails;
import com.meldaza.app.data.models.UserDetails;
import com.meldaza.app.ui.MainActivity;
import com.meldaza.app.ui.payment.PaymentActivity;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import preferences.PreferenceKeys;
import stubs.backend.BackendServer;
import stubs.backend.PaymentGateway;

/** Runs the app as Android does, under Robolectric, against the back-end stand-in: for the tests and the start command. */
public final class AppRun {
  /**
   * Static and shared by all tests in the JVM; it is null until backend() first runs, and again
   * after stopBackend.
   */
  private static BackendServer backend;

  private AppRun() {
  }

  /** The back-end stand-in, started once on the port of the setting api.base.url. */
  public static synchronized BackendServer backend() {
    if (backend == null) {
      // Listens on the port of the URL in the api.base.url system property.
      backend = BackendServer.start(URI.create(System.getProperty("api.base.url")).getPort());
    }
    return backend;
  }

  /** Stops the back-end stand-in, as when the server can't be reached; backend() starts a new one. */
  public static synchronized void stopBackend() {
    if (backend != null) {
      backend.stop();
      // Cleared so that the next backend() call starts a new server instead of returning the
      // stopped one.
      backend = null;
    }
  }

  /** Saves the user as a log-in does, then starts the application again, as a device does on its next run. */
  public static void savedUser(String email) {
    // The stored user JSON is read into UserDetails, and its auth token becomes the saved session.
    UserDetails user = new Gson().fromJson(backend().userJsonFor(email), UserDetails.class);
    PreferenceKeys.saveUserDetails(user);
    PreferenceKeys.saveSessionDetails(new SessionDetails(user.getAuthToken()));
    // Runs after both saves, so the application's onCreate starts with them already in the
    // preferences.
    JICOApp.getInstance().onCreate();
  }

  /** Launches the launcher activity and lets the splash route. */
  public static MainActivity launch() {
    // setup() takes the activity through create, start and resume.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Ends once the splash has routed elsewhere or has shown a dialog instead, so a launch that
    // stops on an error dialog does not wait out the timeout.
    waitUntil(() -> destination(activity) != R.id.splashFragment || ShadowDialog.getLatestDialog() != null);
    return activity;
  }

  /** Runs the main looper (its clock included) until the condition holds: answers arrive on other threads. */
  public static void waitUntil(BooleanSupplier condition) {
    // The limit is 15 seconds of wall time.
    long end = System.currentTimeMillis() + 15000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      // idleFor advances the looper's clock by 100 ms and runs what falls due, so delayed posts
      // and timeouts move forward.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        // The short real sleep gives network threads time to deliver their answers before the next
        // check.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // Once the condition holds, the tasks already queued are run, so the caller sees a settled
    // screen.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets the screen's own calls answer: runs the main looper for a second. */
  public static void settle() {
    long end = System.currentTimeMillis() + 1000;
    // Waits on wall time rather than on a screen state, pumping the looper the whole time.
    waitUntil(() -> System.currentTimeMillis() > end);
  }

  public static int destination(FragmentActivity activity) {
    NavDestination destination = navHost(activity).getNavController().getCurrentDestination();
    // Returns 0 when the controller has no current destination yet, and 0 matches no destination
    // id.
    return destination == null ? 0 : destination.getId();
  }

  /** The screen the navigation graph shows now. */
  public static Fragment screen(FragmentActivity activity) {
    return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static NavHostFragment navHost(FragmentActivity activity) {
    return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
  }

  /** Waits until the screen, or a dialog in front of it, shows the text. */
  public static void waitForText(FragmentActivity activity, String text) {
    try {
      waitUntil(() -> texts(activity).contains(text));
    } catch (AssertionError e) {
      // Rethrown with every text that was shown, so a failure reports what appeared instead.
      throw new AssertionError("\"" + text + "\" not among " + texts(activity));
    }
  }

  /** A button of the dialog in front: md_button_positive or md_button_negative of its MaterialDialog. */
  public static View dialogButton(int id) {
    // Reads the latest dialog created, whether or not it is still showing.
    return ShadowDialog.getLatestDialog().findViewById(id);
  }

  /** Waits until the newest activity the screen started is an ACTION_VIEW (answers come later), and takes it. */
  public static Intent nextView(FragmentActivity activity) {
    ShadowActivity shadow = shadowOf(activity);
    // Only an ACTION_VIEW intent ends the wait; any other started activity keeps it waiting.
    waitUntil(() -> shadow.peekNextStartedActivity() != null
        && Intent.ACTION_VIEW.equals(shadow.peekNextStartedActivity().getAction()));
    // getNextStartedActivity takes the intent off the list, so a later call does not see it again.
    return shadow.getNextStartedActivity();
  }

  /**
   * Waits for the payment page that the screen opened, has the gateway stand-in's answer (paid or not) reach
   * its JavaScript bridge, as its page does (a WebView here runs no page), and hands its result back.
   */
  public static PaymentActivity pay(FragmentActivity activity, boolean paid) {
    ShadowActivity shadow = shadowOf(activity);
    // Every started activity is recorded here, the newest last: wait until the newest is the payment page.
    waitUntil(() -> shadow.peekNextStartedActivityForResult() != null && PaymentActivity.class.getName()
        .equals(shadow.peekNextStartedActivityForResult().intent.getComponent().getClassName()));
    // Taken off the list here, so the request can both build the payment activity and, at the end,
    // be matched with its result.
    Intent request = shadow.getNextStartedActivityForResult().intent;
    // The transaction id comes from the PaymentDetails that the screen put in the intent.
    String transactionId = ((PaymentDetails) request.getParcelableExtra("EXTRA_PAYMENT_DETAILS")).getTransactionID();
    if (paid) {
      // Only a paid run marks the transaction; otherwise it is left as it is before the gateway
      // answers.
      PaymentGateway.markPaid(transactionId);
    }
    // Built from the very intent the screen sent, as if the system had started it.
    PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, request).setup().get();
    ((PaymentActivity.PaymentJsBridge) shadowOf(payment.binding.webView).getJavascriptInterface("HtmlViewer"))
        .handlePaymentResponse(PaymentGateway.answer(transactionId));
    // Handling the answer must finish the page; without that no result would have been set to hand
    // back.
    if (!payment.isFinishing()) {
      throw new AssertionError("the payment page stayed open");
    }
    // Delivers the page's result code and intent to the calling activity as the answer to the
    // original request.
    shadow.receiveResult(request, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
    return payment;
  }

  /**
   * Fails if the data still holds an observer bound to an activity or to no lifecycle: a screen that has gone must
   * let go of its observers. LiveData lists none of them, so its own map is read.
   */
  public static void assertLetGo(LiveData<?>... data) throws ReflectiveOperationException {
    // mObservers is private, so it is read by reflection; each entry maps an observer to its
    // wrapper.
    Field observers = LiveData.class.getDeclaredField("mObservers");
    observers.setAccessible(true);
    for (LiveData<?> liveData : data) {
      for (Map.Entry<?, ?> observer : (Iterable<Map.Entry<?, ?>>) observers.get(liveData)) {
        Object wrapper = observer.getValue();
        Object owner = null;
        // Only LifecycleBoundObserver wrappers carry an owner; any other wrapper leaves owner null
        // and so fails.
        if (wrapper.getClass().getSimpleName().equals("LifecycleBoundObserver")) {
          Field field = wrapper.getClass().getDeclaredField("mOwner");
          field.setAccessible(true);
          owner = field.get(wrapper);
        }
        // An activity owner fails as well, while other lifecycle owners, such as fragments, pass.
        if (owner == null || owner instanceof Activity) {
          throw new AssertionError(observer.getKey() + " still observes " + liveData);
        }
      }
    }
  }

  /** The texts shown: the activity's, then those of a dialog in front of it. */
  public static List<String> texts(FragmentActivity activity) {
    List<String> texts = new ArrayList<>();
    // Window texts come first and dialog texts after, so a list printed on failure reads in that
    // order.
    collect(activity.getWindow().getDecorView(), texts);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      collect(dialog.getWindow().getDecorView(), texts);
    }
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // A view that is not shown, including one under a hidden parent, adds nothing, and neither do
    // its children.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      // An empty field counts by its hint, so the placeholders shown to the user are found too.
      CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
      if (shown != null && shown.length() > 0) {
        texts.add(shown.toString());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Children are visited in index order, so texts come depth-first in layout order.
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }
}
