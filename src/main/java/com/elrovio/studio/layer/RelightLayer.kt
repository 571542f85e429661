/*
 * Keeps one light position in normalized picture coordinates, moves it with the finger and draws a
 * circle there. Touches count only while enabled and once the canvas has a size. Each down or move
 * maps the finger through the inverse of matrixBox into canvas pixels, divides by the canvas size
 * and clamps the result to 0..1, then redraws and reports the point. onDraw maps the point back
 * the other way. setNormalizedFace moves the light without telling the listener.
 */
package com.elrovio.studio.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.elrovio.camera.detect.FaceDataHolder
import com.elrovio.studio.StudioCanvasBase

/**
 * The relight panel's layer: the user drags the light over the picture; each move reports the
 * light's place in normalized picture coordinates (0..1). It starts on the first face's centre.
 */
class RelightLayer(context: Context) : StudioLayer(context) {

    /**
     * It starts false, so nothing is drawn or taken until setEnabled(true) is called.
     */
    private var enabled = false

    private var onEffectChangedListener: ((Float, Float) -> Unit)? = null

    /**
     * Where the light is, in normalized picture coordinates.
     */
    private val lightPoint = floatArrayOf(0.5f, 0.5f)

    private val lightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    private val gestureListener = object : StudioCanvasBase.GestureListener {
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // This check also keeps moveLight from dividing by a zero canvas size.
            if (!enabled || canvasWidth <= 0 || canvasHeight <= 0) {
                return false
            }
            when (event.actionMasked) {
                // Down places the light as well as move, so a single tap makes it jump there.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> moveLight(event.x, event.y)
            }
            return true
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        getLayerView().invalidate()
    }

    fun setOnEffectChangedListener(listener: (Float, Float) -> Unit) {
        onEffectChangedListener = listener
    }

    /**
     * Puts the light on the centre of the first face, when there is one.
     */
    fun setNormalizedFace(face: FaceDataHolder?) {
        val data = face?.faceData ?: return
        if (data.faceCount <= 0) {
            return
        }
        // The face rect is already normalized, so its centre is used as it is.
        val rect = data.getNormalizedFaceRect(0) ?: return
        lightPoint[0] = rect.centerX()
        lightPoint[1] = rect.centerY()
        getLayerView().postInvalidate()
    }

    private fun moveLight(x: Float, y: Float) {
        val inverse = Matrix()
        matrixBox.matrix.invert(inverse)
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        // For example, on a 1000 px wide canvas a finger mapped to x = 1200 gives 1.2, which is
        // clamped to 1.
        lightPoint[0] = (point[0] / canvasWidth).coerceIn(0f, 1f)
        lightPoint[1] = (point[1] / canvasHeight).coerceIn(0f, 1f)
        getLayerView().invalidate()
        onEffectChangedListener?.invoke(lightPoint[0], lightPoint[1])
    }

    override fun getGestureListener(): StudioCanvasBase.GestureListener? = gestureListener

    override fun createView(): View = LightView(getLayerContext())

    private inner class LightView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            if (!enabled || canvasWidth <= 0 || canvasHeight <= 0) {
                return
            }
            val point = floatArrayOf(lightPoint[0] * canvasWidth, lightPoint[1] * canvasHeight)
            matrixBox.matrix.mapPoints(point)
            // The circle is drawn after mapping, so its 24 px radius stays the same on screen at
            // any zoom.
            canvas.drawCircle(point[0], point[1], 24f, lightPaint)
        }
    }
}
