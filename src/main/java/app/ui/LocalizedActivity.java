/*
 * Makes each activity built on it use the language chosen in settings. Before the base context
 * attaches, it reads the stored language and turns it into a Locale. It then builds a context
 * whose configuration carries that locale and wraps it in LocaleContextWrapper.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatActivity;
import android.preference.PreferenceManager;

import com.meldaza.app.JICOApp;

import app.language.AppLanguage;
import app.preferences.LocaleContextWrapper;
import preferences.PreferenceKeys;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public abstract class LocalizedActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context base) {
        final SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(JICOApp.getInstance().getApplicationContext());
        // The preference is read through the application context because this activity has no base
        // context yet. If nothing is stored, AUTO is used.
        AppLanguage selectedLanguage = AppLanguage.Companion.getByValue(preferences.getInt(
                PreferenceKeys.PreferenceKey.SELECTED_LANGUAGE.name(),
                AppLanguage.AUTO.getValue()
        ));
        Locale locale;
        switch (selectedLanguage) {
        	case AUTO:
            	// AUTO follows the device locale as reported by the system resources, not the
            	// process default.
            	locale = Resources.getSystem().getConfiguration().locale;
            	break;
        	case ENGLISH:
            	locale = Locale.ENGLISH;
            	break;
        	case ARABIC:
            	locale = new Locale("ar");
            	break;
        	default:
            	// Reached only if AppLanguage gains a value that this switch does not handle.
            	throw new NoWhenBranchMatchedException();
		}

        Context newContext = base;
        final Locale targetLocale = locale;
        {
            final Resources resources = newContext.getResources();
            final Configuration configuration = resources.getConfiguration();
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final LocaleList localeList = new LocaleList(targetLocale);
                    // On API 24 and up the process-wide default locale list is replaced too, so
                    // Locale-based formatting elsewhere in the app follows the chosen language.
                    LocaleList.setDefault(localeList);
                    configuration.setLocales(localeList);
                } else {
                    configuration.locale = targetLocale;
                }
            }
            // From API 25 a new configuration context is created and passed on. Older versions
            // change the shared Resources in place instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                newContext = newContext.createConfigurationContext(configuration);
            } else {
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        super.attachBaseContext(new LocaleContextWrapper(newContext));
    }
}
