package com.elrovio.studio.effect;

import android.graphics.Bitmap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\f\u001a\u00020\u0005\u00a2\u0006\u0004\b\r\u0010\u000bJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004R\"\u0010\f\u001a\u00020\u00058\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000b\u00a8\u0006\u000e", d2 = {"Lcom/elrovio/studio/effect/s;",
        "Lcom/elrovio/studio/effect/k;", "", "f", "()Z", "Landroid/graphics/Bitmap;", "i",
        "Landroid/graphics/Bitmap;", "s", "()Landroid/graphics/Bitmap;", "t", "(Landroid/graphics/Bitmap;)V", "bitmap",
        "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class BitmapEffect extends StudioEffect {
    @NotNull
    private Bitmap bitmap;

    public BitmapEffect(@NotNull Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        this.bitmap = bitmap;
        setBitmapReference(new WeakReference<>(this.bitmap));
        setWidth(this.bitmap.getWidth());
        setHeight(this.bitmap.getHeight());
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
