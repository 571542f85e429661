/*
 * Cache processor that writes its stored string into a disk LRU cache editor through
 * DiskCacheUtil.cacheUrlToEditor.
 */
package com.renvozo.hwbusinesskit.core.utils;

public final class StringKeyCacheProcessor implements DiskCacheUtil.ICacheProcessor {
    public final String key;

    public StringKeyCacheProcessor(String key){
        this.key = key;
    }

    @Override
    public void doCache(com.jakewharton.disklrucache.DiskLruCache.Editor editor) {
        DiskCacheUtil.cacheUrlToEditor(key, editor);
    }
}
