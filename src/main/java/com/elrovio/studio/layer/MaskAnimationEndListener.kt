package com.elrovio.studio.layer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Invokes the owner's callback once the mask tips animation has finished.
 */
internal class MaskAnimationEndListener(private val owner: MaskTipsRunnable) : AnimatorListenerAdapter() {
    /**
     * Runs for cancelled animations too, since onAnimationEnd follows onAnimationCancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        owner.callback()
    }
}
