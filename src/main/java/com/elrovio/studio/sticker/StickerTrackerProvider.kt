/*
 * Supplies a StickerVisibilityTracker on each invoke, handing it this provider and the fragment
 * view model's visible array as its cache map.
 */
package com.elrovio.studio.sticker

import com.renvozo.library.appcia.anr.AnrTracer
class StickerTrackerProvider(val fragment: StickerPagerFragment) : Function0<StickerVisibilityTracker> {

    override fun invoke(): StickerVisibilityTracker {
        AnrTracer.enter(6865)
        return StickerVisibilityTracker(
            this,
            fragment.getViewModel().getVisibleArray()
        ).also {
            AnrTracer.exit(6865)
        }
    }
}
