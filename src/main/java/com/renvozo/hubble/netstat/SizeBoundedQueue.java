/*
 * Buffers response records in arrival order while keeping their summed size within maxSize by
 * evicting the oldest first. add and drain hold one static ReentrantLock. The running total of
 * evicted sizes, which takeRemovedSize reads and resets, is also static, so both the lock and the
 * total are shared by every instance rather than kept per queue.
 */
package com.renvozo.hubble.netstat;

import com.renvozo.hubble.log.LogHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 大小受限的队列
 * 每次add时，若超过最大容量，删除队首元素，直到当前总容量小于最大容量。根据先进先出，删除最旧的请求结果。
 */
public class SizeBoundedQueue {

    private static final ReentrantLock LOCK;
    public static final long DEFAULT_MAX_SIZE = 1024 * 1024 * 2;
    private long maxSize = DEFAULT_MAX_SIZE;
    private long currentSize = 0;
    private LinkedList<ResponseRecord> records = new LinkedList<>();

    //已删除条目的总大小
    private static long totalRemovedSize;

    static {
        AnrTracer.methodEnter(180);
        LOCK = new ReentrantLock();
        totalRemovedSize = 0;
        AnrTracer.methodExit(180);
    }

    public SizeBoundedQueue(long maxSize) {
        this.maxSize = maxSize;
    }

    public void add(ResponseRecord record) {
        AnrTracer.methodEnter(176);
        // A null record is ignored without taking the lock.
        if (record == null) {
            AnrTracer.methodExit(176);
            return;
        }
        LOCK.lock();
        try {
            // With maxSize 100 and records of sizes 50 and 30, adding 40 gives 120, evicts the 50
            // to reach 70, then appends; adding 150 instead evicts both and leaves currentSize at
            // 150.
            long newSize = currentSize + record.size;

            // Evicts the oldest records first. If the new record alone is larger than maxSize, the
            // queue empties and eviction stops.
            while (newSize > maxSize && !records.isEmpty()) {
                ResponseRecord removed = records.remove(0);
                newSize -= removed.size;
                LogHolder.getLogger().debug("remove size=" + removed.size + " " + removed.json.optString("url"));
                totalRemovedSize += removed.size;
            }

            records.add(record);
            // Math.max keeps currentSize no smaller than the size of the record just added.
            currentSize = Math.max(newSize, record.size);
            LogHolder.getLogger().debug("nowSize=" + currentSize + " added=" + record.size);
        } finally {
            LOCK.unlock();
            AnrTracer.methodExit(176);
        }
    }

    public LinkedList<ResponseRecord> drain() {
        AnrTracer.methodEnter(177);
        LOCK.lock();
        try {
            // Returns a copy and resets the size, but leaves the evicted-size total for
            // takeRemovedSize.
            LinkedList<ResponseRecord> list = new LinkedList<>(records);

            records.clear();
            currentSize = 0;
            return list;
        } finally {
            LOCK.unlock();
            AnrTracer.methodExit(177);
        }
    }

    /**
     * 获取并重置删除的条目大小
     */
    public long takeRemovedSize() {
        AnrTracer.methodEnter(179);
        // This read and reset hold LOCK, so a concurrent add cannot lose part of its count.
        LOCK.lock();
        try {
            long ret = totalRemovedSize;
            totalRemovedSize = 0;
            return ret;
        } finally {
            LOCK.unlock();
            AnrTracer.methodExit(179);
        }
    }

    /**
     * Counts records, not their summed size.
     */
    public int size() {
        AnrTracer.methodEnter(178);
        int size = records.size();
        AnrTracer.methodExit(178);
        return size;
    }
}
