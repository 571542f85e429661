/*
 * Builds one AnimatorSet from steps that play in sequence or together. The first animate or
 * animateValue call puts its animator at the head of the root set and returns the chain itself.
 * Later calls return a standalone anim, which joins the set only once it is passed to beforeAnim,
 * withAnim, andThen or alsoWith. Each sequential step gets its own nested AnimatorSet, and
 * tailBuilder points at the latest one so the next step is ordered after it.
 */
package com.renvozo.common.animutil

import android.animation.Animator
import android.animation.AnimatorSet

class AnimChain : BaseAnim() {
    private var rootAnimator:Animator = AnimatorSet()
    private var headBuilder:AnimatorSet.Builder? = null
    private var lastSet:AnimatorSet? = null
    private var tailBuilder:AnimatorSet.Builder? = null
    override fun getAnimator(): Animator = rootAnimator
    override fun setAnimator(animator: Animator) {
        rootAnimator = animator
    }

    /**
     * Throws ClassCastException if setAnimator has replaced the root with anything other than an
     * AnimatorSet.
     */
    private fun requireAnimatorSet() = getAnimator() as AnimatorSet

    // Plays anim after the current step; returns the receiver so chains stay readable
    fun BaseAnim.andThen(anim: BaseAnim): BaseAnim {
        val newSet = AnimatorSet()
        // before returns a non-null Builder, so the head is used only while no sequential step
        // exists yet; head A, then B, then C plays A, B, C in order.
        tailBuilder?.before(newSet) ?: headBuilder?.before(newSet)
        tailBuilder = newSet.play(anim.getAnimator())
        lastSet = newSet
        return this
    }

    fun beforeAnim(anim: BaseAnim?): AnimChain {
        if (anim == null) return this
        val newSet = AnimatorSet()
        tailBuilder?.before(newSet) ?: headBuilder?.before(newSet)
        tailBuilder = newSet.play(anim.getAnimator())
        lastSet = newSet
        return this
    }

    fun withAnim(anim: BaseAnim?): AnimChain {
        if (anim == null) return this
        // Attaches to the latest sequential step if there is one, otherwise to the head, so both
        // start together.
        tailBuilder?.with(anim.getAnimator()) ?: headBuilder?.with(anim.getAnimator())
        return this
    }

    // Plays anim together with the current step; returns the receiver
    fun BaseAnim.alsoWith(anim: BaseAnim): BaseAnim {
        tailBuilder?.with(anim.getAnimator()) ?: headBuilder?.with(anim.getAnimator())
        return this
    }

    fun animate(func: ObjAnim.() -> Unit):BaseAnim {
        if (headBuilder == null) {
            val animSet = requireAnimatorSet()
            val objAnim = ObjAnim()
            objAnim.apply(func)
            objAnim.attachUpdateListener()
            objAnim.commit()
            headBuilder = animSet.play(objAnim.getAnimator())
            return this@AnimChain
        } else {
            val objAnim = ObjAnim()
            objAnim.apply(func)
            objAnim.attachUpdateListener()
            objAnim.commit()
            return objAnim
        }
    }

    fun animateValue(func: ValueAnim.() -> Unit):BaseAnim {
        if (headBuilder == null) {
            val animSet = requireAnimatorSet()
            val valueAnim = ValueAnim()
            valueAnim.apply(func)
            valueAnim.attachUpdateListener()
            valueAnim.commit()
            headBuilder = animSet.play(valueAnim.getAnimator())
            return this@AnimChain
        } else {
            val valueAnim = ValueAnim()
            valueAnim.apply(func)
            valueAnim.commit()
            valueAnim.attachUpdateListener()
            return valueAnim
        }
    }

    fun doOnEnd(onEnd: (Animator?) -> Unit) = setOnEnd(onEnd)

    fun duration(duration: Long) = setDuration(duration)
}
