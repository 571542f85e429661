/*
 * Keeps an in-memory list of items backed by a single string preference chosen by cacheName and
 * cacheKey, with subclasses supplying serialize and deserialize. load reads the stored string
 * once. addItem is ignored until that load has happened; after it, each new item is appended on a
 * background executor and the whole list is written back. clear empties both memory and storage. A
 * read-write lock guards the list: getItems copies under the read lock, while loading, adding and
 * clearing hold the write lock.
 */
package com.elrovio.beautyplus.adfilter;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.PreferenceCache;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class FilterCache<T> {

    protected String cacheName;
    protected String cacheKey;
    /**
     * addItem keeps this list free of duplicates, but loadFromStorage appends deserialized items
     * without checking.
     */
    private List<T> items = new ArrayList<>();
    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Set after the first load; it makes load run once and lets addItem proceed.
     */
    private AtomicBoolean loaded = new AtomicBoolean(false);

    public FilterCache(String cacheName, String cacheKey) {
        this.cacheName = cacheName;
        this.cacheKey = cacheKey;
    }

    abstract String serialize(List<T> items);

    /**
     * Hands out a copy of the list, taken while the read lock is held.
     */
    public List<T> getItems() {
        lock.readLock().lock();
        try {
            return new ArrayList<>(items);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * synchronized, so two first calls cannot both read storage and append the same items twice.
     */
    public synchronized void load(Context context) {
        if (!loaded.get()) {
            loadFromStorage(context);
            loaded.set(true);
        }
    }

    abstract List<T> deserialize(String itemsStr);

    private void loadFromStorage(Context context) {
        String itemStr = PreferenceCache.getString4(context, cacheName, cacheKey);
        if (!TextUtils.isEmpty(itemStr)) {
            try {
                // If deserialize throws, the error is logged and the list stays as it was.
                lock.writeLock().lock();
                List<T> ts = deserialize(itemStr);
                if (ts != null && !ts.isEmpty()) {
                    items.addAll(ts);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Debug.g("ADFilter", e);
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    /**
     * Reads items without locking; addItem calls it while already holding the write lock. An empty
     * serialized string is not written, so storage keeps its earlier value.
     */
    private void saveToStorage(Context context) {
        try {
            String adIdsStr = serialize(items);
            if (!TextUtils.isEmpty(adIdsStr)) {
                Debug.e("ADFilter", "更新后ID=" + adIdsStr);
                PreferenceCache.putString3(context, cacheName, cacheKey, adIdsStr);
            }
        } catch (Exception e) {
            Debug.g("ADFilter", e);
            Debug.q(e);
        }
    }

    // Ignored until the cache has been loaded from storage.
    public void addItem(Context context, final T item) {
        if (!loaded.get()) {
            return;
        }
        TaskExecutor.executeFixed(new NamedTask("put ad Value") {
            @Override
            public void execute() {
                lock.writeLock().lock();
                try {
                    // Items already present by equals are ignored and nothing is saved.
                    if (!items.contains(item)) {
                        items.add(item);
                        Debug.e("ADFilter", "记录当前id=" + item);
                        saveToStorage(context);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        });
    }

    public void clear(Context context) {
        lock.writeLock().lock();
        try {
            items.clear();
            // Stores an empty string, which loadFromStorage treats as nothing stored.
            PreferenceCache.putString3(context, cacheName, cacheKey, "");
        } finally {
            lock.writeLock().unlock();
        }
    }
}
