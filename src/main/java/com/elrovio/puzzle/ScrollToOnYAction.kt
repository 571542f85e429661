/*
 * Animates the container's translationY to the absolute finalY over 200 ms and clears the
 * component's scroll-animating flag on end.
 */
package com.elrovio.puzzle

import android.widget.LinearLayout
import com.renvozo.common.animutil.ValueAnim

internal class ScrollToOnYAction(
    private val container: StitchComponent.StitchContainer,
    private val finalY: Int,
    private val func: (yOffset: Float) -> Unit
) : (ValueAnim) -> Unit {
    override fun invoke(anim: ValueAnim) {
        anim.setValues(
            (container as LinearLayout).translationY,
            finalY.toFloat()
        )
        // func receives the remaining gap rather than an absolute position, so a relative offset
        // function lands on the target: translationY 40 and value 55 give 15.
        anim.setOnFloatUpdate { value: Float ->
            func.invoke(value - (container as LinearLayout).translationY)
        }
        anim.setOnEnd {
            container.component.setScrollAnimating(false)
        }

        anim.setDuration(200)
    }

}
