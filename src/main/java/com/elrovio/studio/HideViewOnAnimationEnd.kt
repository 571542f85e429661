/*
 * Animator listener that calls hide on the given view when its animation ends, leaving the view as
 * it is while the animation runs.
 */
package com.elrovio.studio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.elrovio.util.hide

class HideViewOnAnimationEnd(
    private val view: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.hide()
    }
}
