/*
 * Runs the app once as a program rather than as a check. start.backend decides whether the back
 * end answers from the start, never, or only after the first screen; in the late case the retry
 * button of the error dialog is pressed. show prints each screen reached and renders it. Native
 * graphics mode is what lets the decor view be drawn into a real bitmap.
 */
package com.meldaza.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meldaza.app.ui.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendServer;

/**
 * The start command (see README): starts the back-end stand-in, has Robolectric create the application and
 * launch the launcher activity, lets the splash route, prints the texts of the screen it reached and saves
 * a PNG of it. Settings: -Dstart.user (a saved user's e-mail), -Dstart.backend=off|late, -Dstart.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  @Test
  public void start() throws IOException {
    String mode = System.getProperty("start.backend", "on");
    if (mode.equals("on")) {
      AppRun.backend();
    }
    String user = System.getProperty("start.user");
    if (user != null) {
      AppRun.savedUser(user);
    }
    MainActivity activity = AppRun.launch();
    show(activity);
    if (mode.equals("late")) {
      AppRun.backend();
      AppRun.dialogButton(com.afollestad.materialdialogs.R.id.md_button_positive).performClick();
      AppRun.waitUntil(() -> AppRun.destination(activity) != R.id.splashFragment);
      show(activity);
    }
    // Every mode ends by stopping the server that AppRun.backend() hands back, including the off
    // mode.
    BackendServer backend = AppRun.backend();
    backend.stop();
  }

  private static void show(MainActivity activity) throws IOException {
    AppRun.settle();
    Fragment screen = AppRun.screen(activity);
    System.out.println("Screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    for (String text : AppRun.texts(activity)) {
      System.out.println("  " + text);
    }
    View root = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size; a zero width or height would make
    // createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // Each show writes to the same path, so in late mode the PNG keeps only the second screen.
    String png = System.getProperty("start.png", "target/screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved " + png);
  }
}
