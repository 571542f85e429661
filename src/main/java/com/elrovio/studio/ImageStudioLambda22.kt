/*
 * Opens or closes the studio's right-side panel area when an observed Boolean changes, resizing
 * the canvas and moving the contrast control to match. Opening widens the canvas to the full root
 * width before the viewport animation starts. Closing hides the tips bubble and narrows the canvas
 * only in the animation's callback. The contrast control is rebound in the callback of its own
 * translation.
 */
package com.elrovio.studio

import android.view.View
import androidx.lifecycle.Observer
import com.elrovio.util.ViewUtils

internal class ImageStudioLambda22(val model: ImageStudioViewModel, val activity: ImageStudioActivity) :
    Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19211)
        updatePanels(t)
        com.renvozo.library.appcia.anr.AnrTracer.exit(19211)
    }

    private fun updatePanels(isOpen: Boolean) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19212)
        if (isOpen) {
            val isTipsVisible = activity.viewBinding.formulaVersionTip.root.visibility == View.VISIBLE
            val isUpdateVisible = activity.viewBinding.ivUpdatePrompt.visibility == View.VISIBLE
            // The panel state is set to 1 only when neither the formula version tip nor the update
            // prompt is visible; closing instead resets formulaState to 0.
            if (!isTipsVisible && !isUpdateVisible) {
                model.setPanelState(1)
            }
        } else {
            model.formulaState.value = 0
        }
        val viewPortOffset = if (isOpen) {
            activity.viewModel.setCanvasWidth(right = activity.viewBinding.root.width)
            ViewUtils.dp(0)
        } else {
            ViewUtils.hideView(activity.viewBinding.tipsBubbleView)
            StudioLayoutSizes.RIGHT_SELECTOR_EXPAND_WIDTH
        }
        activity.viewBinding.canvasContainer.animateViewPort(viewPortOffset) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19419)
            com.renvozo.library.appcia.anr.AnrTracer.enter(19420)
            // isOpen is the value captured when the animation started; for example, a 1080 px root
            // with a 300 px expanded selector width leaves a canvas right edge of 780, truncated
            // by toInt.
            if (!isOpen) {
                activity.viewModel.setCanvasWidth(
                    right = (activity.viewBinding.root.width -
                            StudioLayoutSizes.RIGHT_SELECTOR_EXPAND_WIDTH).toInt()
                )
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(19420)
            com.renvozo.library.appcia.anr.AnrTracer.exit(19419)
        }
        ViewUtils.translateTo(
            activity.viewBinding.contrast,
            when (isOpen) {
                // When open, the offset is dp(30) if the contrast switch is on and 0 if not. When
                // closed, the offset is -(expanded - collapsed selector width), for example 300 -
                // 60 gives -240.
                true -> if (activity.viewBinding.contrastSwitch.isOn()) ViewUtils.dp(30).toFloat() else 0f
                else -> -(StudioLayoutSizes.RIGHT_SELECTOR_EXPAND_WIDTH - StudioLayoutSizes.RIGHT_SELECTOR_COLLAPSE_WIDTH).toFloat()
            }
        ) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(10783)
            com.renvozo.library.appcia.anr.AnrTracer.enter(10784)
            activity.viewModel.bindContrastView(activity.viewBinding.contrast)
            com.renvozo.library.appcia.anr.AnrTracer.exit(10784)
            com.renvozo.library.appcia.anr.AnrTracer.exit(10783)
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(19212)
    }

}
