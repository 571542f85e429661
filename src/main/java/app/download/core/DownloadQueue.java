/*
 * Limits how many HttpRequest downloads run at once. Requests wait in a FIFO list alongside their
 * target path, and dispatch moves them into the running list and hands them to HttpClientManager
 * until maxRunning are active. Each started request gets a DownloadListener2 that forwards
 * progress to the abstract callbacks. On error, pause or completion, the listener removes the
 * request from running and dispatches the next one. enqueue starts nothing by itself; dispatch
 * runs only through resume, removeTask or a finishing request. All list and map access is guarded
 * by the queue's own monitor.
 */
package app.download.core;

import android.content.Context;

import app.http.HttpClientManager;
import app.http.HttpRequest;
import app.http.download.DownloadListener2;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public abstract class DownloadQueue {
    private static final String TAG = "e";
    private Context context;
    /**
     * Upper bound on requests started at once; with 0 or less, dispatch returns before starting
     * anything.
     */
    private int maxRunning = 1;

    private LinkedList<HttpRequest> waiting = new LinkedList<>();
    private LinkedList<HttpRequest> running = new LinkedList<>();
    /**
     * Target path for each request; dispatch drops waiting requests that have no non-empty entry
     * here.
     */
    private LinkedHashMap<HttpRequest, String> taskPaths = new LinkedHashMap<>();

    public DownloadQueue(Context context, int maxRunning) {
        this.context = context;
        this.maxRunning = maxRunning;
    }

    /**
     * Appends to the tail of waiting. Enqueuing the same request twice adds it twice to waiting,
     * while the map keeps only the last path.
     */
    public void enqueue(HttpRequest request, String path) {
        synchronized (this) {
            waiting.add(request);
            taskPaths.put(request, path);
        }

    }

    /**
     * pauseAll cancels running requests and moves them to waiting, then both lists are cleared, so
     * every request is dropped rather than requeued.
     */
    public void reset() {
        synchronized (this) {
            pauseAll();
            waiting.clear();
            running.clear();
        }
    }


    public abstract void onError(HttpRequest request, int code, Exception e);

    public abstract void onProgress(HttpRequest request, long segmentId, long downloaded, long fileLength);

    public abstract void onPaused(HttpRequest request, long segmentId, long downloaded, long fileLength);

    public abstract void onSegmentProgress(HttpRequest request, long segmentId, long len);

    /**
     * Default no-op, unlike the other callbacks, so subclasses override it only if they need
     * completion events.
     */
    public void onComplete(HttpRequest request, long segmentId, long len, long fileLength) {
    }

    /**
     * The path is removed first because removeTask requeues a running request and then dispatches.
     * Without a path, dispatch drops that request instead of restarting it.
     */
    public void cancel(HttpRequest task) {
        synchronized (this) {
            taskPaths.remove(task);
            removeTask(task);
            waiting.remove(task);
        }
    }

    public void resume() {
        synchronized (this) {
            dispatch();
        }
    }

    /**
     * Cancelled requests go to the tail of waiting and are not restarted here; a later dispatch
     * restarts them behind the requests already waiting.
     */
    public void pauseAll() {
        synchronized (this) {
            Iterator<HttpRequest> taskIterator = running.iterator();
            while (taskIterator.hasNext()) {
                HttpRequest task = taskIterator.next();
                task.cancel();
                waiting.add(task);
                taskIterator.remove();
            }
        }
    }


    /**
     * A running request is cancelled, moved to the tail of waiting, and the freed slot is filled
     * at once. Example: maxRunning 1, running [A], waiting [B]: A is cancelled, waiting becomes
     * [B, A], and dispatch starts B.
     */
    public void removeTask(HttpRequest task) {
        synchronized (this) {
            if (waiting.contains(task)) {
                waiting.remove(task);
            }

            if (running.contains(task)) {
                task.cancel();
                running.remove(task);
                waiting.add(task);
            }
            dispatch();
        }
    }


    static void finishTask(DownloadQueue downloadQueue, HttpRequest request) {
        downloadQueue.removeFromRunning(request);

    }

    private void startTask(final HttpRequest request, String path) {
        // The listener reports the captured request, not the callback's own argument, so every
        // forwarded event names the request this queue started.
        DownloadListener2 listener = new DownloadListener2(path) {
            @Override
            public void onError(HttpRequest failedRequest, int code, Exception e) {
                AnrTracer.recordExit(56057);
                // The slot is freed before the subclass is notified, so the next waiting request
                // is already dispatched when onError runs.
                finishTask(DownloadQueue.this, request);
                DownloadQueue.this.onError(request, code, e);
                AnrTracer.recordEnter(56057);
            }

            @Override
            public void onProgress(long segmentId, long downloaded, long fileLength) {
                AnrTracer.recordExit(56059);
                DownloadQueue.this.onProgress(request, segmentId, downloaded, fileLength);
                AnrTracer.recordEnter(56059);
            }

            @Override
            public void onPaused(long segmentId, long downloaded, long fileLength) {
                AnrTracer.recordExit(56060);
                finishTask(DownloadQueue.this, request);
                DownloadQueue.this.onPaused(request, segmentId, downloaded, fileLength);
                AnrTracer.recordEnter(56060);
            }

            @Override
            public void onComplete(long segmentId, long len, long fileLength) {
                AnrTracer.recordExit(56061);
                finishTask(DownloadQueue.this, request);
                DownloadQueue.this.onComplete(request, segmentId, len, fileLength);
                AnrTracer.recordEnter(56061);
            }

            @Override
            public void onSegmentProgress(long segmentId, long len) {
                AnrTracer.recordExit(56058);
                DownloadQueue.this.onSegmentProgress(request, segmentId, len);
                AnrTracer.recordEnter(56058);
            }
        };


        HttpClientManager.getInstance().enqueue(request, listener);
    }

    private void dispatch() {
        synchronized (this) {
            if (running.size() >= maxRunning) {
                LogHolder.logger.debug(TAG, "strike running list : " + running.size());
                return;
            }

            if (waiting.isEmpty()) {
                LogHolder.logger.debug(TAG, "ready list is empty.");
                return;
            }

            // The loop keeps scanning after running is full so that pathless entries further back
            // are still pruned. Example: maxRunning 2, running empty, waiting [A, B, C] all with
            // paths: A and B start and leave waiting, and C stays.
            Iterator<HttpRequest> taskIterator = waiting.iterator();
            while (taskIterator.hasNext()) {
                HttpRequest request = taskIterator.next();
                String localPath = taskPaths.get(request);
                // Tasks without a target path can never start, so drop them.
                if (localPath == null || "".equals(localPath)) {
                    taskIterator.remove();
                    continue;
                }
                if (running.size() < maxRunning) {
                    running.add(request);
                    startTask(request, localPath);
                    taskIterator.remove();
                }
            }

        }
    }

    /**
     * LinkedList.remove does nothing for a request that is not in running, for example one already
     * moved by pauseAll or removeTask, and dispatch still runs.
     */
    private void removeFromRunning(HttpRequest task) {
        synchronized (this) {
            running.remove(task);
            dispatch();
        }
    }
}
