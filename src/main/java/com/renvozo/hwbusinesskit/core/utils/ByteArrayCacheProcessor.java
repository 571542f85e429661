/*
 * Cache processor that writes a fixed byte array into a disk LRU cache editor by passing it to
 * DiskCacheUtil.writeBytesToEditor.
 */
package com.renvozo.hwbusinesskit.core.utils;

public final class ByteArrayCacheProcessor implements DiskCacheUtil.ICacheProcessor {
    public final byte[] data;

    public ByteArrayCacheProcessor(byte[] data) {
        this.data = data;
    }


    @Override
    public final void doCache(com.jakewharton.disklrucache.DiskLruCache.Editor editor) {
        DiskCacheUtil.writeBytesToEditor(data, editor);
    }
}
