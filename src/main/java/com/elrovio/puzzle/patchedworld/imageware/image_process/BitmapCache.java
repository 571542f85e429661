/*
 * Process-wide holder that passes a bitmap from one component to another under an int key.
 * putBitmap is the only way entries get added, and it first removes whatever sits under the
 * previous key, so the cache holds at most one bitmap at a time. takeBitmap removes what it
 * returns. Every method that touches the map or lastKey locks the instance.
 */
package com.elrovio.puzzle.patchedworld.imageware.image_process;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.renvozo.library.appcia.anr.AnrTracer;

public class BitmapCache {
    private int lastKey = 0;
    private SparseArray<Bitmap> bitmaps = new SparseArray<>();
    private static volatile BitmapCache instance = null;

    public static BitmapCache getInstance() {
        Throwable th;
        AnrTracer.recordExit(16805);
        // The outer null check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (BitmapCache.class) {
                try {
                    if (instance == null) {
                        instance = new BitmapCache();
                    }
                } catch (Throwable th2) {
                    th = th2;
                    AnrTracer.recordEnter(16805);
                    throw th2;
                }
            }
        }
        BitmapCache bitmapCache = instance;
        AnrTracer.recordEnter(16805);
        return bitmapCache;
    }

    public Bitmap takeBitmap(int i2) {
        Bitmap bitmap;
        synchronized (this) {
            AnrTracer.recordExit(16808);
            // Returns null when nothing is stored under the key; e.g. after putBitmap(a, 5) then
            // putBitmap(b, 9), takeBitmap(5) gives null.
            bitmap = this.bitmaps.get(i2);
            this.bitmaps.remove(i2);
            AnrTracer.recordEnter(16808);
        }
        return bitmap;
    }

    public void clear() {
        synchronized (this) {
            AnrTracer.recordExit(16809);
            this.lastKey = 0;
            if (this.bitmaps.size() != 0) {
                this.bitmaps.clear();
            }
            AnrTracer.recordEnter(16809);
        }
    }

    public void remove(int i2) {
        synchronized (this) {
            AnrTracer.recordExit(16807);
            this.bitmaps.remove(i2);
            AnrTracer.recordEnter(16807);
        }
    }

    // Drops the bitmap stored under the previous key before storing the new one.
    public void putBitmap(Bitmap bitmap, int i2) {
        synchronized (this) {
            AnrTracer.recordExit(16806);
            this.bitmaps.remove(this.lastKey);
            this.bitmaps.put(i2, bitmap);
            this.lastKey = i2;
            AnrTracer.recordEnter(16806);
        }
    }
}
