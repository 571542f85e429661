/*
 * When the guide animation ends, it waits 3000 ms and then triggers the close button's click
 * handler.
 */
package com.elrovio.studio.function

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.elrovio.util.MainThreadUtils

class GuideAnimatorListener(private val fragment: RelightFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        MainThreadUtils.postToMainThreadDelayed({
            fragment.viewBinding.closeButton.performClick()
        }, 3000)
    }
}
