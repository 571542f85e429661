/*
 * Animator listener that runs the optional callback when the animation ends, and does nothing when
 * the callback is null.
 */
package com.elrovio.studio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RunOnAnimationEnd(private val callback: (() -> Unit)?) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback?.invoke()
    }
}
