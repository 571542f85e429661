package com.elrovio.material.download.event;

/**
 * What a caller hears of its download: start, progress in percent, error and success.
 */
public interface DownloadListener2 {
    void onStart();

    void onProgress(int progress);

    void onError(Exception e);

    void onSuccess();
}
