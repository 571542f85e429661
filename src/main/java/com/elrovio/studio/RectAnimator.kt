/*
 * Animates an Android Rect from its current bounds toward a target, using one reused 0-to-1
 * ValueAnimator whose frames write interpolated edges into rect and request a redraw of an
 * optional attached view. setRect snaps both rect and targetRect and stops any running animation.
 * offsetBy shifts both together. animateTo snapshots the current bounds and then restarts the
 * animator.
 */
package com.elrovio.studio

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import com.elrovio.util.common.GeometryUtils

class RectAnimator {

    val rect = Rect()
    val targetRect = Rect()

    val animator = ValueAnimator.ofFloat(0f, 1f)

    constructor()

    constructor(left: Int, top: Int, right: Int, bottom: Int) {
        setRect(left, top, right, bottom)
    }

    fun setRect(left: Int, top: Int, right: Int, bottom: Int) {
        rect.set(left, top, right, bottom)
        targetRect.set(left, top, right, bottom)
        // Dropping the old frame listener stops an earlier animateTo closure from writing over the
        // snapped bounds.
        animator.removeAllUpdateListeners()
        animator.cancel()
    }

    fun offsetBy(x: Int, y: Int) {
        rect.offset(x, y)
        // Shifting targetRect too keeps a running animation's destination in step.
        targetRect.offset(x, y)
    }

    fun animateToRect(rect: Rect) {
        animateTo(rect.left, rect.top, rect.right, rect.bottom)
    }

    fun animateTo(left: Int, top: Int, right: Int, bottom: Int) {
        // Same target and already animating towards it: nothing to restart
        if (targetRect.left == left && targetRect.right == right && targetRect.top == top && targetRect.bottom == bottom) {
            if (animator.isRunning) return
        }
        targetRect.set(left, top, right, bottom)
        // A copy is taken so every frame interpolates from the bounds this call began with, not
        // from values already moved by earlier frames.
        val startRect = Rect(rect)
        animator.removeAllUpdateListeners()
        animator.cancel()

        animator.addUpdateListener {
            val value = it.animatedValue as Float
            rect.left = GeometryUtils.lerpInt(startRect.left, targetRect.left, value)
            rect.top = GeometryUtils.lerpInt(startRect.top, targetRect.top, value)
            rect.right = GeometryUtils.lerpInt(startRect.right, targetRect.right, value)
            rect.bottom = GeometryUtils.lerpInt(startRect.bottom, targetRect.bottom, value)
            // Each frame queues a redraw of the attached view, if one is set.
            attachView?.postInvalidate()
        }

        animator.start()
    }

    var attachView: View? = null

    var isActive = true

}
