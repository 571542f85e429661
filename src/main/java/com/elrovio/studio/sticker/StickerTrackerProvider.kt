package com.elrovio.studio.sticker

import com.renvozo.library.appcia.anr.a

/**
 * Builds a new tracker per call, sharing the view model's visible array as the cache, so every
 * tracker reports against the same state.
 */
class StickerTrackerProvider(val fragment: StickerPagerFragment) : Function0<StickerVisibilityTracker> {

    override fun invoke(): StickerVisibilityTracker {
        a.e(6865)
        return StickerVisibilityTracker(
            this,
            fragment.getViewModel().getVisibleArray()
        ).also {
            a.a(6865)
        }
    }
}
