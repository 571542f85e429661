/*
 * Hides the look suspend panel with the same fade and 35 dp downward slide as the acne panel. The
 * duration comes from BottomFunction.BOTTOM_DURATION. LookHideListener invokes the callback when
 * the animation ends.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.suspend

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction
import com.elrovio.camera.xcamera.cover.bottomFunction.ExitInterpolator
import com.renvozo.library.device.DeviceUtils

class LookHideRunnable(private val fragment: LookSuspendFragment, val callback: () -> Unit) : Runnable {

    override fun run() {
        // withLayer draws the view on a hardware layer only while this animation runs.
        fragment.mViewBinding.root.animate().setDuration(BottomFunction.BOTTOM_DURATION)
                .withLayer()
                .setInterpolator(ExitInterpolator())
                .alpha(0f)
                .translationY(DeviceUtils.dpToPxFloat(35f))
                .setListener(LookHideListener(this@LookHideRunnable))
                .start()
    }
}
