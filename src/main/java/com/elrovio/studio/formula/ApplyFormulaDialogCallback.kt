/*
 * Applies a chosen formula when the user confirms the dialog. The fragment's studio view model
 * runs the apply through runWhenReady, and the dialog is then dismissed.
 */
package com.elrovio.studio.formula

import androidx.databinding.ViewDataBinding
import com.elrovio.util.AppTools
import com.elrovio.widget.dialog.CommonDialog
import com.elrovio.widget.dialog.alert.PositiveCallback
import app.dialog.BaseDialog
class ApplyFormulaDialogCallback(
    private val fragment: FormulaFragment,
    private val formula: JsFormula,
    private val isReplace: Boolean,
    private val isAnimated: Boolean
) : PositiveCallback {
    override fun onAction(dialog: BaseDialog<ViewDataBinding>) {
        fragment.studioViewModel.runWhenReady(fragment.ownerActivity) {
            // The activity may be destroyed before the deferred block runs, so applying is skipped
            // in that case.
            if (!AppTools.isActivityDead(fragment.ownerActivity)) {
                fragment.applyFormulaOf(formula, isReplace, isAnimated)
            }
        }
        (dialog as CommonDialog).dismiss()
    }
}
