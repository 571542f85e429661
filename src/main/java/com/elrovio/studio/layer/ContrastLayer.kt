/*
 * Draws an untouched picture, with an optional paint mask over it, above the canvas while contrast
 * is shown. showContrast stores both bitmaps and shows the layer; hideContrast drops them and
 * hides it. The view scales the picture to the canvas size and then applies the layer's
 * canvas-to-screen matrix. The mask is drawn in that same space, scaled to fit the picture.
 */
package com.elrovio.studio.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

/**
 * While the contrast button is held: the untouched picture over the canvas, with the mask being
 * painted tinted over it (when there is one). Hidden otherwise.
 */
class ContrastLayer(context: Context) : StudioLayer(context) {

    /**
     * hideContrast only clears these references; the bitmaps are not recycled here.
     */
    private var bitmap: Bitmap? = null
    private var mask: Bitmap? = null

    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    private val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
        // SRC_IN keeps the mask's own alpha but replaces its colour, so every painted pixel shows
        // in one fixed tint.
        colorFilter = PorterDuffColorFilter(Color.argb(255, 255, 86, 134), PorterDuff.Mode.SRC_IN)
        // 153 of 255 is 60% opacity, so the picture stays visible under the mask.
        alpha = 153
    }

    override fun createView(): View = ContrastView(getLayerContext())

    fun showContrast(bitmap: Bitmap?, mask: Bitmap?) {
        this.bitmap = bitmap
        this.mask = mask
        setLayerVisible(true)
        getLayerView().invalidate()
    }

    fun hideContrast() {
        bitmap = null
        mask = null
        setLayerVisible(false)
        getLayerView().invalidate()
    }

    private inner class ContrastView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            val picture = bitmap ?: return
            val matrix = Matrix()
            // Example: a 1000x800 picture on a 2000x1600 canvas is scaled by 2; with no canvas
            // size yet, picture pixels are used as canvas pixels.
            if (canvasWidth > 0 && canvasHeight > 0) {
                matrix.setScale(canvasWidth.toFloat() / picture.width, canvasHeight.toFloat() / picture.height)
            }
            matrix.postConcat(matrixBox.matrix)
            canvas.save()
            canvas.concat(matrix)
            canvas.drawBitmap(picture, 0f, 0f, bitmapPaint)
            mask?.let {
                // Fits the mask to the picture: a 500x400 mask over a 1000x800 picture is scaled
                // by 2, so it covers the picture exactly.
                canvas.scale(picture.width.toFloat() / it.width, picture.height.toFloat() / it.height)
                canvas.drawBitmap(it, 0f, 0f, maskPaint)
            }
            // Undoes the concat and the mask scale before anything else is drawn.
            canvas.restore()
        }
    }
}
