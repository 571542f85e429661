/*
 * Turns two-finger pinch and scroll gestures into zoom and pan on a shared MatrixBox, and animates
 * it back into bounds when the gesture ends. Gesture callbacks change matrixBox directly, with
 * damping, and each change is pushed to matrixChangeCallback. When the major finger lifts,
 * fitMatrixToBounds builds a clamped copy using the rects given to setBounds. animateMatrix then
 * moves toward that copy over 300 ms with one reused ValueAnimator. A callback must be set before
 * any change is notified, because notifyMatrixChanged asserts it is non-null.
 */
package com.elrovio.studio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import com.elrovio.util.MainThreadUtils

open class MatrixGestureHandler : GestureController.GestureListener() {

    val matrixBox: MatrixBox = MatrixBox()

    /**
     * One animator serves every transition; its listeners are replaced at the start of each
     * animateMatrix call.
     */
    private val matrixAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    var matrixChangeCallback: MatrixChangeCallback? = null

    private var viewPortRect: Rect = Rect()

    private var contentRect: RectF = RectF()

    /**
     * Interpolates each of the three values linearly from its current value. For example, scale 2
     * to 1 is 1.5 at progress 0.5. If nothing differs, the callback runs at once and no animation
     * starts.
     */
    private fun animateMatrix(transX: Float, transY: Float, scale: Float, callback: Runnable?) {
        val fromTransX = matrixBox.transX
        val fromTransY = matrixBox.transY
        val fromScale = matrixBox.scale

        val dTransX = transX - fromTransX
        val dTransY = transY - fromTransY
        val dScale = scale - fromScale
        if (dTransX == 0f && dTransY == 0f && dScale == 0f) {
            callback?.run()
            return
        }

        // Listeners are removed before cancel, so cancelling a running animation does not run that
        // animation's end callback.
        matrixAnimator.removeAllUpdateListeners()
        matrixAnimator.removeAllListeners()
        if (matrixAnimator.isRunning || matrixAnimator.isStarted) {
            matrixAnimator.cancel()
        }
        matrixAnimator.addUpdateListener {
            val progress = it.animatedValue as Float
            matrixBox.scale = fromScale + dScale * progress
            matrixBox.setTranslateX(fromTransX + dTransX * progress)
            matrixBox.setTranslateY(fromTransY + dTransY * progress)
            notifyMatrixChanged()
        }
        matrixAnimator.addListener(RunnableAnimatorListener(callback))
        matrixAnimator.duration = 300
        matrixAnimator.start()
    }

    /**
     * Works on a copy and leaves the input untouched. The scale is clamped first, then each axis
     * is either centered or pushed back to the viewport edge.
     */
    private fun fitMatrixToBounds(matrix: MatrixBox, focus: PointF?): MatrixBox {
        val resultMatrix = MatrixBox(matrix)
        if (matrix.scale < 1f) {
            //如果宽高参数均不能铺满屏幕，则初始化
            resultMatrix.reset()
            return resultMatrix
        }
        if (matrix.scale > SCALE_MAX) {
            if (focus != null) {
                // Chooses a translation that keeps the content under focus at the same screen spot
                // at SCALE_MAX. For example, focus.x 100, transX -900 and scale 10 give 100 - 1000
                // / 10 * 8 = -700.
                resultMatrix.setTranslateX(focus.x - (focus.x - resultMatrix.transX) / resultMatrix.scale * SCALE_MAX)

                resultMatrix.setTranslateY(focus.y - (focus.y - resultMatrix.transY) / resultMatrix.scale * SCALE_MAX)
            }
            resultMatrix.postScale(SCALE_MAX / matrix.scale)
        }

        val src = contentRect
        val dst = viewPortRect
        val srcPointLeftBottom = floatArrayOf(0f, 0f)
        val srcPointRightTop = floatArrayOf(0f, 0f)
        // Maps content corners to screen coordinates with the clamped matrix. The edge checks
        // below read these two points, which are computed before any translation correction.
        resultMatrix.matrix.mapPoints(srcPointLeftBottom, floatArrayOf(src.left, src.bottom))
        resultMatrix.matrix.mapPoints(srcPointRightTop, floatArrayOf(src.right, src.top))

        // With scale 1 the centered translation is (1 - 1) * centerX = 0.
        if (resultMatrix.scale * src.width() <= dst.width()) {
            //如果宽度小于等于屏幕,进行居中
            resultMatrix.setTranslateX((1 - resultMatrix.scale) * dst.centerX())
        } else if (srcPointRightTop[0] <= dst.right) {
            //右边绝对坐标小于显示区域,右移
            resultMatrix.postTranslate(dst.right - srcPointRightTop[0], 0f)
        } else if (srcPointLeftBottom[0] >= dst.left) {
            //左边绝对坐标大于显示区域,左移
            resultMatrix.postTranslate(dst.left - srcPointLeftBottom[0], 0f)
        }

        if (resultMatrix.scale * src.height() <= dst.height()) {
            //如果高度小于等于屏幕,进行居中
            resultMatrix.setTranslateY((1 - resultMatrix.scale) * dst.centerY())
        } else if (srcPointLeftBottom[1] <= dst.bottom) {
            //下方绝对坐标小于显示区域,下移
            resultMatrix.postTranslate(0f, dst.bottom - srcPointLeftBottom[1])
        } else if (srcPointRightTop[1] >= dst.top) {
            //上方绝对坐标大于显示区域,上移
            resultMatrix.postTranslate(0f, dst.top - srcPointRightTop[1])
        }
        return resultMatrix
    }

