/*
 * Pushes each animation frame's value to the mask layer as its mask alpha.
 */
package com.elrovio.studio.layer

import android.animation.ValueAnimator

internal class AlphaUpdateListener(
    private val animator: ValueAnimator,
    private val layer: PaintMaskLayer
) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41874)
        // Reads the stored animator rather than the callback argument; the cast fails unless that
        // animator yields Float values.
        val alpha = animator.animatedValue as Float
        layer.setMaskAlpha(alpha)
        com.renvozo.library.appcia.anr.AnrTracer.exit(41874)
    }
}
