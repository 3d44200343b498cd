package app.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

/**
 * Click listener that passes the stored controller and app bar configuration on to NavigationUI.
 * The mode picks which call is made.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final NavController navController;
    public final AppBarConfiguration appBarConfiguration;

    public NavigationClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int mode) {
        this.mode = mode;
        this.navController = navController;
        this.appBarConfiguration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls f. Every other value, not only 1, falls through to a.
        switch (mode) {
            case 0: {
                NavigationUI.f(navController, appBarConfiguration, view);
                break;
            }
            default: {
                NavigationUI.a(navController, appBarConfiguration, view);
            }
        }
    }
}
