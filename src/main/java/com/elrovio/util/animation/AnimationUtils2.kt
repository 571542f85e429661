/*
 * AnimationUtils2 moves a value toward a target over time: a ValueAnimator runs a fraction from 0
 * to 1, and on each frame the subclass's interpolate steps currentValue toward targetValue, after
 * which listener receives the new value. Subclasses supply interpolate and toTarget, which
 * normalizes every stored target. While an animation runs, snapTo and some animateTo calls only
 * change targetValue, and the running frames carry on toward it.
 */
package com.elrovio.util.animation

import android.animation.ValueAnimator

/**
 * 数值动画：把当前值按插值方式逐步过渡到目标值
 */
abstract class AnimationUtils2<T>(value: T) {

    abstract fun interpolate(currentValue: T, targetValue: T, ratio: Float): T
    abstract fun toTarget(value: T): T

    private val animator = ValueAnimator.ofFloat(0F, 1F)

    var listener: ((value: T) -> Unit)? = null

    var targetValue: T = value
    var currentValue: T = value

    /**
     * Always stores the new target; if an animation is running, it does not jump and keeps heading
     * to the new target instead.
     */
    fun snapTo(value: T) {
        targetValue = toTarget(value)
        if (animator.isRunning) {
            return
        }
        currentValue = toTarget(value)
        listener?.invoke(currentValue)
    }

    fun animateTo(
            value: T,
            shouldInterrupt: Boolean = true,
            duration: Long = 250,
            endAction: (() -> Unit)? = null
    ) {

        // Compares the raw value with the old target before it is overwritten, so the same target
        // asked for again does not restart the animation.
        val interruptible = value != targetValue && shouldInterrupt
        targetValue = toTarget(value)

        if (!interruptible && animator.isRunning) {
            return
        }

        // Clears the previous update listener so that only one frame handler moves currentValue.
        animator.removeAllUpdateListeners()
        animator.cancel()
        animator.duration = duration

        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

            private var lastFraction: Float = 0f

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val newFraction = animation.animatedValue as Float
                if (newFraction != 1f) {
                    // 按剩余进度换算本帧的插值比例
                    val scaledFraction = (newFraction - lastFraction) / (1 - lastFraction)
                    currentValue = interpolate(currentValue, targetValue, scaledFraction)
                } else {
                    // The last frame sets the exact normalized target, so no interpolation error
                    // is left over.
                    currentValue = toTarget(targetValue)
                    endAction?.invoke()
                }
                listener?.invoke(currentValue)
                lastFraction = newFraction
            }
        })
        animator.start()
    }
}
