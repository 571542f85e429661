/*
 * Animates the selection view's vertical center and tears the view down once it is no longer
 * showing. Each update sets centerPoint.y from confirmCenterYValuer at the current fraction and
 * redraws. A view that is neither showing nor confirmed starts hiding as the animation begins.
 * When the animation ends on a view that is not showing, touches and rendering resume, and a
 * confirmed view then hides with a shorter duration.
 */
package com.elrovio.studio

import com.elrovio.camera.util.FloatAnimator
import com.elrovio.util.ViewUtils

/**
 * Description: 选择控件动画监听器
 */
class SelectAnimatorListener(private val outerView: PictureSelectView) : FloatAnimator.AnimationListener() {

    override fun onAnimationStart(animation: FloatAnimator?) {
        super.onAnimationStart(animation)
        // Hiding starts at the beginning, so a dismissed, unconfirmed view fades while the
        // animation is still running.
        if (!outerView.isShowing() && !outerView.isConfirmed()) {
            PictureSelectView.Companion.setSelecting(false)
            // After hiding, the view is set gone and both pending lists are emptied, so the next
            // selection starts clean.
            ViewUtils.hideWithAnimation(outerView, false, 250, { ViewUtils.setGone(outerView);outerView.shapeAdjustAreaList.clear();outerView.waitForConfirmSubjects.clear() })
        }
    }

    override fun onAnimationUpdate(fraction: Float, value: Float) {
        outerView.centerPoint.y = outerView.confirmCenterYValuer.calculateValue(fraction).toInt()
        outerView.invalidate()
    }

    override fun onAnimationEnd(animation: FloatAnimator?) {
        super.onAnimationEnd(animation)
        // Both hidden paths clear the selecting flag here, even though the unconfirmed path
        // already cleared it at start.
        if (!outerView.isShowing()) {
            PictureSelectView.Companion.setSelecting(false)
            outerView.studioViewModel?.getCanvasContainer()?.gestureLayer?.setTouchEnable(true)
            outerView.studioViewModel?.getRenderPipeline()?.requestRender(false) { }
            // Only a confirmed view is hidden here, with duration 75 instead of 250.
            if (outerView.isConfirmed()) {
                ViewUtils.hideWithAnimation(outerView, false, 75, { ViewUtils.setGone(outerView);outerView.shapeAdjustAreaList.clear();outerView.waitForConfirmSubjects.clear() })
            }
        }
    }
}
