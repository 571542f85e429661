/*
 * Background task that stores one disk cache entry. It initialises DiskCacheUtil, converts the key
 * with convertMurmurHash64Hex, opens an editor, lets the supplied processor write into it and then
 * flushes. IOException is only logged.
 */
package com.renvozo.hwbusinesskit.core.utils;

import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;

import java.io.IOException;

class DiskCacheTask extends AbsNamedRunnable {
    final boolean versionClear;
    final String asKey;
    final DiskCacheUtil.ICacheProcessor cache;

    DiskCacheTask(String name, boolean versionClear, String asKey, DiskCacheUtil.ICacheProcessor cache) {
        super(name);
        this.versionClear = versionClear;
        this.asKey = asKey;
        this.cache = cache;
    }

    @Override
    public void execute() {
        DiskCacheUtil.init(versionClear, "file");
        // The whole task is skipped when initialisation leaves no cache holder.
        if (DiskCacheUtil.getLogHolder() != null) {
            String key = DiskCacheUtil.convertMurmurHash64Hex(asKey);
            try {
                library.disk.lru.cache.CacheEditor editor = DiskCacheUtil.getLogHolder().edit(key);
                // A null editor means nothing is written for this key.
                if (editor != null) {
                    //do cache
                    cache.doCache(editor);
                }
                // The flush runs whether or not an editor was obtained.
                DiskCacheUtil.getLogHolder().flush();
            } catch (IOException e) {
                TestLog.log(e);
            }
        }
    }
}
