/*
 * Animates the tips drawable's alpha up to about 128 and back to zero over 1300 ms, invalidating
 * the layer's canvas view every frame, and calls the callback through MaskAnimationEndListener
 * once the animation ends.
 */
package com.elrovio.studio.layer

import android.animation.ValueAnimator

/**
 * Fades the tips drawable in during the first 0.3 of the animation and out during the last 0.3.
 */
internal class MaskTipsRunnable constructor(private val layer: DeFocusLayer, internal val callback: () -> Unit) : Runnable {

    override fun run() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1.3f)
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // A value of 0.15 gives alpha 64, and 1.15 gives 64 again on the way out; from 0.3 to
            // 1.0 the alpha is left as last set.
            if (value < 0.3f) {
                layer.tipsDrawable.alpha = (128 * (value / 0.3f)).toInt()
            }

            if (value > 1f && value <= 1.3f) {
                layer.tipsDrawable.alpha = (128 * (1.3f - value) / 0.3f).toInt()
            }

            layer.canvasView.invalidate()
        }
        valueAnimator.addListener(MaskAnimationEndListener(this))
        valueAnimator.setDuration(1300L).start()
    }
}
