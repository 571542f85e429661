/*
 * Contract for caching SourceInfo per URL string, with a release hook.
 */
package com.renvozo.common.video.videocache.cache;

import com.renvozo.common.video.videocache.SourceInfo;

public interface MediaCache {
    void put(String url, SourceInfo info);

    SourceInfo get(String url);

    void release();
}
