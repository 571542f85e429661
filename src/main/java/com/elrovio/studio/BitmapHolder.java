package com.elrovio.studio;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.renvozo.core.util.CacheUtil;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001B\u001b\u0012\b\u0010\u0019\u001a\u0004\u0018\u00010\u0007\u0012\b\b\u0002\u0010\u0012\u001a\u00020\f\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\b\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0004\b\b\u0010\tR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000bR\"\u0010\u0012\u001a\u00020\f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\b\u0010\r\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0015\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u00138\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0014R$\u0010\u0019\u001a\u0004\u0018\u00010\u00078\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u000e\u0010\u0016\u001a\u0004\b\n\u0010\t\"\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001c", d2 = {"Lcom/elrovio/studio/g;", "", "", "cachePath", "Lcotlin/t1;", "a", "(Ljava/lang/String;)V", "Landroid/graphics/Bitmap;", "d", "()Landroid/graphics/Bitmap;", "b", "Ljava/lang/String;", "", "Z", "c", "()Z", "f", "(Z)V", "memoryCache", "Ljava/lang/ref/WeakReference;", "Ljava/lang/ref/WeakReference;", "bitmapRef", "Landroid/graphics/Bitmap;", "e", "(Landroid/graphics/Bitmap;)V", "bitmap", "<init>", "(Landroid/graphics/Bitmap;Z)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class BitmapHolder {
    @Nullable
    private Bitmap bitmap;
    private String cachePath;
    private boolean memoryCache;
    private WeakReference<Bitmap> bitmapRef;

    public BitmapHolder(@Nullable Bitmap bitmap, boolean memoryCache) {
        this.bitmap = bitmap;
        this.memoryCache = memoryCache;
    }

    public BitmapHolder(Bitmap bitmap, boolean memoryCache, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(bitmap, (defaultsMask & 2) != 0 ? true : memoryCache);
    }

    public final void saveToCache(@NotNull String path) {
        AnrTracer.recordExit(12226);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(path, "cachePath");
        if (this.bitmap == null) {
            AnrTracer.recordEnter(12226);
            return;
        }
        this.cachePath = path;
        CacheUtil.androidBitmap2Cache(this.bitmap, path);
        if (this.memoryCache) {
            Bitmap current = this.bitmap;
            if (current != null) {
                this.bitmapRef = new WeakReference<>(current);
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        }
        this.bitmap = null;
        AnrTracer.recordEnter(12226);
    }

    public final boolean getMemoryCache() {
        AnrTracer.recordExit(12230);
        boolean z = this.memoryCache;
        AnrTracer.recordEnter(12230);
        return z;
    }

    @Nullable
    public final Bitmap loadBitmap() {
        AnrTracer.recordExit(12227);
        // Prefer the in-memory reference, otherwise decode from the cache file.
        WeakReference<Bitmap> weakReference = this.bitmapRef;
        this.bitmap = weakReference != null ? weakReference.get() : null;
        if (this.bitmap == null && !TextUtils.isEmpty(this.cachePath)) {
            this.bitmap = CacheUtil.cache2AndroidBitmap(this.cachePath);
        }
        Bitmap result = this.bitmap;
        AnrTracer.recordEnter(12227);
        return result;
    }

    @Nullable
    public final Bitmap getBitmap() {
        AnrTracer.recordExit(12228);
        Bitmap result = this.bitmap;
        AnrTracer.recordEnter(12228);
        return result;
    }

    public final void setBitmap(@Nullable Bitmap bitmap) {
        AnrTracer.recordExit(12229);
        this.bitmap = bitmap;
        AnrTracer.recordEnter(12229);
    }

    public final void setMemoryCache(boolean memoryCache) {
        AnrTracer.recordExit(12231);
        this.memoryCache = memoryCache;
        AnrTracer.recordEnter(12231);
    }
}
