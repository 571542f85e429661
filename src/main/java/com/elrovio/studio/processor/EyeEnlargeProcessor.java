package com.elrovio.studio.processor;

import android.graphics.Bitmap;

import com.elrovio.studio.layer.EyeEnlargeLayer;
import com.renvozo.core.processor.EyeZoomProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"Lcom/elrovio/studio/processor/e;", "Lcom/elrovio/studio/processor/b;", "Lcom/elrovio/studio/layer/EyeEnlargeLayer$a;", "Landroid/graphics/Bitmap;", "lastEffectBitmap", "eyesEnlargeEntity", "Lcotlin/t1;", "V", "(Landroid/graphics/Bitmap;Lcom/elrovio/studio/layer/EyeEnlargeLayer$a;)V", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class EyeEnlargeProcessor extends MaskedEffectProcessor<EyeEnlargeLayer.EyeEnlargeEntity> {

    @Override // com.elrovio.studio.processor.MaskedEffectProcessor
    public void applyEffect(Bitmap bitmap, EyeEnlargeLayer.EyeEnlargeEntity eyeEnlargeEntity) {
        AnrTracer.methodEnter(5250);
        enlargeEyes(bitmap, eyeEnlargeEntity);
        AnrTracer.methodExit(5250);
    }

    public void enlargeEyes(@org.jetbrains.annotations.NotNull Bitmap lastEffectBitmap, @org.jetbrains.annotations.NotNull EyeEnlargeLayer.EyeEnlargeEntity eyesEnlargeEntity) {
        AnrTracer.methodEnter(5249);
        Intrinsics.checkParameterIsNotNull(lastEffectBitmap, "lastEffectBitmap");
        Intrinsics.checkParameterIsNotNull(eyesEnlargeEntity, "eyesEnlargeEntity");
        EyeZoomProcessor.renderProc(lastEffectBitmap, eyesEnlargeEntity.getFaceData(), eyesEnlargeEntity.getInterPoint(), eyesEnlargeEntity.getAlpha());
        AnrTracer.methodExit(5249);
    }
}
