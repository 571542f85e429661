/*
 * Scrolls the container by a relative offset. It shifts the LinearLayout's translationY, moves
 * each child's tracked rect by the same unscaled amount, aligns the content bounds, and redraws
 * the parent FrameLayout.
 */
package com.elrovio.puzzle

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

internal class ScrollOffsetAction(private val container: StitchComponent.StitchContainer) :
    (Float) -> Unit {

    override fun invoke(offset: Float) {
        scrollOffsetY(offset)
    }

    private fun scrollOffsetY(yOffset: Float) {
        (container as LinearLayout).apply {
            translationY += yOffset
        }
        (container as ViewGroup).apply {
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                container.component.findItem(childAt).getRect().offset(0f, yOffset)
            }
        }
        // Content bounds keep their left edge and take their top from the new translationY,
        // truncated to Int (12.7 becomes 12).
        container.contentBounds()
            .offsetTo(
                container.contentBounds().left, (container as LinearLayout).translationY.toInt()
            )
        (container as LinearLayout).parent.let {
            (it as FrameLayout).invalidate()
        }
    }
}
