/*
 * Animates a view tree between captured states: an animator runs from 0 to 1, and each update
 * passes its value to every AnimationCapture and to onTransitionUpdate, then asks rootView to
 * redraw. Captures must be collected and reset before start(). start() stores this object in
 * rootView.tag and listens for detachment, so a later transition or a detach can release it. When
 * the animator ends, release() runs after onTransitionEnd.
 */
package com.elrovio.camera.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import com.elrovio.util.log

/**
 * 动画变换器
 *
 */
class AnimationTransition(val rootView: View, val duration: Long, val interpolator: Interpolator) :
    View.OnAttachStateChangeListener {

    var onTransitionUpdate: ((fraction: Float) -> Unit)? = null

    var onTransitionStart: (() -> Unit)? = null

    var onTransitionEnd: (() -> Unit)? = null

    val engineAnimator = FloatAnimator.of(0F, 1F).setDuration(duration).setInterpolator(interpolator)
        .addEngineListener(object : FloatAnimator.EngineListener {
            override fun onPrepare(animator: FloatAnimator?) {
            }

            override fun onStart(animator: FloatAnimator?) {
                onTransitionStart?.invoke()
            }

            override fun onEnd(animator: FloatAnimator?) {
                onTransitionEnd?.invoke()
                release()
            }

            override fun onUpdate(value: Float, fraction: Float) {
                updateCaptures(value)
                onTransitionUpdate?.invoke(value)
                rootView.postInvalidate()
            }
        })


    /**
     * Filled by collectCaptures in depth-first order and never cleared here, so each instance
     * should collect only once.
     */
    val animationCaptures: ArrayList<AnimationCapture> = ArrayList()

    private fun updateCaptures(fraction: Float) {
        animationCaptures.forEach {
            it.update(fraction)
        }
    }

    /**
     * 收集视图树所有状态
     */
    fun collectCaptures(view: View = rootView) {
        if (view is ViewGroup) {
            animationCaptures.add(AnimationCapture(view))
            val sum = view.childCount;
            // Adds the ViewGroup before recursing into its children; the null-safe run skips any
            // index where getChildAt returns null.
            for (index in 0..sum) {
                view.getChildAt(index)?.run {
                    collectCaptures(this)
                }
            }
        } else {
            animationCaptures.add(AnimationCapture(view))
        }
    }

    override fun onViewAttachedToWindow(view: View?) {

    }

    override fun onViewDetachedFromWindow(view: View?) {
        // Only the root's own detach triggers this, and it releases whichever transition the tag
        // currently holds.
        if(view==rootView){
            "onDetach rootView".log("csx")
            (rootView.tag as? AnimationTransition)?.release()
        }
    }

    fun reset() {
        animationCaptures.forEach {
            it.reset()
        }
    }

    fun start() {
        rootView.tag = this
        rootView.addOnAttachStateChangeListener(this)
        // Pushes fraction 0 to every capture before the animator starts.
        this.updateCaptures(0F)
        engineAnimator.reset()
        engineAnimator.start()
    }

    fun release() {
        rootView.removeOnAttachStateChangeListener(this)
        engineAnimator.reset()
        // Clearing the tag keeps a later animationTransition call or detach from releasing this
        // instance again.
        rootView.tag = null
    }

}
