/*
 * Holds one bitmap that can be moved out to a cache file and brought back on demand. saveToCache
 * writes the bitmap to the given path and drops the strong reference; when memoryCache is on, it
 * keeps only a weak reference. loadBitmap returns the weakly held bitmap if it is still alive and
 * otherwise decodes it again from the file. Call saveToCache before loadBitmap: with no weak
 * reference and no cache path, loadBitmap clears the held bitmap and returns null.
 */
package com.elrovio.studio;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.renvozo.core.util.CacheUtil;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;


public final class BitmapHolder {
    @Nullable
    private Bitmap bitmap;
    private String cachePath;
    private boolean memoryCache;
    /**
     * Set only by saveToCache, so a saved bitmap can be reused without decoding as long as the
     * garbage collector has not reclaimed it.
     */
    private WeakReference<Bitmap> bitmapRef;

    public BitmapHolder(@Nullable Bitmap bitmap, boolean memoryCache) {
        this.bitmap = bitmap;
        this.memoryCache = memoryCache;
    }

    /**
     * Bit 2 of defaultsMask forces memoryCache to true: mask 2 with false still gives true, and
     * other bits are ignored.
     */
    public BitmapHolder(Bitmap bitmap, boolean memoryCache, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(bitmap, (defaultsMask & 2) != 0 ? true : memoryCache);
    }

    public final void saveToCache(@NotNull String path) {
        AnrTracer.recordExit(12226);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(path, "cachePath");
        // With nothing to save, cachePath keeps its old value, so a later loadBitmap reads the
        // earlier file, if there is one.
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
        // After this, the weak reference and the file are the only ways to get the pixels back.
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
        // The field is replaced on every call, and the result is held strongly again until the
        // next saveToCache.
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
