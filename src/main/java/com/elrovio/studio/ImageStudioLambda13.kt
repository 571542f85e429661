/*
 * Fades the studio's adjustment controls in or out as an observed Boolean flips. True brings in
 * the adjust bar, the save button and, for formula state 2, the formula version tip, and false
 * fades them back out. Both branches pass the same five views to viewModel.bindAdjustViews, but
 * only from the callback given to a fade, so binding follows the animation. Each body is bracketed
 * by a matching AnrTracer enter and exit pair.
 */
package com.elrovio.studio

import androidx.lifecycle.Observer
import com.elrovio.util.ViewUtils

internal class ImageStudioLambda13(val activity: ImageStudioActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4186)
        updateTipsVisibility(t)
        com.renvozo.library.appcia.anr.AnrTracer.exit(4186)
    }

    private fun updateTipsVisibility(isAdjusting: Boolean) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4187)
        if (isAdjusting) {
            // The save button fades in only while the view model's isAdjusting flag is false; the
            // fade-out branch has no such check.
            if (!activity.viewModel.isAdjusting) {
                ViewUtils.fadeIn(
                    activity.viewBinding.saveBtn
                )
            }
            // Only formula state 2 touches the version tip here; any other value, null included,
            // leaves the tip as it is.
            if (activity.viewModel.formulaState.value == 2) {
                ViewUtils.fadeIn(
                    activity.viewBinding.formulaVersionTip.root
                )
            }
            ViewUtils.fadeIn(
                activity.viewBinding.rlAdjustBar,
                onEnd = {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(3544)
                    com.renvozo.library.appcia.anr.AnrTracer.enter(3545)
                    activity.viewModel.bindAdjustViews(
                        activity.viewBinding.llAddAlbum,
                        activity.viewBinding.ivBack,
                        activity.viewBinding.saveBtn,
                        activity.viewBinding.undoRedo,
                        activity.viewBinding.contrast
                    )
                    com.renvozo.library.appcia.anr.AnrTracer.exit(3545)
                    com.renvozo.library.appcia.anr.AnrTracer.exit(3544)
                }
            )
        } else {
            if (activity.viewModel.formulaState.value == 2) {
                ViewUtils.fadeOut(
                    activity.viewBinding.formulaVersionTip.root
                )
            }
            ViewUtils.fadeOut(activity.viewBinding.rlAdjustBar)
            // Binding is tied to the save button's fade-out rather than the adjust bar's fade-out
            // above, which takes no callback.
            ViewUtils.fadeOut(activity.viewBinding.saveBtn) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(27308)
                com.renvozo.library.appcia.anr.AnrTracer.enter(27309)
                activity.viewModel.bindAdjustViews(
                    activity.viewBinding.llAddAlbum,
                    activity.viewBinding.ivBack,
                    activity.viewBinding.saveBtn,
                    activity.viewBinding.undoRedo,
                    activity.viewBinding.contrast
                )
                com.renvozo.library.appcia.anr.AnrTracer.exit(27309)
                com.renvozo.library.appcia.anr.AnrTracer.exit(27308)
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4187)
    }
}
