package com.elrovio.studio.effect;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

public final class BitmapEffect extends StudioEffect {
    @NotNull
    private Bitmap bitmap;

    public BitmapEffect(@NotNull Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        this.bitmap = bitmap;
        setImageRef(new WeakReference<>(this.bitmap));
        setWidthRatio(this.bitmap.getWidth());
        setHeightRatio(this.bitmap.getHeight());
    }

    @NotNull
    public final Bitmap getBitmap() {
        AnrTracer.enter(7996);
        Bitmap bitmap = this.bitmap;
        AnrTracer.exit(7996);
        return bitmap;
    }

    public final void setBitmap(@NotNull Bitmap bitmap) {
        AnrTracer.enter(7997);
        Intrinsics.checkParameterIsNotNull(bitmap, "<set-?>");
        this.bitmap = bitmap;
        AnrTracer.exit(7997);
    }

    @Override // com.elrovio.studio.effect.StudioEffect
    public boolean hasChanges() {
        AnrTracer.enter(7995);
        AnrTracer.exit(7995);
        return false;
    }
}
