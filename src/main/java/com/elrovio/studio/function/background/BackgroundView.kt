package com.elrovio.studio.function.background

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.elrovio.studio.bean.BgLayerInfo
import com.elrovio.util.AppTools
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.TaskExecutor
import kotlin.math.roundToInt

/**
 * Draws a background (gradient or pure colour, with an optional texture) with a BackgroundDrawer
 * sized to the view: the canvas of the background layer and the thumbnails of background layers.
 */
class BackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    val backgroundDrawer = BackgroundDrawer()

    private var textureRequest = 0

    /**
     * Shows the layer's type and texture; the texture image is read off the main thread.
     */
    fun setBackgroundInfo(info: BgLayerInfo) {
        val request = ++textureRequest
        info.backgroundType?.let { backgroundDrawer.setBackgroundType(it) }
        val texture = info.backgroundTexture
        if (texture == null) {
            backgroundDrawer.applyTexture(null, null)
            invalidate()
            return
        }
        TaskExecutor.executeFixedNamed("backgroundViewTexture", Runnable {
            val bitmap = BitmapFactory.decodeFile(texture.path)
            MainThreadUtils.runOnMainThread {
                if (request == textureRequest && !AppTools.isActivityDead(context)) {
                    backgroundDrawer.applyTexture(bitmap, texture)
                    backgroundDrawer.setAlpha((texture.alpha * 255).roundToInt())
                    invalidate()
                }
            }
        })
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        backgroundDrawer.updateSize(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundDrawer.drawBackground(canvas)
    }
}
