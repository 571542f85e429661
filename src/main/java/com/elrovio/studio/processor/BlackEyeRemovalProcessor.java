package com.elrovio.studio.processor;

import android.graphics.Bitmap;

import com.renvozo.core.processor.RemoveBlackEyeProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

public final class BlackEyeRemovalProcessor extends MaskedEffectProcessor<Bitmap> {
    @Override // com.elrovio.studio.processor.MaskedEffectProcessor
    public void applyEffect(Bitmap bitmap, Bitmap bitmap2) {
        AnrTracer.methodEnter(39429);
        removeBlackEye(bitmap, bitmap2);
        AnrTracer.methodExit(39429);
    }

    public void removeBlackEye(@org.jetbrains.annotations.NotNull Bitmap lastEffectBitmap, @org.jetbrains.annotations.NotNull Bitmap mask) {
        AnrTracer.methodEnter(39428);
        Intrinsics.checkParameterIsNotNull(lastEffectBitmap, "lastEffectBitmap");
        Intrinsics.checkParameterIsNotNull(mask, "mask");
        RemoveBlackEyeProcessor.removeBlackEye(lastEffectBitmap, mask);
        AnrTracer.methodExit(39428);
    }
}
