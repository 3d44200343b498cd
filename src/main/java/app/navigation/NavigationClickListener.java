/*
 * Turns a view click into an up-navigation on the stored NavController, with the
 * AppBarConfiguration deciding which destinations count as top level. All three values are fixed
 * at construction and read on each click.
 */
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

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
        // Every mode navigates up with the stored configuration.
        switch (mode) {
            case 0: {
                // The boolean that navigateUp returns is discarded, so the click handler does not
                // react when no up-navigation happens.
                NavigationUI.navigateUp(navController, appBarConfiguration);
                break;
            }
            default: {
                NavigationUI.navigateUp(navController, appBarConfiguration);
            }
        }
    }
}
