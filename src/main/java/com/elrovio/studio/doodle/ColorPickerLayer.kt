package com.elrovio.studio.doodle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.elrovio.studio.StudioCanvasBase
import com.elrovio.studio.layer.StudioLayer

/**
 * Picks a colour from the picture: while enabled and active, a finger on the canvas reads the
 * picture's pixel under it (a ring in that colour follows it); moving reports each colour, lifting
 * the finger the one picked.
 */
class ColorPickerLayer(context: Context, private var bitmap: Bitmap?) : StudioLayer(context) {

    interface ColorListener {
        fun onColorChanged(color: Int)
        fun onColorSelected(color: Int)
    }

    private var listener: ColorListener? = null
    private var pickerEnabled = false
    private var active = false
    private var touchX = 0f
    private var touchY = 0f
    private var color = Color.TRANSPARENT
    private var touching = false

    fun setOnColorPickListener(listener: ColorListener) {
        this.listener = listener
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    /**
     * Enabling (once the picture is handed over) also makes the picker active.
     */
    fun setPickerEnabled(enabled: Boolean) {
        pickerEnabled = enabled
        setActive(enabled)
    }

    fun setActive(active: Boolean) {
        this.active = active
        touching = false
        refresh()
    }

    fun refresh() {
        getLayerView().invalidate()
    }

    override fun createView(): View = PickerView(getLayerContext())

    override fun getGestureListener(): StudioCanvasBase.GestureListener = object : StudioCanvasBase.GestureListener {
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (!pickerEnabled || !active) {
                return false
            }
            touchX = event.x
            touchY = event.y
            color = pixelAt(event.x, event.y) ?: color
            touching = event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
            refresh()
            if (touching) listener?.onColorChanged(color) else listener?.onColorSelected(color)
            return true
        }
    }

    /**
     * The picture's pixel under a point of the screen (the canvas's matrix maps canvas to screen),
     * or null outside the picture.
     */
    private fun pixelAt(x: Float, y: Float): Int? {
        val picture = bitmap ?: return null
        if (canvasWidth <= 0 || canvasHeight <= 0) return null
        val point = floatArrayOf(x, y)
        matrixBox.calculateInvertMatrix().mapPoints(point)
        val px = (point[0] * picture.width / canvasWidth).toInt()
        val py = (point[1] * picture.height / canvasHeight).toInt()
        return if (px in 0 until picture.width && py in 0 until picture.height) picture.getPixel(px, py) else null
    }

    private inner class PickerView(context: Context) : View(context) {
        private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 4f
            color = Color.WHITE
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (active && touching) {
                fill.color = color
                canvas.drawCircle(touchX, touchY - RADIUS * 2, RADIUS, fill)
                canvas.drawCircle(touchX, touchY - RADIUS * 2, RADIUS, ring)
            }
        }
    }

    private companion object {
        const val RADIUS = 40f
    }
}
