package com.elrovio.studio.processor;

import android.graphics.Bitmap;

import com.renvozo.core.processor.MteEliminatePenProcessor;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

public final class PenEliminationProcessor extends MaskedEffectProcessor<Bitmap> {
    @Override // com.elrovio.studio.processor.MaskedEffectProcessor
    public void applyEffect(Bitmap bitmap, Bitmap bitmap2) {
        AnrTracer.methodEnter(28852);
        eliminatePen(bitmap, bitmap2);
        AnrTracer.methodExit(28852);
    }

    public void eliminatePen(@org.jetbrains.annotations.NotNull Bitmap lastEffectBitmap, @org.jetbrains.annotations.NotNull Bitmap mask) {
        AnrTracer.methodEnter(28851);
        Intrinsics.checkParameterIsNotNull(lastEffectBitmap, "lastEffectBitmap");
        Intrinsics.checkParameterIsNotNull(mask, "mask");
        NativeBitmap nativeBitmap = NativeBitmap.createBitmap(lastEffectBitmap);
        MteEliminatePenProcessor.eliminatePen(nativeBitmap, mask);
        Bitmap image = nativeBitmap.getImage();
        Intrinsics.checkExpressionValueIsNotNull(image, "image");
        setEffectBitmap(image);
        nativeBitmap.recycle();
        AnrTracer.methodExit(28851);
    }
}
