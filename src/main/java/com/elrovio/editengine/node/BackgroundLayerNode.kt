package com.elrovio.editengine.node

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import com.elrovio.editengine.EditEngine
import com.elrovio.editengine.LayerNode
import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.easyeditor.utils.opengl.TextureHelper
import com.elrovio.studio.bean.BgLayerInfo

/**
 * The render node of the canvas background: a target of the layer's size filled with its
 * gradient (start and end points relative to the size) or with its texture picture.
 */
class BackgroundLayerNode(private val engine: EditEngine, layerInfo: BgLayerInfo) : LayerNode() {

    var layerInfo: BgLayerInfo = layerInfo
        set(value) {
            field = value
            release()
            init()
        }

    /** The filled background; the pipeline takes it as its input when this is the first node. */
    var bgFbo: RenderTarget? = null
        private set

    override fun init() {
        val info = layerInfo
        if (info.width <= 0 || info.height <= 0) {
            return
        }
        val texture = info.backgroundTexture
        bgFbo = if (texture != null) {
            TextureHelper.loadTargetFromPath(texture.path)
        } else {
            val bitmap = Bitmap.createBitmap(info.width, info.height, Bitmap.Config.ARGB_8888)
            info.backgroundType?.let { type ->
                val paint = Paint()
                paint.shader = LinearGradient(
                    type.startPoint[0] * info.width, type.startPoint[1] * info.height,
                    type.endPoint[0] * info.width, type.endPoint[1] * info.height,
                    type.colors, type.locations, Shader.TileMode.CLAMP
                )
                Canvas(bitmap).drawPaint(paint)
            }
            TextureHelper.loadBitmapTarget(bitmap).also { bitmap.recycle() }
        }
    }

    /** Draws the background into the free target; it lies under everything. */
    override fun render(input: RenderTarget, output: RenderTarget): RenderTarget {
        val fbo = bgFbo ?: return input
        engine.quadRenderer.copy(fbo, output)
        return output
    }

    override fun release() {
        bgFbo?.releaseResources()
        bgFbo = null
    }
}
