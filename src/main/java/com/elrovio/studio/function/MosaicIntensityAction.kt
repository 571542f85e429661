/*
 * Deferred task, built by MosaicIntensityObserver, that sets the fragment's mosaic pen size from
 * an intensity value.
 */
package com.elrovio.studio.function

internal class MosaicIntensityAction(
    private val observer: MosaicIntensityObserver,
    private val intensity: Float
) : () -> Unit {

    override fun invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21407)
        applyIntensity()
        com.renvozo.library.appcia.anr.AnrTracer.exit(21407)
    }

    private fun applyIntensity() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21408)
        // Pen size is double the intensity, e.g. 5.0 becomes 10.0; a null processor skips the
        // update.
        MosaicFragment.getMosaicProcessor(observer.fragment)?.setPenSize(intensity * 2)
        com.renvozo.library.appcia.anr.AnrTracer.exit(21408)
    }
}
