/*
 * Animates the fragment's bottom container to the vertical offset held in the bottom function view
 * model's state, over the shared bottom duration, and calls onFinish once that animation ends.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction
import com.elrovio.camera.xcamera.cover.bottomFunction.ExitInterpolator

private class ShowAnimationRunnable(private val fragment: EffectFragment, private val onFinish: () -> Unit) : Runnable {
    override fun run() {
        fragment.viewBinding.bottomContainer.animate()
                .setDuration(BottomFunction.BOTTOM_DURATION)
                .withLayer()
                .setInterpolator(ExitInterpolator())
                .translationY(fragment.mBottomFunctionViewModel.state.bottomTranslationY)
                .setListener(object : AnimatorListenerAdapter() {
                    // The callback runs only on end, so follow-up work waits until the container
                    // has reached its offset.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onFinish.invoke()
                    }
                })
                .start()
    }
}
