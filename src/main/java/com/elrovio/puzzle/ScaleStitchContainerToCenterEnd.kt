/*
 * Ends the scale-to-center animation by applying offsetMatrix and calling endCallback with false,
 * unless isCanceled was set.
 */
package com.elrovio.puzzle

import android.animation.Animator

internal class ScaleStitchContainerToCenterEnd(private val outer:ScaleStitchContainerToCenterAnim):Function1<Animator?, Unit>{
    override fun invoke(animator: Animator?) {
        // A cancellation skips the matrix and callback entirely.
        if (!outer.isCanceled.element) {
            outer.stitchComponent.stitchContainer.applyMatrix(outer.offsetMatrix)

            outer.endCallback?.invoke(false)
        }
    }

}
