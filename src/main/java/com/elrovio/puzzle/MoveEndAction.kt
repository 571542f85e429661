/*
 * Animates a dragged item to its target slot, then commits the reorder in the LinearLayout
 * container if the slot changed. Each tick moves the item's tracked rect with its translation and
 * redraws the parent FrameLayout. At the end it reports the final index and clears moveAnimator.
 */
package com.elrovio.puzzle

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renvozo.common.animutil.ValueAnim
import kotlin.jvm.internal.Ref

internal class MoveEndAction(
    private val container: StitchComponent.StitchContainer,
    private val selectedView: View,
    private val targetTransY: Float,
    private val targetIndex: Ref.IntRef,
    private val selectIndex: Int,
    private val endCallback: ((Int) -> Unit)?
) : (ValueAnim) -> Unit {

    override fun invoke(anim: ValueAnim) {
        anim.setDuration(200)
        anim.setValues(selectedView.translationY, targetTransY)
        anim.setOnFloatUpdate {
            // The delta is taken against the old translationY, scaled by scaleFactor, so this must
            // run before the translation is assigned.
            container.component.findItem(selectedView).getRect()
                .offset(0f, (it - selectedView.translationY) * container.scaleFactor())
            selectedView.translationY = it
            (container as LinearLayout).parent.let {
                (it as FrameLayout).invalidate()
            }
        }

        anim.setOnEnd {
            // targetIndex is read only here, so a change made to it during the animation still
            // takes effect.
            if (targetIndex.element != selectIndex) {
                selectedView.elevation = 0f
                selectedView.alpha = 1.0f
                (container as LinearLayout).removeViewAt(selectIndex)
                (container as LinearLayout).addView(selectedView, targetIndex.element)
                (container as ViewGroup).apply {
                    // Once the views are reordered, their layout positions are final, so every
                    // child's leftover translation is reset.
                    for (i in 0 until childCount) {
                        val childAt = getChildAt(i)
                        childAt.translationY = 0f
                    }
                }
            }

            endCallback?.invoke(targetIndex.element)
            container.moveAnimator = null
        }
    }

}
