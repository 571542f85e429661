/*
 * Runs the owning AcneHideRunnable's callback once its hide animation reaches its end.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.suspend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AcneHideListener(private val owner: AcneHideRunnable) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        owner.callback.invoke()
    }
}
