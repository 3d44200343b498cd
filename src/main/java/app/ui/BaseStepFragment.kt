package app.ui

import android.content.Context
import app.dalnorel.ConfirmationFragment

open class BaseStepFragment : ToolbarFragment() {

    @JvmField
    var parentWizard: ActionFragment? = null
    /**
     * Until a validator is set, the step always passes. The wizards' Next button reads it.
     */
    @JvmField
    var validator: () -> Boolean = { true }

    fun setValidator(validator: () -> Boolean) {
        this.validator = validator
    }

    open fun isBackAllowed() = this !is ConfirmationFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // parentWizard is set only when the parent is an ActionFragment.
        parentFragment.let {
            if (it is ActionFragment) {
                parentWizard = it
            }
        }
    }
}
