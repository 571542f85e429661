/*
 * Produces the eye-brighten effect for the paint auto/manual flow on the CPU rather than through a
 * shader. It reads the brighten processor's source target into a native bitmap and runs the native
 * eye-bright routine on it. It then uploads the result into that processor's output target and
 * frees the bitmap.
 */
package com.elrovio.studio.function

import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.easyeditor.utils.opengl.TextureHelper
import com.elrovio.studio.layer.PaintMaskLayer
import com.elrovio.studio.processor.EffectProcessor
import com.elrovio.studio.function.automanual.GlPaintAutoManualEffect
import com.renvozo.core.processor.EyeBrightProcessor
import com.renvozo.core.types.NativeBitmap

/**
 * 操作步骤-眼部美白
 */
class EyeBrightenStep(private val srcProcessor: EffectProcessor, effectProcessor: EffectProcessor, mask: PaintMaskLayer, private val fragment: BrightenEyesFragment) : GlPaintAutoManualEffect(effectProcessor, mask) {

    /**
     * Reads the source target of the fragment's brighten processor, not the srcFBOEntity argument,
     * and writes into its disFBOEntity; maxEffectFBOEntity is left untouched.
     */
    override fun processEffect(srcFBOEntity: RenderTarget, maxEffectFBOEntity: RenderTarget) {
        // Returns without writing anything when the fragment has no eye brighten processor.
        val brightenEyeProcessor = fragment.brightenEyeProcessor ?: return
        val nativeBitmap = NativeBitmap.createBitmap(TextureHelper.readTargetBitmap(brightenEyeProcessor.srcFBOEntity))
        EyeBrightProcessor.brightProc(nativeBitmap, 16, 30)
        TextureHelper.uploadBitmapToTexture(nativeBitmap.image, brightenEyeProcessor.disFBOEntity)
        // Recycled only after the upload, because the upload reads the bitmap's image.
        nativeBitmap.recycle()
    }
}
