/*
 * Keeps a bounded, oldest-first list of weakly held request metrics that ended with an exception,
 * so a later caller holding that exception can find its metrics. add appends under a lock on the
 * class object and drops the oldest entry past capacity. findByException copies the list under the
 * same lock and searches the copy newest first.
 */
package com.renvozo.hubble.netstat;

import com.renvozo.hubble.metrics.RequestMetrics;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class RequestHistory {

    public static int defaultCapacity;//默认容量
    private static final RequestHistory INSTANCE;

    private LinkedList<WeakReference<RequestMetrics>> requests = new LinkedList<>();
    private int capacity = defaultCapacity;

    static {
        AnrTracer.methodEnter(175);
        // Set here before INSTANCE is built, so the shared instance gets a capacity of 100.
        defaultCapacity = 100;
        INSTANCE = new RequestHistory(defaultCapacity);
        AnrTracer.methodExit(175);
    }

    public RequestHistory(int capacity) {
        this.capacity = capacity;
    }

    public static RequestHistory getInstance() {
        AnrTracer.methodEnter(172);
        RequestHistory instance = INSTANCE;
        AnrTracer.methodExit(172);
        return instance;
    }

    /**
     * 添加异常请求到历史
     * @param metrics 弱引用RequestMetrics。
     */
    public boolean add(RequestMetrics metrics) {
        AnrTracer.methodEnter(173);
        // Metrics without an exception are not stored, and the call returns false.
        if (metrics.exception == null) {
            AnrTracer.methodExit(173);
            return false;
        }
        try {
            synchronized (RequestHistory.class) {
                requests.add(new WeakReference<>(metrics));
                // Entries whose metrics were collected stay in the list and still count toward
                // capacity until they are pushed out.
                if (requests.size() > capacity) {
                    requests.remove(0);
                }
                return true;
            }
        } finally {
            AnrTracer.methodExit(173);
        }
    }

    /**
     * 找出最近的，和当前异常对象相同的请求。
     */
    public RequestMetrics findByException(IOException exception) {
        AnrTracer.methodEnter(174);
        // The copy is made under the lock, so a concurrent add cannot disturb it.
        LinkedList<WeakReference<RequestMetrics>> snapshot = new LinkedList<>();
        synchronized (RequestHistory.class) {
            for (int i = 0, size = requests.size(); i < size; i++) {
                snapshot.add(requests.get(i));
            }
        }
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            WeakReference<RequestMetrics> ref = snapshot.get(i);
            if (ref != null) {
                RequestMetrics requestMetrics = ref.get();
                // Matches by identity, not equals, so only the exact exception object stored on
                // the metrics is found, and the newest live match wins.
                if (requestMetrics != null && requestMetrics.exception == exception) {
                    AnrTracer.methodExit(174);
                    return requestMetrics;
                }
            }
        }
        AnrTracer.methodExit(174);
        return null;
    }
}
