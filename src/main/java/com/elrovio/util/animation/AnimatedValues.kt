package com.elrovio.util.animation

import android.graphics.Rect

/**
 * An Int that animates to its target; value sets it at once, animate/animateTo step it there.
 */
class AnimatedInt(value: Int) : AnimationUtils2<Int>(value) {

    var mListener: ((Int) -> Unit)?
        get() = listener
        set(value) {
            listener = value
        }

    var value: Int
        get() = currentValue
        set(value) = snapTo(value)

    fun addUpdateListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun interpolate(currentValue: Int, targetValue: Int, ratio: Float): Int =
        currentValue + ((targetValue - currentValue) * ratio).toInt()

    override fun toTarget(value: Int): Int = value
}

/**
 * A Rect whose four values animate to a target together (for example four corner radii).
 */
class AnimatedRect(value: Rect) : AnimationUtils2<Rect>(value) {

    var mListener: ((Rect) -> Unit)?
        get() = listener
        set(value) {
            listener = value
        }

    fun addUpdateListener(listener: (Rect) -> Unit) {
        this.listener = listener
    }

    override fun interpolate(currentValue: Rect, targetValue: Rect, ratio: Float): Rect = Rect(
        currentValue.left + ((targetValue.left - currentValue.left) * ratio).toInt(),
        currentValue.top + ((targetValue.top - currentValue.top) * ratio).toInt(),
        currentValue.right + ((targetValue.right - currentValue.right) * ratio).toInt(),
        currentValue.bottom + ((targetValue.bottom - currentValue.bottom) * ratio).toInt()
    )

    override fun toTarget(value: Rect): Rect = Rect(value)
}

/**
 * Animates the value to target with the default duration.
 */
fun <T> AnimationUtils2<T>.animate(target: T) = animateTo(target)
