/*
 * Maps each VideoName file name to a remote video, downloads it into a cache directory under the
 * app data root, and reports the local path when a download succeeds. fetchVideo resolves the URL
 * with getVideoUrl and builds the save path as cache directory plus video name. It then hands both
 * to downloadVideo, which queues the task on the singleton's MaterialManager. getCachedVideoPath
 * builds the same path, so callers can find a finished file without downloading again. release
 * cancels every task on that manager.
 */
package com.elrovio.camera.beauty;

import android.text.TextUtils;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.material.MaterialManager;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import ad.util.NetworkUtils;

import java.io.File;

import app.util.AppContextHolder;

public class BeautyVideoManager {

    private static final String REMOLD_US_URL = "https://cdn.example/media/ac9bdcbf8b4e9e181f5725eb5f0a7868.mp4";
    private static final String REMOLD_OTHER_URL = "https://cdn.example/media/60b2e97b36d01bb11a7fa478404a49ad.mp4";
    private static final String REMOVE_WRINKLE_US_URL = "https://cdn.example/media/1881935bf6226fe96c50d2917db41e70.mp4";
    private static final String REMOLD_WRINKLE_OTHER_URL = "https://cdn.example/media/68b454c60bb67e581d7ceaa69b447c1f.mp4";
    private static final String RELIGHT_URL = "https://cdn.example/media/f85d25caa8f583f6fcf51bc528b7ecab.mp4";

    private static volatile BeautyVideoManager instance;
    /**
     * Static and built lazily by getCacheDir, then reused for every later path, so all videos
     * share one directory.
     */
    private static String cacheDir;

    /**
     * Created once with the singleton; downloadVideo asks it about duplicate URLs, and release
     * cancels through it.
     */
    private MaterialManager materialManager;

    private BeautyVideoManager() {
        materialManager = new MaterialManager();
    }

    public static BeautyVideoManager getInstance() {
        AnrTracer.enter(28246);
        // Double-checked lazy init; the field is volatile, so the unlocked check sees a fully
        // constructed instance.
        if (instance == null) {
            synchronized (BeautyVideoManager.class) {
                if (instance == null) {
                    instance = new BeautyVideoManager();
                }
            }
        }
        AnrTracer.exit(28246);
        return instance;
    }

    /**
     * Returns null for any string other than the five VideoName constants; a null videoName makes
     * the String switch throw NullPointerException.
     */
    private String getVideoUrl(@BeautyVideoManager.VideoName String videoName) {
        AnrTracer.enter(28250);
        switch (videoName) {
            case BeautyVideoManager.VideoName.REMOLD_US:
                AnrTracer.exit(28250);
                return REMOLD_US_URL;
            case BeautyVideoManager.VideoName.REMOLD_OTHER:
                AnrTracer.exit(28250);
                return REMOLD_OTHER_URL;
            case BeautyVideoManager.VideoName.REMOVE_WRINKLE_US:
                AnrTracer.exit(28250);
                return REMOVE_WRINKLE_US_URL;
            case BeautyVideoManager.VideoName.REMOLD_WRINKLE_OTHER:
                AnrTracer.exit(28250);
                return REMOLD_WRINKLE_OTHER_URL;
            case BeautyVideoManager.VideoName.RELIGHT:
                AnrTracer.exit(28250);
                return RELIGHT_URL;
            default:
                AnrTracer.exit(28250);
                return null;
        }
    }

    /**
     * The path is built only once, but the directory check runs on every call, so a deleted
     * directory is recreated; the path is returned whether or not mkdirs succeeds.
     */
    private String getCacheDir() {
        AnrTracer.enter(28248);
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = AppStoragePaths.appDataRoot + "/video_beauty/cahce/";
        }
        File cacheFile = new File(cacheDir);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        AnrTracer.exit(28248);
        return cacheDir;
    }

    /**
     * Uses the same formula as fetchVideo, for example RELIGHT gives appDataRoot +
     * "/video_beauty/cahce/relight.mp4"; it returns that path only if a file exists there,
     * otherwise null.
     */
    public String getCachedVideoPath(@BeautyVideoManager.VideoName String videoName) {
        AnrTracer.enter(28247);
        String cacheVideoPath = getCacheDir() + videoName;
        File cacheFile = new File(cacheVideoPath);
        boolean result;
        result = cacheFile.exists();
        if (result) {
            AnrTracer.exit(28247);
            return cacheVideoPath;
        }
        AnrTracer.exit(28247);
        return null;
    }

    /**
     * Returns without any callback when offline, when this URL is already downloading or queued,
     * or when the URL is empty, so a second request for the same video is dropped.
     */
    private void downloadVideo(String url, String videoPath, OnVideoReadyListener listener) {
        AnrTracer.enter(28249);
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())
                || materialManager.isDownloading(url)
                || materialManager.isInQueue(url)
                || TextUtils.isEmpty(url)) {
            AnrTracer.exit(28249);
            return;
        }
        // The task is registered on materialManager, which is what lets isDownloading, isInQueue
        // and cancelAll see it.
        new DownloadTaskBuilder.DownloadBuilder().addTask(
                new AppendDownloadTask(url, videoPath, false, null),
                materialManager,
                null
        ).start(new DownloadListener2() {
            // Start, progress and error events are only traced, so the listener hears nothing on
            // failure and a caller waiting for onVideoReady gets no callback.
            @Override
            public void onStart() {
                AnrTracer.enter(22512);
                AnrTracer.exit(22512);
            }

            @Override
            public void onProgress(int percent) {
                AnrTracer.enter(22513);
                AnrTracer.exit(22513);
            }

            @Override
            public void onError(Exception e) {
                AnrTracer.enter(22514);
                AnrTracer.exit(22514);
            }

            @Override
            public void onSuccess() {
                AnrTracer.enter(22515);
                // The listener may be null; the download still runs and the file lands at
                // videoPath.
                if (listener != null) {
                    listener.onVideoReady(videoPath);
                }
                AnrTracer.exit(22515);
            }
        });
        AnrTracer.exit(28249);
    }

    /**
     * Does not check for an existing file first, so call getCachedVideoPath to reuse a finished
     * download.
     */
    public void fetchVideo(@BeautyVideoManager.VideoName String videoName, OnVideoReadyListener listener) {
        AnrTracer.enter(28251);
        String url = getVideoUrl(videoName);
        String savePath = getCacheDir() + videoName;
        downloadVideo(url, savePath, listener);
        AnrTracer.exit(28251);
    }

    /**
     * Only cancels tasks; the singleton and its manager stay, so later fetchVideo calls queue on
     * the same manager.
     */
    public void release() {
        AnrTracer.enter(28252);
        if (this.materialManager != null) {
            this.materialManager.cancelAll();
        }
        AnrTracer.exit(28252);
    }

    /**
     * Called from onSuccess with the exact path given to downloadVideo.
     */
    public interface OnVideoReadyListener {
        void onVideoReady(String videoPath);
    }

    /**
     * Each constant is both the cache file name and the key that getVideoUrl maps to a URL.
     */
    public @interface VideoName {
        String REMOLD_US = "remold_us.mp4";
        String REMOLD_OTHER = "remold_other.mp4";
        String REMOVE_WRINKLE_US = "remove_wrinkle_us.mp4";
        String REMOLD_WRINKLE_OTHER = "remold_wrinkle_other.mp4";
        String RELIGHT = "relight.mp4";
    }
}
