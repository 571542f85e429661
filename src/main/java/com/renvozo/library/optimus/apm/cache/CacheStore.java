/*
 * Defines the local cache contract for saving tagged byte records with a timestamp and for reading
 * or removing them, and hands out one shared store. getInstance creates the SQLite-backed store
 * lazily, checking the field again inside the class lock so that concurrent first calls build only
 * one instance.
 */
package com.renvozo.library.optimus.apm.cache;

import java.util.List;

/**
 *  本地缓存数据管理
 */
public abstract class CacheStore{

    public static class CacheEntry{
        public final byte[] data;
        public final long time;
        public final String tag;
        /**
         * Stays -1 until a database insert assigns the row id; remove then uses a positive id to
         * target that single row.
         */
        public long rowId = -1;

        public CacheEntry(byte[] data, long time, String tag) {
            this.data = data;
            this.time = time;
            this.tag = tag;
        }

        public CacheEntry(long rowId, byte[] data, long time, String tag) {
            this.rowId = rowId;
            this.data = data;
            this.time = time;
            this.tag = tag;
        }
    }

    private static CacheStore instance;

    public static CacheStore getInstance(){
        if(instance==null){
            synchronized ((CacheStore.class)){
                if(instance==null){
                    instance = new DbCacheStore();
                }
            }
        }
        return instance;
    }

    public abstract boolean save(String tag, byte[] data);

    public abstract List<CacheEntry> loadAll();

    public abstract  List<CacheEntry> loadByTag(String tag);

    public abstract List<CacheEntry> load(String tag, int limit);

    public abstract void remove(CacheEntry entry);

}
