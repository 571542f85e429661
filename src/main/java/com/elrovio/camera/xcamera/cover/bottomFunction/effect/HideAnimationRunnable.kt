/*
 * Slides the effect content 24dp down while fading it to transparent, using the shared bottom
 * duration and interpolator. When the animation begins, it tells the fragment's effect view model
 * that the panel is hiding and that no effect is selected.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.elrovio.camera.xcamera.cover.bottomFunction.AccelerateDecelerateInterpolator2
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction
import com.renvozo.library.device.DeviceUtils

private class HideAnimationRunnable(private val fragment: EffectFragment) : Runnable {
    override fun run() {
        fragment.viewBinding.effectContent
                .animate()
                .translationY(DeviceUtils.dpToPxFloat(24f))
                .alpha(0f)
                .withLayer()
                .setListener(object : AnimatorListenerAdapter() {
                    // These calls run when the animation starts, not when it ends, so the view
                    // model state is cleared while the content is still fading out.
                    override fun onAnimationStart(animation: Animator?) {
                        super.onAnimationStart(animation)
                        fragment.effectViewModel.onEffectPanelHide()
                        fragment.effectViewModel.selectEffect(null)
                    }
                })
                .setInterpolator(AccelerateDecelerateInterpolator2())
                .setDuration(BottomFunction.BOTTOM_DURATION)
                .start()
    }
}
