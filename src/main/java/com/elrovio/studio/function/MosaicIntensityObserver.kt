/*
 * Observes mosaic intensity changes and, rather than applying each value at once, wraps it in a
 * MosaicIntensityAction that the fragment runs once the studio is ready.
 */
package com.elrovio.studio.function

import androidx.lifecycle.Observer

class MosaicIntensityObserver(val fragment: MosaicFragment) : Observer<Float> {
    override fun onChanged(t: Float) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41156)
        onIntensityChanged(t)
        com.renvozo.library.appcia.anr.AnrTracer.exit(41156)
    }

    private fun onIntensityChanged(intensity: Float) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41157)
        fragment.runAfterStudioReady(MosaicIntensityAction(this, intensity))
        com.renvozo.library.appcia.anr.AnrTracer.exit(41157)
    }
}
