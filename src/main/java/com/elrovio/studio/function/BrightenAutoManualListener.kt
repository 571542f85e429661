/*
 * Keeps the brighten processor's render proxy pointed at the current target during the auto/manual
 * effect flow. After a target is recycled, the proxy reads that target. After a state is applied,
 * it reads the multi-face intermediate target, or the source target when there is none.
 */
package com.elrovio.studio.function

import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.studio.AutoManualState
import com.elrovio.studio.function.automanual.AutoManualEffect2
import com.elrovio.studio.processor.MultiFaceEffectProcessor
import com.elrovio.studio.remold.FboEffectBase

class BrightenAutoManualListener(private val brightenProcessor: FaceBrightenProcessor, processor: MultiFaceEffectProcessor<*>) : AutoManualEffect2(processor) {

    /**
     * The base recycling runs first; then the recycled target is rebound as proxy input, keeping
     * the proxy's current input mode.
     */
    override fun recycleFbo(fboEntity: RenderTarget) {
        super.recycleFbo(fboEntity)
        (brightenProcessor.renderProxy as FboEffectBase).updateInput(fboEntity, (brightenProcessor.renderProxy as FboEffectBase).inputMode())
    }

    override fun applyAutoManualState(autoManualState: AutoManualState) {
        super.applyAutoManualState(autoManualState)
        // 没有多人脸中间结果时使用原图
        val inputFBOEntity = brightenProcessor.multiFaceMidFBOEntity ?: brightenProcessor.srcFBOEntity
        (brightenProcessor.renderProxy as FboEffectBase).updateInput(inputFBOEntity, (brightenProcessor.renderProxy as FboEffectBase).inputMode())
    }

}
