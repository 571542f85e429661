/*
 * Draws an oval label for each face over the canvas and turns taps on them into onFaceLabelClick
 * calls. The labels are in picture pixels, and setImageSize and setLabels push them in.
 * imageToScreen stretches picture pixels over the canvas and then applies the layer's matrixBox,
 * so drawing and hit tests use the same mapping. A tap counts only when the finger goes down and
 * lifts on the same label. tipsAnimator drives pulse, which grows each drawn oval about its
 * centre. Hit tests ignore pulse.
 */
package com.elrovio.studio.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import com.elrovio.camera.util.FloatAnimator
import com.elrovio.studio.StudioCanvasBase

/**
 * Shows an oval label around each detected face of the picture; a tap on a label tells
 * onFaceLabelClick. Picked labels are drawn filled. The tips animation makes the labels pulse
 * once to point them out.
 */
open class FaceLabelLayer(context: Context) : StudioLayer(context) {

    private var labels: List<FaceOval> = emptyList()

    /**
     * Both sizes stay zero until setImageSize is called. While either is zero, imageToScreen skips
     * the stretch and only matrixBox applies.
     */
    private var imageWidth = 0
    private var imageHeight = 0

    /**
     * Whether taps reach the labels; off while the user paints.
     */
    var enable = true

    /**
     * This is the scale factor of the drawn ovals. At 1 they are drawn at their own size, and the
     * animator moves it between 1 and 1.2.
     */
    private var pulse = 1f

    /**
     * Makes the labels pulse twice.
     */
    val tipsAnimator: FloatAnimator? = FloatAnimator.ofFloat(1f, 1.2f, 1f, 1.2f, 1f)
        .setDuration(1200)
        .addListener(object : FloatAnimator.EngineListener {
            override fun onUpdate(fraction: Float, value: Float) {
                pulse = value
                getLayerView().invalidate()
            }

            override fun onEnd(animator: FloatAnimator) {
                pulse = 1f
                getLayerView().invalidate()
            }
        })

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(80, 255, 255, 255)
    }

    private val gestureListener = object : StudioCanvasBase.GestureListener {
        // This is the label under the finger at the down, kept until up or cancel.
        private var downLabel: FaceOval? = null

        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downLabel = if (enable) findLabel(event.x, event.y) else null
                    // The down is claimed only when taps are on and a label lies under the finger.
                    return downLabel != null
                }
                MotionEvent.ACTION_UP -> {
                    val label = downLabel
                    downLabel = null
                    // FaceOval has no equals, so this compares the same object. Lifting the finger
                    // off the label, or onto another one, gives no click.
                    if (label != null && findLabel(event.x, event.y) == label) {
                        onFaceLabelClick(label)
                    }
                }
                MotionEvent.ACTION_CANCEL -> downLabel = null
            }
            return true
        }
    }

    override fun getGestureListener(): StudioCanvasBase.GestureListener? = gestureListener

    override fun createView(): View = LabelView(getLayerContext())

    fun setImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
        getLayerView().postInvalidate()
    }

    fun setLabels(labels: List<FaceOval>) {
        this.labels = labels
        getLayerView().postInvalidate()
    }

    /**
     * A label was tapped.
     */
    open fun onFaceLabelClick(label: FaceOval) {
    }

    private fun imageToScreen(): Matrix {
        val matrix = Matrix()
        // If the picture or canvas size is unknown, the matrix stays identity before matrixBox is
        // added.
        if (imageWidth > 0 && imageHeight > 0 && canvasWidth > 0 && canvasHeight > 0) {
            matrix.setScale(canvasWidth.toFloat() / imageWidth, canvasHeight.toFloat() / imageHeight)
        }
        matrix.postConcat(matrixBox.matrix)
        return matrix
    }

    private fun findLabel(x: Float, y: Float): FaceOval? {
        val matrix = imageToScreen()
        // Labels are drawn in list order, so where ovals overlap the last one is on top and wins
        // the tap.
        return labels.lastOrNull { label ->
            val rect = RectF(label.ovalRect)
            // The hit area is the oval's bounding rectangle on screen, not the oval itself, and it
            // does not grow with pulse.
            matrix.mapRect(rect)
            rect.contains(x, y)
        }
    }

    private inner class LabelView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            val matrix = imageToScreen()
            for (label in labels) {
                val rect = RectF(label.ovalRect)
                matrix.mapRect(rect)
                // For example, a 100 px wide oval at pulse 1.2 gives dx = 100 × 0.2 / 2 = 10, so
                // inset(-10) draws it 120 px wide about the same centre.
                val dx = rect.width() * (pulse - 1f) / 2f
                val dy = rect.height() * (pulse - 1f) / 2f
                rect.inset(-dx, -dy)
                // A picked label gets the translucent fill under its white outline.
                if (label.isSelected) {
                    canvas.drawOval(rect, fillPaint)
                }
                canvas.drawOval(rect, strokePaint)
            }
        }
    }
}
