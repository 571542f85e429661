package com.elrovio.studio.processor;

import android.graphics.Bitmap;

import com.elrovio.studio.layer.EyeEnlargeLayer;
import com.renvozo.core.processor.EyeZoomProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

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
