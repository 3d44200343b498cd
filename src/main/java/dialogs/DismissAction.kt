/*
 * A stateless singleton dialog callback that dismisses whichever dialog it receives, so one
 * instance can serve any button.
 */
package dialogs

import com.afollestad.materialdialogs.MaterialDialog

/**
 * A dialog button that only closes its dialog.
 */
object DismissAction : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
