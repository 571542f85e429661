package com.elrovio.studio.doodle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent

/**
 * 涂鸦笔: paints the doodle panel's strokes, in canvas coordinates, into a transparent layer the
 * size of the canvas with a round pen. The layer is what the doodle keeps: captureBitmap hands back
 * its painted part and where that lies on the canvas.
 */
class DoodleProcessor {

    /** The pen materials the strokes were drawn with (none without a picked pen material). */
    val doodleLayers = ArrayList<DoodleItem>()

    private var canvasBitmap: Bitmap? = null

    private var canvas: Canvas? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
    }

    private val path = Path()

    /** The part of the layer that holds paint. */
    private val paintedBounds = RectF()

    private var editable = true

    /** The pen material picked in the panel; the strokes drawn from now on are its. */
    private var doodleItem: DoodleItem? = null

    /**
     * Starts an empty layer of the canvas's size; the pen is a thirtieth of its shorter side.
     */
    fun initCanvas(width: Int, height: Int) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvasBitmap = bitmap
        canvas = Canvas(bitmap)
        paint.strokeWidth = maxOf(1f, minOf(width, height) / 30f)
        paintedBounds.setEmpty()
        doodleLayers.clear()
    }

    /** The layer with the strokes so far. */
    fun getCanvasBitmap(): Bitmap? = canvasBitmap

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    /** The pen of the next strokes; the doodle keeps each pen a stroke was drawn with. */
    fun applyDoodleItem(item: DoodleItem) {
        doodleItem = item
    }

    /** The colour of the next strokes. */
    fun setColor(color: Int) {
        paint.color = color
    }

    /**
     * A touch at (x, y) of the canvas: down starts a stroke (a tap alone leaves a dot), move draws
     * it on, up ends it. False while the doodle takes no strokes.
     */
    fun onTouch(action: Int, x: Float, y: Float): Boolean {
        val canvas = canvas ?: return false
        if (!editable) return false
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                doodleItem?.takeIf { it !in doodleLayers }?.let { doodleLayers.add(it) }
                path.moveTo(x, y)
                path.lineTo(x, y)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> path.lineTo(x, y)
            else -> return true
        }
        canvas.drawPath(path, paint)
        val bounds = RectF()
        path.computeBounds(bounds, true)
        bounds.inset(-paint.strokeWidth, -paint.strokeWidth)
        paintedBounds.union(bounds)
        // Each move adds only its own segment, drawn on from the stroke's last point.
        path.reset()
        path.moveTo(x, y)
        return true
    }

    /**
     * Hands back the painted part of the layer and where it lies on the canvas (left, top, width,
     * height); null and null when nothing was painted.
     */
    fun captureBitmap(callback: (Bitmap?, FloatArray?) -> Unit) {
        val bitmap = canvasBitmap
        val bounds = Rect()
        paintedBounds.roundOut(bounds)
        if (bitmap == null || paintedBounds.isEmpty || !bounds.intersect(0, 0, bitmap.width, bitmap.height)) {
            callback(null, null)
            return
        }
        val part = Bitmap.createBitmap(bitmap, bounds.left, bounds.top, bounds.width(), bounds.height())
        callback(part, floatArrayOf(bounds.left.toFloat(), bounds.top.toFloat(), bounds.width().toFloat(), bounds.height().toFloat()))
    }
}
