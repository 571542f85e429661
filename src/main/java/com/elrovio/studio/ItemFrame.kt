/*
 * Tracks where one list item is drawn: currentRect eases toward targetRect, layoutRect holds a
 * separately set rect, and alpha is pushed to the view holder. Each change to currentRect calls
 * layoutDelegate so the owner can move the bound view. One shared animator drives position moves,
 * while each alpha animation gets its own animator.
 */
package com.elrovio.studio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.ViewGroup
import com.elrovio.studio.gesture.BaseLayerViewHolder
import com.elrovio.util.common.GeometryUtils

class ItemFrame(val viewHolder: BaseLayerViewHolder, var width: Int, var height: Int) {

    /**
     * The cast throws if the holder's itemView is not a ViewGroup.
     */
    var attachView: ViewGroup = viewHolder.itemView as ViewGroup

    val currentRect = Rect()
    val targetRect = Rect()
    val layoutRect = Rect()
    /**
     * Shared by animateToPosition and checked by moveTargetTo, so only one position animation runs
     * at a time.
     */
    private val animator = ValueAnimator.ofFloat(0F, 1F)

    var isOnDrag = false

    /**
     * 是否超出列表范围
     */
    var isOutOfList = false


    /**
     * 位移时调用，通知外部改变绑定的视图位置
     */
    var layoutDelegate: (() -> Unit)? = null

    var alpha = 1F
        set(value) {
            field = value
            // The setter runs on every animation frame, so each frame reaches the view holder.
            viewHolder.setItemAlpha(value)
        }

    fun fadeOut() {
        // A new animator is made on each call, so overlapping fades can both write alpha.
        val animator = ValueAnimator.ofFloat(alpha, 0F)
        animator.addUpdateListener {
            alpha = it.animatedValue as Float
        }
        animator.duration = LayerManageListLayout.animDuration
        animator.start()
    }

    fun animateAlpha(targetAlpha: Float, action: (() -> Unit)? = null) {
        val animator = ValueAnimator.ofFloat(alpha, targetAlpha)
        animator.addUpdateListener {
            alpha = it.animatedValue as Float
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                action?.invoke()
            }
        })
        animator.duration = LayerManageListLayout.animDuration
        animator.start()
    }

    /**
     * 这是一种差值策略。类似公式帧的做法，需要合理的评估函数(这里用的是Rect),以及平滑的距离计算
     *
     * 需要几个辅助rect,当前rect,目标rect,布局时的rect
     */
    fun animateToPosition(left: Int, top: Int,
                          shouldInterrupt: Boolean = true,
                          duration: Long = 250L,
                          endAction: (() -> Unit)? = null) {
        // 位置相同，动画无需继续
        var interrupt = shouldInterrupt
        // Asking again for the current target never restarts a running animation.
        if (left == targetRect.left && top == targetRect.top) {
            interrupt = false
        }
        targetRect.set(left, top, left + width, top + height)
        // targetRect is already updated, so a running listener steers toward the new target.
        if (!interrupt && animator.isRunning) return
        // Only the new listener, with lastFraction back at 0, drives the restarted animator, and a
        // cancelled run's endAction never fires.
        animator.removeAllUpdateListeners()
        animator.cancel()
        animator.duration = duration
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

            var lastFraction = 0F

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Float
                val rect = currentRect
                if (value != 1F) {
                    // This is the share of the remaining progress covered this frame, applied from
                    // the current rect: lastFraction 0.5 and value 0.75 give 0.25 / 0.5 = 0.5.
                    val fraction = (value - lastFraction) / (1 - lastFraction)
                    rect.left = GeometryUtils.lerpInt(rect.left, targetRect.left, fraction)
                    rect.top = GeometryUtils.lerpInt(rect.top, targetRect.top, fraction)
                    rect.right = GeometryUtils.lerpInt(rect.right, targetRect.right, fraction)
                    rect.bottom = GeometryUtils.lerpInt(rect.bottom, targetRect.bottom, fraction)
                } else {
                    // The last frame snaps exactly to the target, and endAction runs only here.
                    rect.set(targetRect)
                    endAction?.invoke()
                }

                layoutDelegate?.invoke()
                lastFraction = value
            }
        })
        animator.start()
    }

    fun offsetBy(dx: Int, dy: Int) {
        // Both rects move together, so an animation in progress keeps the same distance still to
        // cover.
        targetRect.offset(dx, dy)
        currentRect.offset(dx, dy)
        layoutDelegate?.invoke()
    }

    /**
     * The top-left corners stay put, and only the right and bottom edges follow the new width and
     * height.
     */
    fun resizeRects() {
        currentRect.right = currentRect.left + width
        currentRect.bottom = currentRect.top + height

        targetRect.right = targetRect.left + width
        targetRect.bottom = targetRect.top + height

        layoutRect.right = layoutRect.left + width
        layoutRect.bottom = layoutRect.top + height
    }

    fun moveTargetTo(left: Int, top: Int) {
        targetRect.set(left, top, left + width, top + height)
        // With no animation running, the item jumps at once; otherwise the running animation eases
        // to the new target.
        if (!animator.isRunning) {
            currentRect.set(targetRect)
            layoutDelegate?.invoke()
        }
    }

    fun updateLayoutRect(left: Int, top: Int) {
        layoutRect.set(left, top, left + width, top + height)
    }

    override fun toString(): String {
        return "ItemFrame(width=$width, height=$height, currentRect=$currentRect, targetRect=$targetRect, layoutRect=$layoutRect)"
    }

}
