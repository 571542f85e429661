package com.elrovio.studio

import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The gesture controller of the studio's canvas: it keeps the matrix that the user's pan and
 * pinch put on the fitted canvas and reports each change. Layers that handle touches themselves
 * register a [GestureListener]; a gesture that one of them takes on its first touch goes to that
 * layer alone, any other moves the canvas.
 */
abstract class StudioCanvasBase {

    /**
     * Told of every change of the gesture matrix.
     */
    interface OnMatrixChangeListener {
        fun onMatrixChange(matrix: MatrixBox)
    }

    /**
     * A layer's own touch handling; returning true from the first touch of a gesture takes the
     * whole gesture.
     */
    interface GestureListener {
        fun onTouchEvent(event: MotionEvent): Boolean
    }

    private val matrixBox = MatrixBox()

    private var matrixChangeListener: OnMatrixChangeListener? = null

    private val gestureListeners = CopyOnWriteArrayList<GestureListener>()

    /** The layer that took the current gesture, if one did. */
    private var gestureOwner: GestureListener? = null

    /** The visible part of the container, before the panel adjustment. */
    val viewPort = Rect()

    /** Where the fitted canvas lies in the container. */
    val canvasRect = RectF()

    /** The largest zoom a pinch may reach. */
    var maxScale = 8f

    fun updateViewPort(viewPort: Rect, canvasRect: RectF) {
        this.viewPort.set(viewPort)
        this.canvasRect.set(canvasRect)
    }

    fun setOnMatrixChangeListener(listener: OnMatrixChangeListener?) {
        matrixChangeListener = listener
    }

    fun addGestureListener(listener: GestureListener?) {
        if (listener != null && !gestureListeners.contains(listener)) {
            gestureListeners.add(listener)
        }
    }

    fun removeGestureListener(listener: GestureListener?) {
        if (listener == gestureOwner) gestureOwner = null
        gestureListeners.remove(listener)
    }

    /**
     * Gives the event to the layers; true when a layer owns the gesture it belongs to.
     */
    fun dispatchToLayers(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // The last added layer lies on top, so it is asked first.
            gestureOwner = gestureListeners.reversed().firstOrNull { it.onTouchEvent(event) }
            return gestureOwner != null
        }
        val owner = gestureOwner ?: return false
        owner.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            gestureOwner = null
        }
        return true
    }

    /**
     * A tap on the canvas that no layer took, at (x, y) of the container.
     */
    open fun onTap(x: Float, y: Float) {
    }

    fun onTranslate(dx: Float, dy: Float) {
        matrixBox.postTranslate(dx, dy)
        notifyMatrixChange()
    }

    fun onScale(factor: Float, focusX: Float, focusY: Float) {
        // The zoom stops at maxScale; below the fitted size it may go while the fingers are down.
        val target = (matrixBox.getScale() * factor).coerceAtMost(maxScale)
        matrixBox.postScale(target / matrixBox.getScale(), focusX, focusY)
        notifyMatrixChange()
    }

    /**
     * Brings the canvas back within its limits with an animation: a canvas zoomed below its fitted
     * size returns to it.
     */
    fun applyAnimated() {
        if (matrixBox.getScale() < 1f) {
            matrixBox.animateToMatrix(MatrixBox(), updateAction = { notifyMatrixChange() })
        } else {
            notifyMatrixChange()
        }
    }

    /**
     * Brings the canvas back within its limits at once.
     */
    fun applyImmediately() {
        if (matrixBox.getScale() < 1f) {
            matrixBox.reset()
        }
        notifyMatrixChange()
    }

    fun applyMatrixBox(box: MatrixBox) {
        matrixBox.set(box)
        notifyMatrixChange()
    }

    private fun notifyMatrixChange() {
        matrixChangeListener?.onMatrixChange(MatrixBox(matrixBox))
    }
}
