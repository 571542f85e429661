package com.renvozo.common.animutil

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.Matrix

/**
 * Property animation of one target object: each property call adds a PropertyValuesHolder, and
 * commit hands the target and all holders to the ObjectAnimator.
 */
open class ObjAnim : BaseAnim() {
    private var animator: Animator = ObjectAnimator()
    private val holders = LinkedHashMap<String, PropertyValuesHolder>()
    var target: Any? = null
    var isAutoReverse: Boolean = false
    var onUpdate: ((ValueAnimator) -> Unit)? = null

    override fun getAnimator(): Animator = animator
    override fun setAnimator(animator: Animator) {
        this.animator = animator
    }

    /**
     * Throws if setAnimator replaced the animator with a non-ObjectAnimator.
     */
    private val objectAnimator get() = getAnimator() as ObjectAnimator

    fun target(target: Any?) {
        this.target = target
    }

    /** A later call for the same property replaces the earlier values. */
    private fun floats(name: String, values: FloatArray) {
        holders[name] = PropertyValuesHolder.ofFloat(name, *values)
    }

    fun setAlpha(vararg values: Float) = floats("alpha", values)

    fun setRotation(vararg values: Float) = floats("rotation", values)

    fun setTranslationX(vararg values: Float) = floats("translationX", values)

    fun setTranslationY(vararg values: Float) = floats("translationY", values)

    fun translationX(vararg values: Float) = setTranslationX(*values)

    fun translationY(vararg values: Float) = setTranslationY(*values)

    fun translateY(vararg values: Float) = setTranslationY(*values)

    /** Scales both axes. */
    fun setScale(vararg values: Float) {
        floats("scaleX", values)
        floats("scaleY", values)
    }

    fun scale(vararg values: Float) = setScale(*values)

    /** Animates the target's matrix (through its getMatrix/setMatrix) towards the given ones. */
    fun matrix(vararg values: Matrix) {
        holders["matrix"] = PropertyValuesHolder.ofObject("matrix", MatrixEvaluator(), *values)
    }

    fun attachUpdateListener() {
        objectAnimator.addUpdateListener { animation -> onUpdate?.invoke(animation) }
    }

    fun applyProperties() {
        val anim = objectAnimator
        anim.target = target
        anim.setValues(*holders.values.toTypedArray())
        if (isAutoReverse) {
            // One reversed repeat: the property goes to its end value and comes back.
            anim.repeatCount = 1
            anim.repeatMode = ValueAnimator.REVERSE
        }
    }

    fun commit() = applyProperties()

    /** Interpolates each of the nine matrix values. */
    private class MatrixEvaluator : TypeEvaluator<Matrix> {
        private val start = FloatArray(9)
        private val end = FloatArray(9)
        private val result = Matrix()

        override fun evaluate(fraction: Float, startValue: Matrix, endValue: Matrix): Matrix {
            startValue.getValues(start)
            endValue.getValues(end)
            for (i in 0 until 9) {
                end[i] = start[i] + (end[i] - start[i]) * fraction
            }
            result.setValues(end)
            return result
        }
    }
}
