/*
 * Implements MediaCache with no storage: put discards its arguments and release does nothing.
 */
package com.renvozo.common.video.videocache.cache;

import com.renvozo.common.video.videocache.SourceInfo;
import com.renvozo.library.appcia.anr.AnrTracer;

public class NullCache implements MediaCache {
    @Override
    public void put(String url, SourceInfo info) {
        AnrTracer.recordExit(62108);
        AnrTracer.recordEnter(62108);
    }

    @Override
    public SourceInfo get(String url) {
        AnrTracer.recordExit(62107);
        AnrTracer.recordEnter(62107);
        // Null is returned for every URL, so callers must treat a null result as a cache miss.
        return null;
    }

    @Override
    public void release() {
        AnrTracer.recordExit(62109);
        AnrTracer.recordEnter(62109);
    }
}
