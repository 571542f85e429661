/*
 * Applies a face-slimming warp to a bitmap. It casts the base class's untyped mask to slim
 * parameters, then passes their start point, end point, radius and strength to the slim processor.
 */
package com.elrovio.studio.processor;

import android.graphics.Bitmap;

import com.elrovio.studio.layer.SlimLayer;
import com.renvozo.core.processor.FaceSlimProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;
public final class FaceSlimEffect extends MaskedEffectProcessor {
    // Generic entry from the base class; this effect's mask holds the slim parameters.
    @Override
    public void processMask(Bitmap lastEffectBitmap, Object mask) {
        AnrTracer.enter(16731);
        // Any other mask type throws ClassCastException here, before the processor is called.
        applyEffect(lastEffectBitmap, (SlimLayer.SlimParams) mask);
        AnrTracer.exit(16731);
    }

    public void applyEffect(Bitmap lastEffectBitmap, SlimLayer.SlimParams mask) {
        AnrTracer.enter(16730);
        FaceSlimProcessor.renderProc(lastEffectBitmap, mask.getStartPoint(), mask.getEndPoint(), mask.getRadius(), mask.getStrength());
        AnrTracer.exit(16730);
    }
}
