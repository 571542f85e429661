/*
 * Slides one item view to yValue over 200 ms and keeps the item's tracked rect in step.
 */
package com.elrovio.puzzle

import android.view.View
import com.renvozo.common.animutil.ValueAnim

internal class MoveItemAction(
    private val yValue: Float,
    private val container: StitchComponent.StitchContainer,
    private val view: View
) : (ValueAnim) -> Unit {

    override fun invoke(anim: ValueAnim) {
        anim.setTarget2(view)
        anim.setDuration(200)
        anim.setValues(view.translationY, yValue)
        anim.setOnFloatUpdate {
            // The rect moves by this tick's delta times scaleFactor, for example 10 px × 0.5 = 5,
            // before translationY is updated.
            container.component.findItem(view).getRect()
                .offset(0f, (it - view.translationY) * container.scaleFactor())
            view.translationY = it
        }
    }

}
