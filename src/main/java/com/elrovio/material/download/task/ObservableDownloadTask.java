/*
 * Turns a download task into an event hub: it registers itself as its own download listener and
 * forwards each callback to every observer in list order. Subclasses override onDownloaded to
 * post-process the file and then call super.onDownloaded or super.onFailed, so observers only hear
 * the final outcome.
 */
package com.elrovio.material.download.task;

import com.elrovio.material.DownloadListener2;
import com.elrovio.material.DownloadTask;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableDownloadTask extends DownloadTask implements DownloadListener2 {

    /**
     * A copy-on-write list lets listeners be added while a callback is being dispatched; each loop
     * walks the snapshot taken when it began.
     */
    private CopyOnWriteArrayList<DownloadListener2> observers = new CopyOnWriteArrayList<>();

    public ObservableDownloadTask(String downloadUrl, String targetPath) {
        super(downloadUrl, targetPath);
        setDownloadListener(this);
    }

    @Override
    public void onFailed(DownloadTask task, Exception e) {
        AnrTracer.methodEnter(15044);
        for (DownloadListener2 observer : observers) {
            // An exception thrown by one observer stops delivery to the ones after it.
            observer.onFailed(task, e);
        }
        AnrTracer.methodExit(15044);
    }

    @Override
    public void onDownloaded(DownloadTask task, String path) {
        AnrTracer.methodEnter(15041);
        for (DownloadListener2 observer : observers) {
            observer.onDownloaded(task, path);
        }
        AnrTracer.methodExit(15041);
    }

    @Override
    public void onStart3(DownloadTask task) {
        AnrTracer.methodEnter(15045);
        for (DownloadListener2 observer : observers) {
            observer.onStart3(task);
        }
        AnrTracer.methodExit(15045);
    }

    @Override
    public void onStop(DownloadTask task) {
        AnrTracer.methodEnter(15043);
        for (DownloadListener2 observer : observers) {
            observer.onStop(task);
        }
        AnrTracer.methodExit(15043);
    }

    @Override
    public void onProgress2(DownloadTask task, long curBytes, long totalBytes) {
        AnrTracer.methodEnter(15042);
        for (DownloadListener2 observer : observers) {
            observer.onProgress2(task, curBytes, totalBytes);
        }
        AnrTracer.methodExit(15042);
    }

    public final void addListener(DownloadListener2 downloadListener) {
        AnrTracer.methodEnter(15040);
        // Duplicates are detected by equals, so a listener added twice is notified once per event.
        if (!observers.contains(downloadListener)) {
            observers.add(downloadListener);
        }
        AnrTracer.methodExit(15040);
    }

    protected final CopyOnWriteArrayList<DownloadListener2> getObservers() {
        AnrTracer.methodEnter(15038);
        CopyOnWriteArrayList<DownloadListener2> observers = this.observers;
        AnrTracer.methodExit(15038);
        return observers;
    }

    /**
     * Replaces the whole list; observers registered on the old list stop receiving events from
     * this task.
     */
    protected final void setObservers(CopyOnWriteArrayList<DownloadListener2> observers) {
        AnrTracer.methodEnter(15039);
        this.observers = observers;
        AnrTracer.methodExit(15039);
    }
}
