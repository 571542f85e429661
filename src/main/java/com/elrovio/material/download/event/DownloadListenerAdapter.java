package com.elrovio.material.download.event;

/**
 * A download listener that ignores every event; subclasses override the ones they need.
 */
public class DownloadListenerAdapter implements DownloadListener2 {
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess() {
    }
}
