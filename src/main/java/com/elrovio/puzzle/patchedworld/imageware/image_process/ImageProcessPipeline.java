/*
 * Holds the decoded NativeBitmaps of one image, keyed by ImageState, together with the path each
 * came from. loadBitmap and setBitmap each release whatever is held and then store a single state
 * entry, so after either call exactly one state maps to a bitmap. release recycles held bitmaps
 * and empties every map, after which getBitmap and getPath return null. The mutating methods lock
 * the instance and call one another while holding the lock, which Java's reentrant monitors allow.
 */
package com.elrovio.puzzle.patchedworld.imageware.image_process;

import androidx.annotation.NonNull;

import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableClass;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableField;
import com.elrovio.puzzle.patchedworld.imageware.image_process.types.ImageState;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.util.AppContextHolder;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

@EvaluableClass(dimensions = "content")
public class ImageProcessPipeline {
    private static final String TAG = "ImageProcessPipeline";
    private EnumMap<ImageState, NativeBitmap> bitmapsByState = new EnumMap<>(ImageState.class);
    private HashMap<String, NativeBitmap> bitmapsByPath = new HashMap<>(4);
    private EnumMap<ImageState, String> pathsByState = new EnumMap<>(ImageState.class);
    private HashMap<String, String> pathsByKey = new HashMap<>(4);
    /**
     * A bitmap present here is skipped when release recycles the state map's bitmaps, so it
     * survives a release.
     */
    private final Map<ImageState, NativeBitmap> syncBitmaps = Collections.synchronizedMap(new EnumMap<>(ImageState.class));
    @EvaluableField(dimensions = "content")
    private String name;

    private boolean containsBitmap(NativeBitmap nativeBitmap) {
        AnrTracer.recordExit(17080);
        boolean containsValue = this.syncBitmaps.containsValue(nativeBitmap);
        AnrTracer.recordEnter(17080);
        return containsValue;
    }

    public NativeBitmap getBitmap(ImageState imageState) {
        AnrTracer.recordExit(17076);
        NativeBitmap nativeBitmap = this.bitmapsByState.get(imageState);
        AnrTracer.recordEnter(17076);
        return nativeBitmap;
    }

    public String getPath(ImageState imageState) {
        AnrTracer.recordExit(17077);
        String str = this.pathsByState.get(imageState);
        AnrTracer.recordEnter(17077);
        return str;
    }

    public void release() {
        synchronized (this) {
            AnrTracer.recordExit(17075);
            if (this.bitmapsByState != null && this.bitmapsByState.size() > 0) {
                for (NativeBitmap nativeBitmap : this.bitmapsByState.values()) {
                    // A bitmap is recycled only if it is still valid and not also held in
                    // syncBitmaps. The map is cleared either way.
                    if (BitmapUtils.isValid(nativeBitmap) && !containsBitmap(nativeBitmap)) {
                        BitmapUtils.recycleIfValid(nativeBitmap);
                    }
                }
                this.bitmapsByState.clear();
            }
            if (this.bitmapsByPath != null && this.bitmapsByPath.size() > 0) {
                for (NativeBitmap nativeBitmap2 : this.bitmapsByPath.values()) {
                    // Bitmaps in the path map are recycled without the syncBitmaps check.
                    if (BitmapUtils.isValid(nativeBitmap2)) {
                        BitmapUtils.recycleIfValid(nativeBitmap2);
                    }
                }
                this.bitmapsByPath.clear();
            }
            this.pathsByState.clear();
            this.pathsByKey.clear();
            AnrTracer.recordEnter(17075);
        }
    }

    /**
     * Last bitmap and path stored by setBitmap or loadBitmap; release leaves these two fields
     * unchanged.
     */
    private NativeBitmap currentBitmap = null;
    private String currentPath = null;

    public String getName() {
        AnrTracer.recordExit(17073);
        String str = this.name;
        AnrTracer.recordEnter(17073);
        return str;
    }

    public boolean hasBitmaps() {
        boolean z;
        synchronized (this) {
            AnrTracer.recordExit(17078);
            // Counts only the state map; entries in the path maps or syncBitmaps alone do not make
            // this true.
            z = this.bitmapsByState.size() > 0;
            AnrTracer.recordEnter(17078);
        }
        return z;
    }

    public ImageProcessPipeline setBitmap(NativeBitmap nativeBitmap, String str, ImageState imageState) {
        synchronized (this) {
            AnrTracer.recordExit(17079);
            // Because release runs first, passing the bitmap this pipeline already holds would
            // recycle it before it is stored again.
            if (hasBitmaps()) {
                release();
            }
            this.currentBitmap = nativeBitmap;
            this.currentPath = str;
            this.bitmapsByState.put(imageState, this.currentBitmap);
            this.pathsByState.put(imageState, this.currentPath);
            AnrTracer.recordEnter(17079);
        }
        return this;
    }

    public void setName(@NonNull String str) {
        AnrTracer.recordExit(17074);
        this.name = str;
        AnrTracer.recordEnter(17074);
    }

    public ImageProcessPipeline loadWithState(String str, int i2, int i3, ImageState imageState) {
        ImageProcessPipeline loadBitmap;
        synchronized (this) {
            AnrTracer.recordExit(17079);
            // Loads into the given state and passes true for the loadBitmap flag.
            loadBitmap = loadBitmap(str, i2, i3, true, imageState);
            AnrTracer.recordEnter(17079);
        }
        return loadBitmap;
    }

    public ImageProcessPipeline load(String str, int i2, int i3, boolean z) {
        ImageProcessPipeline loadBitmap;
        synchronized (this) {
            AnrTracer.recordExit(17079);
            // Loads into ImageState.ORIGINAL.
            loadBitmap = loadBitmap(str, i2, i3, z, ImageState.ORIGINAL);
            AnrTracer.recordEnter(17079);
        }
        return loadBitmap;
    }

    public ImageProcessPipeline loadBitmap(String str, int i2, int i3, boolean z, ImageState imageState) {
        synchronized (this) {
            AnrTracer.recordExit(17079);
            if (hasBitmaps()) {
                release();
            }
            // Decodes the file at str with the app decoder, passing i2 and i3 through, and wraps
            // the result as a NativeBitmap. The earlier state bitmaps were released just above.
            this.currentBitmap = NativeBitmap.createBitmap(com.elrovio.util.common.BitmapUtils.decodeBitmap(AppContextHolder.getApplication(), str, i2, i3, false, true));
            // name becomes the path, so getName reports the last loaded file.
            this.name = str;
            this.bitmapsByState.put(imageState, this.currentBitmap);
            // The path stored is the loaded path str.
            this.currentPath = str;
            this.pathsByState.put(imageState, this.currentPath);
            AnrTracer.recordEnter(17079);
        }
        return this;
    }
}