    /**
     * Uses exact float equality, so a matrix that is only close to identity still counts as
     * changed.
     */
    private fun isIdentity(): Boolean {
        return matrixBox.scale == 1f && matrixBox.transX == 0f && matrixBox.transY == 0f
    }

    fun setMatrix(matrix: MatrixBox) {
        this.matrixBox.set(matrix)
        notifyMatrixChanged()
    }

    protected fun animateToFitBounds() {
        val newMatrix = fitMatrixToBounds(matrixBox, null)
        animateMatrix(newMatrix.transX, newMatrix.transY, newMatrix.scale, null)
    }

    fun animateReset() {
        if (isIdentity()) return
        // Passes a non-null no-op runnable, so the listener has nothing to run at the end.
        animateMatrix(0f, 0f, 1f, NoOpRunnable)
    }

    fun resetMatrix() {
        matrixBox.reset()
        notifyMatrixChanged()
    }

    fun notifyMatrixChanged() {
        // Throws if no callback has been assigned.
        matrixChangeCallback!!.onMatrixChanged(matrixBox)
    }

    override fun onDoubleGestureMove(scale: Float, angle: Float, focus: PointF): Boolean {
        if (super.onDoubleGestureMove(scale, angle, focus)) {
            return true
        }

        // Scale may pass its limits during the gesture; it is pulled back when the finger lifts. A
        // pinch step of 1.3 becomes 1.21 normally and 1.099 when damped.
        if (matrixBox.scale > SCALE_MAX && scale > 1f) {
            // 大于最大缩放值,减慢放大速度
            matrixBox.postScale(1 + (scale - 1) * DAMPING_FACTOR, focus.x, focus.y)
        } else if (matrixBox.scale < 1f && scale < 1f) {
            // 小于1,减慢缩小速度
            matrixBox.postScale(1 + (scale - 1) * DAMPING_FACTOR, focus.x, focus.y)
        } else {
            matrixBox.postScale(1 + (scale - 1) * MOVE_FACTOR, focus.x, focus.y)
        }

        notifyMatrixChanged()
        return true
    }

    override fun onMajorFingerUp(event: MotionEvent?): Boolean {
        // The fit animation starts before the parent handler sees the event.
        animateToFitBounds()
        return super.onMajorFingerUp(event)
    }

    override fun onScroll(downEvent: MotionEvent?, moveEvent: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (super.onScroll(downEvent, moveEvent, distanceX, distanceY)) {
            return true
        }
        // 单指滑动时不平移
        if (getGestureController().getPointerCount() == 1) return true

        // Panning is slowed by MOVE_FACTOR and uses the opposite sign of the reported distance.
        matrixBox.postTranslate(-distanceX * MOVE_FACTOR, -distanceY * MOVE_FACTOR)
        notifyMatrixChanged()
        return true
    }

    /**
     * Runs the runnable from both the cancel and the end callbacks.
     */
    private class RunnableAnimatorListener(private val runnable: Runnable?) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            runnable?.run()
        }

        override fun onAnimationEnd(animation: Animator) {
            runnable?.run()
        }
    }

    /**
     * Copies both rects into the handler's own instances, so later changes by the caller have no
     * effect.
     */
    fun setBounds(visibleRect: Rect, actualRect: RectF) {
        this.viewPortRect.set(visibleRect)
        this.contentRect.set(actualRect)
    }

    /**
     * A null target is ignored. The target is clamped on the calling thread, and only the
     * animation is posted to the main thread.
     */
    fun animateToMatrix(targetMatrix: Matrix?, endAction: Runnable?) {
        if (targetMatrix == null) return
        val newMatrix = fitMatrixToBounds(MatrixBox(targetMatrix), null)
        MainThreadUtils.runOnMainThread(AnimateToMatrixTask(this, newMatrix, endAction))
    }

    private class AnimateToMatrixTask(private val owner: MatrixGestureHandler,
                                      private val matrix: MatrixBox,
                                      private val runnable: Runnable?) : Runnable {

        override fun run() {
            owner.animateMatrix(matrix.transX, matrix.transY, matrix.scale, runnable)
        }
    }

    interface MatrixChangeCallback {
        fun onMatrixChanged(matrix: MatrixBox)
    }

    companion object {

        /**
         * Multiplier on the scale step once zoom is past SCALE_MAX or below 1.
         */
        const val DAMPING_FACTOR = 0.33f

        /**
         * Upper zoom limit enforced by fitMatrixToBounds.
         */
        const val SCALE_MAX = 8.0f

        /**
         * Multiplier for normal pinch steps and for pan distances.
         */
        const val MOVE_FACTOR = 0.7f

        private object NoOpRunnable : Runnable {
            override fun run() {
                //ignore
            }

        }
    }
}
