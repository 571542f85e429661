/*
 * Applies a new teeth-correction strength as a callable action. It sets the value on the render
 * proxy, records it in the view model for the selected face, points the proxy at its input and
 * output render targets, and then asks the processor to redraw. The proxy and targets are updated
 * before the render request so that the next frame uses the new strength.
 */
package com.elrovio.studio.function

import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.studio.processor.MultiFaceEffectProcessor
import com.elrovio.studio.remold.TeethCorrectRenderProxy

internal class TeethCorrectStrengthAction(private val processor: MultiFaceEffectProcessor<*>, private val fragment: TeethCorrectFragment, private val strength: Int, private val isMultiFace: Boolean) : () -> Unit {
    override fun invoke() {
        // This cast throws ClassCastException if the processor's render proxy is not a
        // TeethCorrectRenderProxy.
        val renderProxy = processor.renderProxy as TeethCorrectRenderProxy
        renderProxy.setStrength(strength)

        val teethCorrectViewModel = fragment.teethCorrectViewModel
        // The value is stored against the face currently selected in the studio view model, so
        // later per-face renders read this face's strength back.
        teethCorrectViewModel.updateStrength(
                strength,
                fragment.studioViewModel.getSelectedFace()
        )
        var currentEffectFBOEntity: RenderTarget? = null
        var lastEffectFBOEntity: RenderTarget? = null

        if (isMultiFace) {
            val tempLastEffectFBOEntity = processor.multiFaceMidFBOEntity
            // In multi-face mode, if the mid target is null, the proxy's targets stay as they
            // were, but the render is still requested.
            if (tempLastEffectFBOEntity != null) {
                // 若强度为 0 ，把上一层 Effect 效果设置为原图 source 即可，多人输入来自原图；反之，上一层 Effect 效果为 midFBO，多人自己内部处理
                currentEffectFBOEntity =
                    if (strength == 0) processor.srcFBOEntity else tempLastEffectFBOEntity
                lastEffectFBOEntity = renderProxy.getOutputTarget()
                renderProxy.setFBOEntities(currentEffectFBOEntity,lastEffectFBOEntity)
            }
        } else {
            // Single-face mode always reads from the source target, whatever the strength.
            currentEffectFBOEntity = processor.srcFBOEntity
            lastEffectFBOEntity = renderProxy.getOutputTarget()
            renderProxy.setFBOEntities(currentEffectFBOEntity, lastEffectFBOEntity)
        }

        processor.requestRender()
    }
}
