/*
 * Lets a single horizontally scrolling RecyclerView be pulled past either end, and returns it when
 * the gesture ends. As a nested scrolling parent, it takes each pre-scroll delta. When the list
 * cannot scroll further that way, it shifts the child's bounds at half speed. When the child is
 * already displaced, it moves it back toward zero before the list scrolls. On stop, an offset of
 * at least MAX_WIDTH fires the previous or next page callback, then a 250 ms animator slides the
 * child back to left 0. Two edge ImageViews get alpha in proportion to the offset.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.NestedScrollingParent
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.camera.util.AnimatorValuer
import com.elrovio.camera.util.FloatAnimator
import com.elrovio.util.ViewUtils2
import com.renvozo.library.device.DeviceUtils
import kotlin.math.abs
import kotlin.math.min

/**
 * A null context throws here because of the non-null assertion.
 */
class NestedScrollHorizontalLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0) : FrameLayout(context!!, attrs, defStyleAttr), NestedScrollingParent {

    private var childView: View? = null

    private val scrollXValuer = AnimatorValuer()

    /**
     * Each frame places the child's left at the scrollXValuer value for the fraction and keeps its
     * width at DeviceUtils.getShortSide(); onEnd reports the reset.
     */
    private val resetAnimator = FloatAnimator.ofFloat(0f, 1f)
            .setDuration(250)
            .addEngineListener(object : FloatAnimator.EngineListener {
                override fun onUpdate(cv: Float, v: Float) {
                    childView?.left = scrollXValuer.interpolate(cv).toInt()
                    childView?.right = scrollXValuer.interpolate(cv).toInt() + DeviceUtils.getShortSide()
                    childView?.invalidate()
                    updateEdgeAlpha()
                }

                override fun onStart(a: FloatAnimator?) {
                }

                override fun onEnd(a: FloatAnimator?) {
                    onOverScrollListener?.onOverScrollReset()
                }

                override fun onCancel(a: FloatAnimator?) {
                }
            })

    companion object {
        // Over-scroll moves the child half as far as the finger: dx of -20 shifts it by 10 px.
        private const val DRAG = 2f
        // Offset at which edge alpha reaches 1 and a page change is reported.
        private val MAX_WIDTH = DeviceUtils.dpToPxFloat(30f)
    }

    var onPageDirectListener: PageDirectListener? = null

    var onOverScrollListener: OverScrollListener? = null

    /**
     * Created lazily; first used when onFinishInflate adds them.
     */
    private val leftViewLazy: Lazy<ImageView> = lazy { ImageView(context) }
    private val rightViewLazy: Lazy<ImageView> = lazy { ImageView(context) }

    init {
        setWillNotDraw(false)
    }

    private val leftView: ImageView
        get() {
            return leftViewLazy.value
        }

    private val rightView: ImageView
        get() {
            return rightViewLazy.value
        }

    private fun setViewHeight(height: Int) {
        ViewUtils2.setHeight(leftView, height)
        ViewUtils2.setHeight(rightView, height)
    }

    /**
     * Down cancels a running return so the finger takes over; up or cancel starts the return even
     * if no nested scroll occurred.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {

            MotionEvent.ACTION_DOWN -> {
                resetAnimator.cancel()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                animateBack()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun animateBack() {
        resetAnimator.cancel()
        // Starts from the child's current left, or 0 without a child, and always ends at 0.
        scrollXValuer.setStartAndEnd(childView?.left?.toFloat() ?: 0f, 0f)
        resetAnimator.start()
    }

    fun updateEdgeAlpha() {
        val left = childView?.left ?: 0
        // With MAX_WIDTH at 60 px, left 15 gives alpha 0.25. Only the view on the displaced side
        // changes; the other keeps its last alpha.
        val alpha = min(abs(left) / MAX_WIDTH, 1f)
        if (left > 0) {
            leftView.alpha = alpha
        } else if (left < 0) {
            rightView.alpha = alpha
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first inflated child is captured before the edge views are inserted at index 0,
        // which places them beneath it in drawing order.
        childView = getChildAt(0)
        addView(leftView, 0, FrameLayout.LayoutParams(DeviceUtils.dpToPx(24f), FrameLayout.LayoutParams.MATCH_PARENT, Gravity.LEFT))
        addView(rightView, 0, FrameLayout.LayoutParams(DeviceUtils.dpToPx(24f), FrameLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the child exactly as wide as this layout.
        childView!!.layoutParams.width = measuredWidth
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {

    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Accepts nested scrolls only when they come from a RecyclerView.
        return target is RecyclerView
    }

    override fun onStopNestedScroll(target: View) {
        val left = childView?.left ?: 0
        // Positive left means the child was pulled right past the list start.
        if (left.toFloat() >= MAX_WIDTH) {
            onPageDirectListener?.onPreviousPage()
        } else if (left.toFloat() <= -MAX_WIDTH) {
            onPageDirectListener?.onNextPage()
        }
        animateBack()
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {

    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val left = childView?.left ?: 0
        val right = childView?.right ?: 0
        updateEdgeAlpha()
        // Negative dx means the finger moves right, toward the list start.
        val isScrollLeft = dx < 0
        val canScrollLeft = childView?.canScrollHorizontally(-1) ?: true
        val canScrollRight = childView?.canScrollHorizontally(1) ?: true
        if (isScrollLeft) {
            // At the start, the child is shifted right by half the delta, and all of dx is
            // reported as consumed so the list does not scroll.
            if (!canScrollLeft) {
                onOverScrollListener?.onLeftOverScroll()
                (childView as RecyclerView).offsetLeftAndRight((-dx / DRAG).toInt())
                childView?.left
                consumed[0] = dx
            } else {
                // Undo a right-side over-scroll first. With left -30 and dx -10, the child moves
                // to -20. With left -5 and dx -10, it stops at 0 and consumes -5.
                if (left != 0) {
                    if (left - dx < 0) {
                        childView?.offsetLeftAndRight(-dx)
                        consumed[0] = dx
                    } else {
                        childView?.offsetLeftAndRight(-left)
                        consumed[0] = left
                    }
                }
            }
        } else {
            // Mirror of the left case: at the end, the child moves left by half of dx.
            if (!canScrollRight) {
                onOverScrollListener?.onRightOverScroll()
                childView?.offsetLeftAndRight((-dx / DRAG).toInt())
                consumed[0] = dx
            } else {
                if (left != 0) {
                    // With left 30 and dx 10, the child goes to 20. With left 5, it clamps to 0.
                    if (left - dx > 0) {
                        childView?.offsetLeftAndRight(-dx)
                        consumed[0] = dx
                    } else {
                        childView?.offsetLeftAndRight(-left)
                        consumed[0] = left
                    }
                }
            }
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // Below Lollipop, flings are passed on unconsumed.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            false
        else
            super.onNestedPreFling(target, velocityX, velocityY)
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            false
        else
            super.onNestedFling(target, velocityX, velocityY, consumed)
    }


    interface PageDirectListener {

        fun onPreviousPage()

        fun onNextPage()
    }

    interface OverScrollListener {

        fun onLeftOverScroll()

        fun onRightOverScroll()

        fun onOverScrollReset()

    }
}
