/*
 * Adapts SplashFragment.fetchUpdatedVersionInfo to a dialog button callback. The dialog passed in
 * is ignored.
 */
package listeners

import com.afollestad.materialdialogs.MaterialDialog
import com.meldaza.app.ui.splash.SplashFragment

/**
 * OK button of the splash's session error dialog: runs the start checks again, which asks for the
 * session anew.
 */
class RetryClickListener(private val splashFragment: SplashFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        splashFragment.fetchUpdatedVersionInfo()
    }
}
