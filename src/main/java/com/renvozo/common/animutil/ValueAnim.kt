/*
 * Wraps a ValueAnimator that runs over int or float values and reports each frame's value to a
 * callback matching its type. The values are kept alongside the animator so commit can push them
 * in again. attachUpdateListener routes every frame: Int values go to onIntUpdate and Float values
 * to onFloatUpdate.
 */
package com.renvozo.common.animutil

import android.animation.Animator
import android.animation.ValueAnimator

open class ValueAnim : BaseAnim() {
    private var animator: Animator = ValueAnimator()
    private var values: Any? = null
    private var target: Any? = null
    private var onIntUpdate: ((Int) -> Unit)? = null
    private var onFloatUpdate: ((Float) -> Unit)? = null

    override fun getAnimator(): Animator = animator
    override fun setAnimator(animator: Animator) {
        this.animator = animator
    }

    /**
     * Cast on every access, so replacing the animator through setAnimator with a non-ValueAnimator
     * makes later calls throw.
     */
    private val valueAnimator get() = getAnimator() as ValueAnimator

    fun getValues(): Any? = values

    fun getTarget(): Any? = target

    fun getOnIntUpdate(): ((Int) -> Unit)? = onIntUpdate

    fun getOnFloatUpdate(): ((Float) -> Unit)? = onFloatUpdate


    fun setValues(values: Any?) {
        // Only int or float arrays are accepted; anything else is stored as null
        this.values = when (values) {
            is IntArray -> {
                valueAnimator.setIntValues(*values)
                values
            }
            is FloatArray -> {
                valueAnimator.setFloatValues(*values)
                values
            }
            else -> null
        }
    }

    /**
     * The cast selects the Any? overload instead of recursing, so setValues(0f, 1f) arrives there
     * as a FloatArray.
     */
    fun setValues(vararg values: Float) = setValues(values as Any?)

    fun setTarget2(target: Any?) {
        this.target = target
        valueAnimator.setTarget(this.target)
    }

    fun setOnIntUpdate(onIntUpdate: ((Int) -> Unit)?) {
        this.onIntUpdate = onIntUpdate
    }

    fun setOnFloatUpdate(onFloatUpdate: ((Float) -> Unit)?) {
        this.onFloatUpdate = onFloatUpdate
    }

    /** Hands the stored values to the animator again, in case it was replaced after setValues. */
    fun applyValues() {
        setValues(values)
    }

    fun commit() = applyValues()

    fun attachUpdateListener() {
        // Each call adds another listener, so calling it twice runs the callbacks twice per frame.
        // Callbacks are read through the getters on each frame, so ones set after attaching still
        // apply.
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation?.animatedValue
                when (value) {
                    is Int -> {
                        getOnIntUpdate()?.invoke(value)
                    }

                    is Float -> {
                        getOnFloatUpdate()?.invoke(value)
                    }
                }
            }
        })
    }
}
