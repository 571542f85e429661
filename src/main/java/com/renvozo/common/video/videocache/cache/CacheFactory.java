/*
 * Builds MediaCache instances: the memory variant returns a NullCache that stores nothing, and the
 * disk variant returns an Encoder built from the given Context.
 */
package com.renvozo.common.video.videocache.cache;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;

public class CacheFactory {
    public static MediaCache createMemoryCache() {
        AnrTracer.recordExit(62286);
        NullCache nullCache = new NullCache();
        AnrTracer.recordEnter(62286);
        return nullCache;
    }

    public static MediaCache createDiskCache(Context context) {
        AnrTracer.recordExit(62285);
        Encoder encoder = new Encoder(context);
        AnrTracer.recordEnter(62285);
        return encoder;
    }
}
