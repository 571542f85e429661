package com.elrovio.studio.processor;

import android.graphics.Bitmap;

import com.renvozo.core.processor.RemoveSpotsProcessor;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

public final class SpotRemovalProcessor extends MaskedEffectProcessor<Bitmap> {
    @Override // com.elrovio.studio.processor.MaskedEffectProcessor
    public void applyEffect(Bitmap bitmap, Bitmap bitmap2) {
        AnrTracer.methodEnter(4755);
        removeSpots(bitmap, bitmap2);
        AnrTracer.methodExit(4755);
    }

    public void removeSpots(@org.jetbrains.annotations.NotNull Bitmap lastEffectBitmap, @org.jetbrains.annotations.NotNull Bitmap mask) {
        AnrTracer.methodEnter(4754);
        Intrinsics.checkParameterIsNotNull(lastEffectBitmap, "lastEffectBitmap");
        Intrinsics.checkParameterIsNotNull(mask, "mask");
        NativeBitmap nativeBitmap = NativeBitmap.createBitmap(lastEffectBitmap);
        RemoveSpotsProcessor.removeSpots2(nativeBitmap, mask);
        Intrinsics.checkExpressionValueIsNotNull(nativeBitmap, "nativeBitmap");
        Bitmap image = nativeBitmap.getImage();
        Intrinsics.checkExpressionValueIsNotNull(image, "nativeBitmap.image");
        setEffectBitmap(image);
        nativeBitmap.recycle();
        AnrTracer.methodExit(4754);
    }
}
