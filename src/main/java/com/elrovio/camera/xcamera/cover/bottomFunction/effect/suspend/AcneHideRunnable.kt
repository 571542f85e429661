/*
 * Hides the acne suspend panel. When run, it fades the fragment's root view to transparent over
 * 250 ms while sliding it 35 dp down. AcneHideListener then invokes the callback.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.suspend

import com.elrovio.camera.xcamera.cover.bottomFunction.ExitInterpolator
import com.elrovio.util.ViewUtils

class AcneHideRunnable(private val fragment: BeautyAcneSuspendFragment, val callback: () -> Unit): Runnable {

    override fun run() {
        fragment.mViewBinding.root.animate().setDuration(250L)
                .withLayer()
                .setInterpolator(ExitInterpolator())
                .alpha(0f)
                .translationY(ViewUtils.dpToPx(35).toFloat())
                .setListener(AcneHideListener(this@AcneHideRunnable))
                .start()
    }
}
