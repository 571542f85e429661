/*
 * Stores cache entries in the SQLite table through the static helper, which the constructor
 * initialises with the app context and the cache spec, so a store must be built before any helper
 * call. Saves stamp each record with the current time, reads return rows newest first, and every
 * operation locks on the store instance.
 */
package com.renvozo.library.optimus.apm.cache;

import com.renvozo.library.optimus.apm.ApmClient;

import java.util.List;

public class DbCacheStore extends CacheStore{
    public DbCacheStore() {
        CacheDbHelper.init(ApmClient.getAppContext(), new CacheDbSpec());
    }

    @Override
    public boolean save(String tag, byte[] data) {
        synchronized (this){
            CacheEntry entry = new CacheEntry(data, System.currentTimeMillis(), tag);
            CacheDbHelper.insert(CacheBeanTable.TABLE_NAME, entry);
        }

        return true;
    }

    @Override
    public List<CacheEntry> loadAll() {
        synchronized (this){
            // Returns at most the five most recent entries across all tags.
            return load(null, 5);
        }
    }

    @Override
    public List<CacheEntry> loadByTag(String tag) {
        return query(tag, -1);
    }

    @Override
    public List<CacheEntry> load(String tag, int limit) {
        return query(tag, limit);
    }

    private List<CacheEntry> query(String tag,  int limit){
        synchronized (this){
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT * FROM ");
            sb.append(CacheBeanTable.TABLE_NAME);
            // 头部的固定的查询部分
            if(tag!=null){
                sb.append(" WHERE ");
                sb.append(CacheBeanTable.KEY_TAG+" == ?");
            }

            // 按照时间降序，取最近保存的
            sb.append(" ORDER BY ");
            sb.append(CacheBeanTable.KEY_TIME+" DESC ");

            // A limit of zero or less adds no LIMIT clause, which is how loadByTag gets every
            // matching row; tag "x" with limit 3 gives SELECT * FROM CacheBean WHERE tag == ?
            // ORDER BY time DESC limit 3.
            if(limit>0){
                sb.append(" limit ");
                sb.append(limit);
            }

            String[] args = tag==null?null: new String[]{tag};
            return CacheDbHelper.queryList(CacheBeanTable.TABLE_NAME, sb.toString(), args);
        }
    }

    @Override
    public void remove(CacheEntry entry) {
        synchronized (this) {
            StringBuilder sb = new StringBuilder();
            // Entries read back from the table carry their id and are deleted singly; an entry
            // without one deletes every row with the same tag.
            if (entry.rowId > 0) {
                sb.append(" ");
                sb.append(CacheBeanTable.KEY_ID + " == ? ");
                CacheDbHelper.delete(CacheBeanTable.TABLE_NAME, sb.toString(), new String[]{String.valueOf(entry.rowId)});
            } else {
                sb.append(" ");
                sb.append(CacheBeanTable.KEY_TAG + " == ? ");
                CacheDbHelper.delete(CacheBeanTable.TABLE_NAME, sb.toString(), new String[]{entry.tag});
            }
        }
    }
}
