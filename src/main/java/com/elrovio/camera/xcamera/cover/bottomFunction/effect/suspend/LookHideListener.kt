/*
 * Runs the owning LookHideRunnable's callback once its hide animation reaches its end.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.suspend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class LookHideListener(private val owner: LookHideRunnable) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        owner.callback.invoke()
    }
}
