/*
 * Slides a view back to zero Y translation over 300 ms and runs the callback when that animation
 * ends.
 */
package com.elrovio.studio.function

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * 将视图平移回原位，动画结束后执行回调；
 */
class ViewAnimateInRunnable(
    private val view: View,
    private val fragment: BaseSubFragment<*>,
    private val callback: () -> Unit
) : Runnable {
    override fun run() {
        view.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is set on the view's ViewPropertyAnimator, which persists
                    // across animate() calls; clearing it stops later animations from firing the
                    // callback again.
                    animation?.removeAllListeners()
                    view.animate().setListener(null)
                    callback()
                }
            })
            .translationY(0f)
            .setDuration(300)
            .start()
    }

}
