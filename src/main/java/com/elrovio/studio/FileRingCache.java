package com.elrovio.studio;

import android.util.SparseArray;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

import app.util.AppContextHolder;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\r\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u001e\u001a\u00020\u0003\u0012\u0006\u0010\u001f\u001a\u00020\u0015\u00a2\u0006\u0004\b \u0010!J)\u0010\b\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00032\b\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ!\u0010\n\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\f\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\f\u0010\rR(\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00020\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\f\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R*\u0010\u001d\u001a\n \u0016*\u0004\u0018\u00010\u00150\u00158\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001c\u00a8\u0006\"", d2 = {"Lcom/elrovio/studio/d;", "Lcom/elrovio/studio/e0;", "Lcom/elrovio/studio/e;", "", "startPosition", "offset", "obj", "Lcotlin/t1;", "p", "(IILcom/elrovio/studio/e;)V", "s", "(II)Lcom/elrovio/studio/e;", "e", "(II)V", "Landroid/util/SparseArray;", "Landroid/util/SparseArray;", "q", "()Landroid/util/SparseArray;", "t", "(Landroid/util/SparseArray;)V", "autoManualStateCache", "", "kotlin.jvm.PlatformType", "f", "Ljava/lang/String;", "r", "()Ljava/lang/String;", "u", "(Ljava/lang/String;)V", "cachePath", "maxSize", "cacheName", "<init>", "(ILjava/lang/String;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class FileRingCache extends RingBuffer<AutoManualState> {
    @NotNull
    private SparseArray<AutoManualState> autoManualStateCache;
    private String cachePath;

    public FileRingCache(int maxSize, @NotNull String cacheName) {
        super(maxSize);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cacheName, "cacheName");
        push(null);
        this.autoManualStateCache = new SparseArray();
        String studioCacheDir = AppStoragePaths.getStudioCacheDir(AppContextHolder.getContext(), cacheName);
        this.cachePath = studioCacheDir;
    }

    @NotNull
    public final SparseArray<AutoManualState> getAutoManualStateCache() {
        AnrTracer.recordExit(12327);
        SparseArray<AutoManualState> cache = this.autoManualStateCache;
        AnrTracer.recordEnter(12327);
        return cache;
    }

    @Nullable
    public AutoManualState getEntry(int startPosition, int offset) {
        AnrTracer.recordExit(12333);
        StringBuilder append = new StringBuilder().append("获取：").append(startPosition).append(" + ").append(offset);
        String sb = append.toString();
        ViewUtils.log(sb, "dev", null, 2, null);
        AutoManualState autoManualState = this.autoManualStateCache.get(startPosition + offset);
        AnrTracer.recordEnter(12333);
        return autoManualState;
    }

    public final void setAutoManualStateCache(@NotNull SparseArray<AutoManualState> autoManualStateCache) {
        AnrTracer.recordExit(12328);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(autoManualStateCache, "<set-?>");
        this.autoManualStateCache = autoManualStateCache;
        AnrTracer.recordEnter(12328);
    }

    public final String getCachePath() {
        AnrTracer.recordExit(12329);
        String str = this.cachePath;
        AnrTracer.recordEnter(12329);
        return str;
    }

    public final void setCachePath(String cachePath) {
        AnrTracer.recordExit(12330);
        this.cachePath = cachePath;
        AnrTracer.recordEnter(12330);
    }

    public void putEntry(int startPosition, int offset, @Nullable AutoManualState obj) {
        AnrTracer.recordExit(12331);
        StringBuilder append = new StringBuilder().append("缓存：").append(startPosition).append(" + ").append(offset);
        String sb = append.toString();
        ViewUtils.log(sb, "dev", null, 2, null);
        if (obj != null) {
            // Each entry is stored in its own file named after its absolute index.
            StringBuilder pathBuilder = new StringBuilder().append(this.cachePath).append(File.separator);
            String itemPath = pathBuilder.append(startPosition + offset).toString();
            obj.saveToCache(itemPath);
            this.autoManualStateCache.put(startPosition + offset, obj);
        }
        AnrTracer.recordEnter(12331);
    }

    @Override // com.elrovio.studio.RingBuffer
    public AutoManualState readItem(int startPosition, int offset) {
        AnrTracer.recordExit(12334);
        AutoManualState entry = getEntry(startPosition, offset);
        AnrTracer.recordEnter(12334);
        return entry;
    }

    @Override // com.elrovio.studio.RingBuffer
    public void removeItem(int startPosition, int offset) {
        AnrTracer.recordExit(12335);
        StringBuilder append = new StringBuilder().append("移除：").append(startPosition).append(" + ").append(offset);
        String sb = append.toString();
        ViewUtils.log(sb, "dev", null, 2, null);
        AutoManualState autoManualState = this.autoManualStateCache.get(startPosition + offset);
        if (autoManualState != null) {
            autoManualState.release();
            this.autoManualStateCache.remove(startPosition + offset);
        }
        AnrTracer.recordEnter(12335);
    }

    @Override // com.elrovio.studio.RingBuffer
    public void writeItem(int startPosition, int offset, @Nullable AutoManualState obj) {
        AnrTracer.recordExit(12332);
        putEntry(startPosition, offset, obj);
        AnrTracer.recordEnter(12332);
    }
}
