/*
 * Deferred task that applies one slim entity to the slim fragment's masked processor; when the
 * processor reports success, it forces a stack refresh and hands the processor's effect bitmap to
 * the magnifier.
 */
package com.elrovio.studio.function

import com.elrovio.studio.layer.SlimLayer

internal class SlimEntityAction(
    private val handler: SlimEntityHandler,
    private val slimEntity: SlimLayer.SlimEntity
) : () -> Unit {
    override fun invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33341)
        applySlimEntity()
        com.renvozo.library.appcia.anr.AnrTracer.exit(33341)
    }

    private fun applySlimEntity() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33342)
        // The task runs after a delay, so the fragment may no longer be attached; in that case
        // nothing is applied.
        if (handler.fragment.isAdded) {
            handler.fragment.getMaskedProcessor()?.let { processor ->
                if (processor.applyEntity(slimEntity)) {
                    SlimFragment.getStackLogic(handler.fragment).refresh(force = true)
                    // The processor is fetched again here, and if that returns null, the magnifier
                    // is given null.
                    SlimFragment.getMagnifyHost(handler.fragment)
                        .magnifyComponent.setMagnifyBitmap(handler.fragment.getMaskedProcessor()
                        ?.getEffectBitmap()
                    )
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(33342)
    }
}
