/*
 * Moves the formula version tip, and the views stacked around it, in response to an observed
 * nullable Int state. States 0 and 1 set the update prompt's visibility. If the tip is showing,
 * they also slide it down out of view and return the tips bubble, layer selector and undo/redo bar
 * to zero offset. Every other state, null included, reveals the tip and lifts those three views by
 * the tip's height less a margin. tipHeight supplies that height and measures the tip itself when
 * it has no laid-out size yet.
 */
package com.elrovio.studio

import android.view.View
import androidx.lifecycle.Observer
import com.elrovio.beautyplus.R
import com.elrovio.studio.component.UndoRedoComponent
import com.elrovio.studio.gesture.LayerSelectComponent
import com.elrovio.util.ViewUtils

internal class ImageStudioLambda2(val activity: ImageStudioActivity) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32677)
        applyState(t)
        com.renvozo.library.appcia.anr.AnrTracer.exit(32677)
    }

    private fun applyState(state: Int?) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32678)
        // States 0 and 1 slide the formula version tip away; any other state shows it
        if (state == 0 || state == 1) {
            activity.viewBinding.ivUpdatePrompt.visibility =
                if (state == 0) View.GONE else View.VISIBLE
            val isVisible = activity.viewBinding.formulaVersionTip.root.visibility == View.VISIBLE
            // With the tip already hidden, nothing slides, so a repeated 0 or 1 only updates the
            // update prompt.
            if (isVisible) {
                // The tip is hidden only in the callback passed to slideTo, so it stays on screen
                // while it slides by dp(100).
                ViewUtils.slideTo(activity.viewBinding.formulaVersionTip.root, ViewUtils.dp(100)) {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(14236)
                    com.renvozo.library.appcia.anr.AnrTracer.enter(14237)
                    ViewUtils.hideView(activity.viewBinding.formulaVersionTip.root)
                    com.renvozo.library.appcia.anr.AnrTracer.exit(14237)
                    com.renvozo.library.appcia.anr.AnrTracer.exit(14236)
                }
                ViewUtils.slideTo(activity.viewBinding.tipsBubbleView, 0f)
                ViewUtils.slideTo(
                    activity.findViewByResId(R.id.layerSelectComponent) as LayerSelectComponent,
                    0f
                )
                ViewUtils.slideTo(activity.findViewByResId(R.id.undoRedo) as UndoRedoComponent, 0f)
            }
        } else {
            ViewUtils.hideView(activity.viewBinding.ivUpdatePrompt)
            ViewUtils.showView(activity.viewBinding.formulaVersionTip.root)
            ViewUtils.slideTo(activity.viewBinding.formulaVersionTip.root, 0f)
            // The tip is measured if it has never been laid out, so its height is known right
            // after showView.
            val visibleTipsHeight = tipHeight(activity.viewBinding.formulaVersionTip.root)
            val margin = ViewUtils.dp(10)
            if (!(activity.findViewByResId(R.id.layerSelectComponent) as LayerSelectComponent)
                    .isExpanded()
            ) {
                (activity.findViewByResId(R.id.layerSelectComponent) as LayerSelectComponent).expand()
            }
            // The three views share one offset: for example, a 120 px tip with a 30 px margin
            // gives -(120 - 30) = -90 for each.
            ViewUtils.slideTo(
                activity.viewBinding.tipsBubbleView,
                -(visibleTipsHeight.toFloat() - margin.toFloat())
            )
            ViewUtils.slideTo(
                activity.findViewByResId(R.id.layerSelectComponent) as LayerSelectComponent,
                -(visibleTipsHeight.toFloat() - margin.toFloat())
            )
            ViewUtils.slideTo(
                activity.findViewByResId(R.id.undoRedo) as UndoRedoComponent,
                -(visibleTipsHeight.toFloat() - margin.toFloat())
            )
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(32678)
    }

    private fun tipHeight(tip: View): Int {
        // A laid-out height is reused as is; measuring happens only while the height is still 0.
        if (tip.height > 0) return tip.height
        val parentWidth = (tip.parent as? View)?.width ?: 0
        // Width is capped at the parent's width when the parent is a View with a non-zero width,
        // and is otherwise unconstrained; height is always unconstrained, so the result is the
        // tip's natural height for that width.
        val widthSpec = if (parentWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        tip.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return tip.measuredHeight
    }
}
