/*
 * Smooths wrinkles in a bitmap under a bitmap mask by passing both to the wrinkle processor's
 * manual cleaner, with fixed rectangle and integer arguments.
 */
package com.elrovio.studio.processor;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.renvozo.core.processor.WrinkleSmoothProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;
public final class WrinkleSmoothEffect extends MaskedEffectProcessor<Bitmap> {
    // Generic entry; this effect's mask is a bitmap.
    public void processMask(Bitmap lastEffectBitmap, Object mask) {
        AnrTracer.enter(19251);
        // A non-bitmap mask throws ClassCastException here. A null mask passes the cast and
        // reaches the processor as null.
        applyEffect(lastEffectBitmap, (Bitmap) mask);
        AnrTracer.exit(19251);
    }

    @Override
    public void applyEffect(Bitmap lastEffectBitmap, Bitmap mask) {
        AnrTracer.enter(19250);
        WrinkleSmoothProcessor.wrinkleCleanerManual(lastEffectBitmap, mask, new Rect(-1, -1, -1, -1), 100);
        AnrTracer.exit(19250);
    }
}
