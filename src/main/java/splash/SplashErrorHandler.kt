/*
 * Pressing OK calls fetchUpdatedVersionInfo again, the same retry RetryClickListener performs, and
 * the dialog passed in is ignored.
 */
package splash

import com.afollestad.materialdialogs.MaterialDialog
import com.meldaza.app.ui.splash.SplashFragment

/**
 * OK button of the splash's general error dialog (the remote config fetch failed): runs the start
 * checks again.
 */
class SplashErrorHandler(private val splashFragment: SplashFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        splashFragment.fetchUpdatedVersionInfo()
    }
}
