package com.elrovio.studio.layer

import android.content.Context
import android.graphics.Matrix
import android.view.MotionEvent
import com.elrovio.studio.MatrixBox

/**
 * The mosaic panel's layer over the canvas: a finger's stroke on it goes to the pen (its
 * listener) as one stroke, from the touch to the lift.
 */
class MosaicLayer(context: Context) : GestureLayer2(context) {

    private var isStartScroll = false

    /**
     * Screen pixels per canvas pixel of the fitted canvas; viewTransform zooms and moves it.
     */
    val baseScale: Float
        get() = container?.canvasInitMatrix?.getScale() ?: 1f

    val viewTransform: MatrixBox
        get() = matrixBox

    private val point = FloatArray(2)

    private val canvasToScreen = Matrix()

    private val screenToCanvas = Matrix()

    /**
     * Whether the screen point lies on the picture.
     */
    fun scrollInViewPort(x: Float, y: Float): Boolean {
        point[0] = x
        point[1] = y
        updatePoint(point)
        return point[0] in 0f..canvasWidth.toFloat() && point[1] in 0f..canvasHeight.toFloat()
    }

    /**
     * Turns a screen point into a point of the picture, in place.
     */
    fun updatePoint(point: FloatArray) {
        canvasToScreen.set(container?.canvasInitMatrix?.matrix)
        canvasToScreen.postConcat(matrixBox.matrix)
        canvasToScreen.invert(screenToCanvas)
        screenToCanvas.mapPoints(point)
    }

    override fun onTouch(event: MotionEvent): Boolean {
        val listener = gestureListener ?: return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isStartScroll = true
                listener.onStartSingleFingerScroll(event.x, event.y, event)
            }
            MotionEvent.ACTION_MOVE -> if (isStartScroll) listener.onSingleFingerScroll(event.x, event.y, event)
            MotionEvent.ACTION_UP -> {
                listener.onStopSingleFinger(event.x, event.y, isStartScroll, true, event)
                isStartScroll = false
            }
            MotionEvent.ACTION_CANCEL -> {
                listener.onSingleFingerCancel(event.x, event.y, event)
                isStartScroll = false
            }
        }
        return true
    }
}
