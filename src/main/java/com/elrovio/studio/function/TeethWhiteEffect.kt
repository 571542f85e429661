/*
 * Builds the full-strength teeth-whitening image on the CPU. The source render target is read back
 * into a native bitmap, the whitening LUT is applied with intensity 1, and the result is uploaded
 * into the max-effect target for the auto/manual paint base class.
 */
package com.elrovio.studio.function

import com.elrovio.studio.function.automanual.GlPaintAutoManualEffect
import com.elrovio.studio.layer.PaintMaskLayer
import com.elrovio.studio.processor.EffectProcessor
import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.easyeditor.utils.opengl.TextureHelper
import com.renvozo.core.processor.FilterProcessor
import com.renvozo.core.types.NativeBitmap

class TeethWhiteEffect(
    private val effectProcessor: EffectProcessor,
    filterProcessor: EffectProcessor,
    maskLayer: PaintMaskLayer,
    private val fragment: TeethWhiteFragment
) : GlPaintAutoManualEffect(filterProcessor, maskLayer) {

    override fun processEffect(srcFBOEntity: RenderTarget, maxEffectFBOEntity: RenderTarget) {
        val bitmap = NativeBitmap.createBitmap(TextureHelper.readTargetBitmap(srcFBOEntity))
        FilterProcessor.renderLutProc(bitmap, "style/whiteLut", 1F)
        TextureHelper.uploadBitmapToTexture(bitmap.image, maxEffectFBOEntity)
        // The native bitmap is recycled only after its pixels have been uploaded to the texture.
        bitmap.recycle()
    }
}
