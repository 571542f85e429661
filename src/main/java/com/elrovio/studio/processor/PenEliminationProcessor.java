package com.elrovio.studio.processor;

import android.graphics.Bitmap;

import com.renvozo.core.processor.MteEliminatePenProcessor;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u001f\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\n", d2 = {"Lcom/elrovio/studio/processor/d;", "Lcom/elrovio/studio/processor/b;", "Landroid/graphics/Bitmap;", "lastEffectBitmap", "mask", "Lcotlin/t1;", "V", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;)V", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
