/*
 * Undo history whose entries are AutoManualState objects, each saved to its own file under a
 * studio cache directory chosen by cacheName. RingBuffer decides which positions to write, read
 * and remove. This class maps each position pair to the absolute key startPosition + offset, which
 * serves both as the SparseArray key and as the file name. Writes call saveToCache on an entry
 * before indexing it, and removals call release on it before dropping the key. Reads look only in
 * the SparseArray.
 */
package com.elrovio.studio;

import android.util.SparseArray;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

import app.util.AppContextHolder;

public final class FileRingCache extends RingBuffer<AutoManualState> {
    @NotNull
    private SparseArray<AutoManualState> autoManualStateCache;
    private String cachePath;

    public FileRingCache(int maxSize, @NotNull String cacheName) {
        super(maxSize);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cacheName, "cacheName");
        // Pushes a null base entry at offset 0, so the first real push lands at offset 1 and undo
        // can come back to the empty state. This runs before the two fields below are assigned,
        // which works only because putEntry uses neither field when the object is null.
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
        // A missing key, such as the never-stored null base entry, returns null.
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

    /**
     * Only later putEntry calls build their paths from the new value; files that were already
     * written stay where they are.
     */
    public final void setCachePath(String cachePath) {
        AnrTracer.recordExit(12330);
        this.cachePath = cachePath;
        AnrTracer.recordEnter(12330);
    }

    /**
     * Example: startPosition 3 and offset 2 write the file cachePath/5 under key 5. A null object
     * is only logged, and any entry already stored at that key stays in place.
     */
    public void putEntry(int startPosition, int offset, @Nullable AutoManualState obj) {
        AnrTracer.recordExit(12331);
        StringBuilder append = new StringBuilder().append("缓存：").append(startPosition).append(" + ").append(offset);
        String sb = append.toString();
        ViewUtils.log(sb, "dev", null, 2, null);
        if (obj != null) {
            // Each entry is stored in its own file named after its absolute index.
            StringBuilder pathBuilder = new StringBuilder().append(this.cachePath).append(File.separator);
            String itemPath = pathBuilder.append(startPosition + offset).toString();
            // Saving comes before indexing, so an entry appears in the SparseArray only after its
            // saveToCache has returned.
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
        // Only entries that were actually stored are released; the null base slot and keys already
        // removed are skipped.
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
