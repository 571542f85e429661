/*
 * Decides which layer lies under a hit position and reports it to hitTask on the main thread.
 * Layers are tried in list order and the first match wins. Group and text layers match without any
 * pixel read. An image layer matches only when a 10×10 block of its framebuffer around the point
 * holds enough alpha. Because it binds framebuffers and reads pixels, it must run on a thread with
 * a current GL context. Every exit rebinds framebuffer 0 before handing off, and the callback is
 * skipped once the activity is dead.
 */
package com.elrovio.studio.gesture

import android.opengl.GLES20
import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.editengine.node.ImageLayerNode
import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.bean.GroupLayerInfo
import com.elrovio.studio.bean.TextLayerInfo
import com.elrovio.util.AppTools
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.common.BitmapUtils
import java.nio.ByteBuffer

class HitAlphaSelectLayerInfoTask(
    val gestureLayer: GestureLayer,
    val layerInfos: List<FocusLayerInfo>,
    val hitTask: (FocusLayerInfo?) -> Unit,
    private val hitPosition: FloatArray
) : () -> Unit {
    override fun invoke() {
        hitTest()
    }

    private fun hitTest() {
        val sampleWidth = 10
        val sampleHeight = 10
        // Four bytes per RGBA pixel, so 10 × 10 × 4 = 400 bytes for the sampled block.
        val bufferSize = sampleWidth * sampleHeight * 4

        for (layerInfo in layerInfos) {
            if (layerInfo is GroupLayerInfo) {
                // a group only counts as hit when it or the selected layer's group is it
                if (gestureLayer.getSelectedLayerInfo()?.groupLayerInfo != layerInfo && gestureLayer.getSelectedLayerInfo() != layerInfo) {
                    continue
                }

                // Framebuffer 0 is restored before each handoff so that no layer framebuffer stays
                // bound after the task returns.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

                MainThreadUtils.runOnMainThread(
                    HitGroupRunnable(
                        layerInfo,
                        this,
                        bufferSize,
                        sampleWidth,
                        sampleHeight
                    )
                )
                return
            } else if (layerInfo is TextLayerInfo) {
                // A text layer is reported as soon as the loop reaches it, with no pixel test.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                MainThreadUtils.runOnMainThread(
                    HitTextRunnable(
                        layerInfo,
                        this,
                        bufferSize,
                        sampleWidth,
                        sampleHeight
                    )
                )
                return
            }

            val layerNode = layerInfo.layerNode
            if (layerNode is ImageLayerNode) {
                // The node's output framebuffer is preferred, with the texture's framebuffer as
                // the fallback. If neither exists, this layer is skipped and the loop moves on.
                var fb: RenderTarget? = null
                val tx = layerNode.outputFbo
                if (tx != null) {
                    fb = tx
                } else {
                    val hwTexture = layerNode.texture
                    if (hwTexture != null) {
                        fb = hwTexture.fboField
                    }
                }
                fb?.let {
                    val imagePoint = floatArrayOf(hitPosition[0], hitPosition[1])
                    // The inverse draw matrix maps the screen hit into the layer's own pixel
                    // space. For example, a mapped point of (50.7, 20.2) makes glReadPixels start
                    // its block at (45, 15).
                    layerInfo.drawMatrixBox.calculateInvertMatrix().mapPoints(imagePoint)
                    val buffer = ByteBuffer.allocateDirect(bufferSize)
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, it.framebufferId)
                    // sample a block of pixels centred on the hit point in layer space
                    GLES20.glReadPixels(
                        (imagePoint[0] - 5.0f).toInt(),
                        (imagePoint[1] - 5.0f).toInt(),
                        sampleWidth,
                        sampleHeight,
                        GLES20.GL_RGBA,
                        GLES20.GL_UNSIGNED_BYTE,
                        buffer
                    )
                    // get max alpha value
                    var maxAlpha = 0.0f
                    for (i in 0 until sampleWidth * sampleHeight) {
                        // Alpha is the fourth byte of each pixel, at index i*4+3. So pixel 0 reads
                        // byte 3 and pixel 99 reads byte 399.
                        val alpha = BitmapUtils.toNormalizedFloat(buffer.get(i * 4 + 3))
                        if (alpha > maxAlpha) {
                            maxAlpha = alpha
                        }
                    }
                    buffer.clear()
                    // A single sampled pixel at or above 0.25 is enough for a hit. Below that, the
                    // next layer in the list is tried.
                    if (maxAlpha >= 0.25f) {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                        MainThreadUtils.runOnMainThread(
                            HitImageRunnable(
                                layerInfo,
                                this,
                                bufferSize,
                                sampleWidth,
                                sampleHeight
                            )
                        )
                        return
                    }
                }
            }
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        // No layer matched, so null is reported, again only while the activity is alive.
        MainThreadUtils.runOnMainThread {
            if (!AppTools.isActivityDead(gestureLayer.getActivity())) {
                hitTask(null)
            }
        }
    }
}
