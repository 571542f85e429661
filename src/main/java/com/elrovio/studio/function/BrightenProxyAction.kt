/*
 * Callback that points the processor's render proxy at its multi-face intermediate target, keeping
 * the input mode, and does nothing while that target is null.
 */
package com.elrovio.studio.function

import com.elrovio.studio.processor.MultiFaceEffectProcessor
import com.elrovio.studio.remold.FboEffectBase

class BrightenProxyAction(private val processor: MultiFaceEffectProcessor<*>) : () -> Unit {

    override fun invoke() {
        val proxy = processor.renderProxy as FboEffectBase
        processor.multiFaceMidFBOEntity?.let { proxy.updateInput(it, proxy.inputMode()) }
    }
}
