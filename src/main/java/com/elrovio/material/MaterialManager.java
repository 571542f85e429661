package com.elrovio.material;

import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.material.download.task.ObservableDownloadTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A download queue: tasks wait in the order they come and up to a set number run at once, one
 * task per URL.
 * A task for a URL that is already queued is appended to the queued one, so the file is fetched
 * once and handed to every target.
 */
public final class MaterialManager {
    private final int maxRunning;

    private final LinkedHashMap<String, ObservableDownloadTask> waiting = new LinkedHashMap<>();
    private final LinkedHashMap<String, ObservableDownloadTask> running = new LinkedHashMap<>();
    private final Set<String> downloaded = new HashSet<>();

    /**
     * A queue that runs one task at a time.
     */
    public MaterialManager() {
        this(1);
    }

    public MaterialManager(int maxRunning) {
        this.maxRunning = maxRunning;
    }

    private final DownloadListener2 queueListener = new DownloadListener2() {
        @Override
        public void onStart3(DownloadTask task) {
        }

        @Override
        public void onProgress2(DownloadTask task, long curBytes, long totalBytes) {
        }

        @Override
        public void onDownloaded(DownloadTask task, String path) {
            finish(task, true);
        }

        @Override
        public void onFailed(DownloadTask task, Exception e) {
            finish(task, false);
        }

        @Override
        public void onStop(DownloadTask task) {
            finish(task, false);
        }
    };

    /**
     * Queues the task with its listener and returns the task that will do the work: the given
     * one, or the one already queued for the same URL.
     */
    public ObservableDownloadTask enqueue(ObservableDownloadTask task, DownloadListener2 listener) {
        return enqueue(task, listener, false);
    }

    /**
     * As {@link #enqueue(ObservableDownloadTask, DownloadListener2)}; a high-priority task that
     * is waiting goes to the head of the waiting line.
     */
    public ObservableDownloadTask enqueue(ObservableDownloadTask task, DownloadListener2 listener, boolean highPriority) {
        ObservableDownloadTask target;
        synchronized (this) {
            String url = task.getDownloadUrl();
            ObservableDownloadTask queued = running.get(url);
            if (queued == null) {
                queued = waiting.get(url);
            }
            if (queued != null) {
                if (queued != task && queued instanceof AppendDownloadTask && task instanceof AppendDownloadTask) {
                    ((AppendDownloadTask) queued).getAppendDownloadTasks().add((AppendDownloadTask) task);
                }
                target = queued;
            } else {
                downloaded.remove(url);
                task.addListener(queueListener);
                waiting.put(url, task);
                target = task;
            }
            if (listener != null) {
                target.addListener(listener);
            }
            String targetUrl = target.getDownloadUrl();
            if (highPriority && waiting.containsKey(targetUrl)) {
                LinkedHashMap<String, ObservableDownloadTask> rest = new LinkedHashMap<>(waiting);
                rest.remove(targetUrl);
                waiting.clear();
                waiting.put(targetUrl, target);
                waiting.putAll(rest);
            }
        }
        schedule();
        return target;
    }

    private void schedule() {
        List<ObservableDownloadTask> toStart = new ArrayList<>();
        synchronized (this) {
            Iterator<Map.Entry<String, ObservableDownloadTask>> iterator = waiting.entrySet().iterator();
            while (running.size() + toStart.size() < maxRunning && iterator.hasNext()) {
                Map.Entry<String, ObservableDownloadTask> entry = iterator.next();
                iterator.remove();
                running.put(entry.getKey(), entry.getValue());
                toStart.add(entry.getValue());
            }
        }
        for (ObservableDownloadTask task : toStart) {
            task.start();
        }
    }

    private void finish(DownloadTask task, boolean success) {
        synchronized (this) {
            String url = task.getDownloadUrl();
            if (running.get(url) == task) {
                running.remove(url);
            } else if (waiting.get(url) == task) {
                waiting.remove(url);
            }
            if (success) {
                downloaded.add(url);
            }
        }
        schedule();
    }

    private synchronized ObservableDownloadTask find(String url) {
        ObservableDownloadTask task = running.get(url);
        return task != null ? task : waiting.get(url);
    }

    /**
     * Cancels the task of the URL, waiting or running; its listeners hear onStop.
     */
    public void cancel(String url) {
        ObservableDownloadTask task = find(url);
        if (task != null) {
            synchronized (this) {
                waiting.remove(url);
            }
            task.cancel();
        }
    }

    /**
     * Cancels the task of the URL and forgets that the URL was downloaded.
     */
    public void removeTask(String url) {
        cancel(url);
        synchronized (this) {
            downloaded.remove(url);
        }
    }

    public void cancelByTag(int tag) {
        List<ObservableDownloadTask> tagged = new ArrayList<>();
        synchronized (this) {
            for (ObservableDownloadTask task : running.values()) {
                if (task.getTag() == tag) {
                    tagged.add(task);
                }
            }
            for (ObservableDownloadTask task : waiting.values()) {
                if (task.getTag() == tag) {
                    tagged.add(task);
                }
            }
        }
        for (ObservableDownloadTask task : tagged) {
            cancel(task.getDownloadUrl());
        }
    }

    /**
     * Cancels every task, waiting or running; their listeners hear onStop.
     */
    public void cancelAll() {
        List<ObservableDownloadTask> all = new ArrayList<>();
        synchronized (this) {
            all.addAll(running.values());
            all.addAll(waiting.values());
        }
        for (ObservableDownloadTask task : all) {
            cancel(task.getDownloadUrl());
        }
    }

    public synchronized boolean isDownloading(String url) {
        return running.containsKey(url);
    }

    public synchronized boolean isInQueue(String url) {
        return waiting.containsKey(url);
    }

    public synchronized boolean contains(String url) {
        return running.containsKey(url) || waiting.containsKey(url);
    }

    /**
     * True when a task of this queue finished the URL since it was last queued or removed.
     */
    public synchronized boolean isDownloaded(String url) {
        return downloaded.contains(url);
    }

    public synchronized int getRunningCount() {
        return running.size();
    }

    public synchronized int getWaitingCount() {
        return waiting.size();
    }
}
