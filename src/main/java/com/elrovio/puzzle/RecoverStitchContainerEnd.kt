/*
 * Runs when the recover animation ends: clears stitchAnimating, applies optMatrix to the
 * container, moves its bounds' top to targetY while keeping left, and resets dragIndex to -1.
 */
package com.elrovio.puzzle

import android.animation.Animator

internal class RecoverStitchContainerEnd(private val outer:RecoverStitchContainerBuilder):Function1<Animator?, Unit>{
    override fun invoke(animator: Animator?) {
        outer.stitchComponent.stitchAnimating = false
        outer.stitchComponent.stitchContainer.applyMatrix(outer.optMatrix)
        // toInt truncates toward zero, so a targetY of 12.9 places the top at 12.
        outer.stitchComponent.stitchContainer.bounds.offsetTo(outer.stitchComponent.stitchContainer.bounds.left,outer.targetY.element.toInt())
        outer.stitchComponent.dragIndex = -1
    }
}
