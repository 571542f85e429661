/*
 * Downloads files by URL into a shared file cache and reports their local paths to callers through
 * callbacks posted to MainThreadExecutor. fetch is the entry point: it looks up a static map of
 * in-flight DownloadTask2 objects keyed by URL, so concurrent requests for one URL join a single
 * task instead of downloading twice. A task first asks FileCache for an existing entry; otherwise
 * it streams the HTTP body into a timestamp-named temporary file and hands that file to the cache
 * asynchronously. Both notify methods remove the task from the map before posting callbacks, so a
 * later fetch for the same URL starts a fresh task.
 */
package com.sdk.imp.download;

import static com.sdk.api.InternalAdError.LRU_PUT_ERROR;
import static com.sdk.api.InternalAdError.LUR_INIT_ERROR;
import static com.sdk.api.InternalAdError.NETWORK_DISK_SPACE_ERROR;
import static com.sdk.api.InternalAdError.NETWORK_MAX_SIZE_ERROR;
import static com.sdk.api.InternalAdError.NETWORK_OTHER_ERROR;
import static com.sdk.api.InternalAdError.NETWORK_URL_ERROR;
import static com.sdk.api.InternalAdError.UNKNOWN_ERROR;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sdk.api.InternalAdError;
import com.sdk.imp.cache.FileCache;

import ad.util.FileUtils;
import ad.util.HttpClient;
import ad.util.IoUtils;
import ad.util.MainThreadExecutor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class DiskCache {

    private static final String TAG = "";

    /**
     * A single cache instance is shared by all tasks, and the nested task class reaches it through
     * getLruCache.
     */
    private static FileCache lruCache = new FileCache();

    private DiskCache() {

    }

    public interface Callback2 {

        /**
         * success is true when the path came from an existing cache entry and false when the file
         * was just downloaded and stored; failures never arrive here, they go to onError.
         */
        void onSuccess(String url, String filePath, boolean success);

        void onError(String url, InternalAdError error);
    }

    static FileCache getLruCache() {
        return lruCache;
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Drops the URL from the in-flight task map so the next fetch for it creates a new task; both
     * notify methods call this before delivering callbacks.
     */
    static void discard(String url) {
        removeTask(url);
    }

    /**
     * Downloads one URL once and fans the outcome out to every registered callback. The callback
     * list is touched only inside runnables posted to MainThreadExecutor, which keeps adds,
     * removals, iteration and clearing on the executor's thread.
     */
    static class DownloadTask2 {
        /**
         * 30 MiB, i.e. 31,457,280 bytes; a response whose declared length reaches this is rejected
         * with NETWORK_MAX_SIZE_ERROR.
         */
        private static final int MAX_SIZE = 30 * 1024 * 1024;
        private String mDownloadUrl;
        private File mTmpFile = null;
        private boolean mCacheOnly;
        private ArrayList<Callback2> mCallbacks = new ArrayList<>();

        public DownloadTask2(String url) {
            mDownloadUrl = url;
        }

        /**
         * The task leaves the map right away, while the callbacks run later on the main thread and
         * the list is then emptied by a further posted runnable.
         */
        private void notifySuccess(String path, boolean success) {
            DiskCache.discard(mDownloadUrl);
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    for (Callback2 callback : mCallbacks) {
                        callback.onSuccess(mDownloadUrl, path, success);
                    }
                    clearCallbacks();
                }
            });
        }

        private void notifyError(final InternalAdError error) {
            DiskCache.discard(mDownloadUrl);
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    for (Callback2 callback : mCallbacks) {
                        callback.onError(mDownloadUrl, error);
                    }
                    clearCallbacks();
                }
            });
        }

        /**
         * Registration is deferred to the main thread; null and already-registered callbacks are
         * ignored, so registering the same listener twice still gives one notification.
         */
        public void addCallback(final Callback2 callback) {
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null && !mCallbacks.contains(callback)) {
                        mCallbacks.add(callback);
                    }
                }
            });
        }

        public void clearCallbacks() {
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallbacks != null) {
                        mCallbacks.clear();
                    }
                }
            });
        }

        public void removeCallback(final Callback2 callback) {
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null && mCallbacks.contains(callback)) {
                        mCallbacks.remove(callback);
                    }
                }
            });
        }

        /**
         * Must be set before start; when true, a cache miss ends in an error instead of a network
         * request.
         */
        public void setCacheOnly(boolean flag) {
            mCacheOnly = flag;
        }

        /**
         * Checks run in order: cache initialisation, non-empty URL, existing cache entry,
         * cache-only flag, then the HTTP request. Each failing check reports its error and
         * returns, so each early path makes exactly one notify call.
         */
        public void start(Context context) {
            DiskCache.getLruCache();
            if (!FileCache.initCache(context)) {
                notifyError(LUR_INIT_ERROR);
                return;
            }

            if (TextUtils.isEmpty(mDownloadUrl)) {
                notifyError(NETWORK_URL_ERROR);
                return;
            }
            Log.d(DiskCache.getTag(), "start: mDownloadUrl = " + mDownloadUrl);

            // get filePath from cache.
            // 有可能获取到了，立即返回；
            // 有可能没有，则开始下载并写入缓存，并返回。
            DiskCache.getLruCache();
            // A cache hit finishes immediately with success=true and makes no network request.
            if (FileCache.hasEntry(mDownloadUrl)) {
                String p = DiskCache.getLruCache().getFilePath(mDownloadUrl);
                notifySuccess(p, true);
                return;
            }

            if (mCacheOnly) {
                notifyError(UNKNOWN_ERROR.withMessage("Only cache error"));
                return;
            }

            HttpClient.request(mDownloadUrl, new HttpClient.ResponseListener() {
                @Override
                public void onSuccess(int statusCode, HashMap<String, String> headers,
                                       InputStream is, String contentType,
                                       int contentLength) {
                    if (statusCode == 200) {
                        // Example: a declared length of 40 MB fails here, while an unknown length
                        // of -1 passes because -1 is below the limit.
                        if (contentLength < MAX_SIZE) {
                            Log.d(getTag(), "onResponse: to create tmp file");
                            File tmpDir = getLruCache().getTmpDir();
                            // The space check needs twice the declared length free (the shift by
                            // one doubles it), e.g. 5,000,000 bytes requires 10,000,000 available;
                            // it is skipped when the length is unknown (-1).
                            if (contentLength != -1 &&
                                    (tmpDir == null ||
                                            FileUtils.getAvailableStorageBytes(tmpDir)
                                                    < (contentLength << 1))) {
                                notifyError(NETWORK_DISK_SPACE_ERROR);
                                return;
                            }

                            BufferedOutputStream bos = null;
                            FileOutputStream fos = null;
                            try {
                                // A non-directory at the temp path is deleted and the directory
                                // recreated before the file is opened.
                                if (!tmpDir.isDirectory()) {
                                    tmpDir.delete();
                                }
                                if (!tmpDir.exists()) {
                                    tmpDir.mkdirs();
                                }
                                // The file name is the current time in milliseconds, so each
                                // download gets its own file inside the cache's temp directory.
                                String tmpFilePath = tmpDir.getAbsolutePath()
                                        + File.separator
                                        + System.currentTimeMillis();
                                mTmpFile = new File(tmpFilePath);
                                fos = new FileOutputStream(mTmpFile);
                                bos = new BufferedOutputStream(fos);

                                // copy stream to tmp file
                                IoUtils.copyStream(is, bos);

                                // now put file entry to cache
                                DiskCache.getLruCache()
                                        .writeFileAsync(mDownloadUrl, mTmpFile, new FileCache.ResultCallback() {
                                            @Override
                                            public void onResult(String key, int result) {
                                                // Result 1 means the cache stored the entry. The
                                                // path is then looked up by key, and success=false
                                                // marks it as freshly downloaded. Any other result
                                                // reports LRU_PUT_ERROR.
                                                if (result == 1) {
                                                    String p = DiskCache.getLruCache()
                                                            .getFilePath(key);
                                                    Log.d(DiskCache.getTag(), "onPut: succeed : key = " + key);
                                                    notifySuccess(p, false);
                                                } else {
                                                    notifyError(LRU_PUT_ERROR);
                                                }
                                                // The temp file is deleted after either outcome,
                                                // once the cache has reported.
                                                mTmpFile.delete();
                                            }
                                        });
                            } catch (Throwable e) {
                                // Any failure while preparing, writing or handing off the temp
                                // file reports the exception's message, and the temp file is
                                // deleted if one was created.
                                notifyError(NETWORK_OTHER_ERROR.withMessage(e.getMessage()));
                                if (mTmpFile != null) {
                                    mTmpFile.delete();
                                }
                            } finally {
                                // Both streams are closed whether the copy succeeded or threw.
                                IoUtils.closeQuietly(fos);
                                IoUtils.closeQuietly(bos);
                            }
                        } else {
                            notifyError(NETWORK_MAX_SIZE_ERROR);
                        }
                    } else {
                        // Only status 200 counts as a response to store; every other status is
                        // reported as NETWORK_OTHER_ERROR.
                        notifyError(NETWORK_OTHER_ERROR);
                    }
                }

                @Override
                public void onFailure(int statusCode, InternalAdError error) {
                    // Transport-level failures pass the HttpClient error straight through to the
                    // callbacks.
                    notifyError(error);
                }
            });
        }
    }

    // frontends

    /**
     * Fetch file path; Callback later.
     */
    public static void fetch(Context context, String url, boolean cacheOnly, Callback2 callback) {
        // An empty or null URL is reported synchronously on the caller's thread, unlike the task
        // outcomes, which are posted to the main thread, and no task is created.
        if (TextUtils.isEmpty(url)) {
            Log.d(getTag(), "fetch: invalid url");
            if (callback != null) {
                callback.onError(url, NETWORK_URL_ERROR);
            }
            return;
        }


        // A second fetch for a URL already in flight only attaches its callback, and its cacheOnly
        // value is ignored. The null check covers a task removed between hasTask and getTask.
        if (hasTask(url)) {
            DownloadTask2 task = DiskCache.getTask(url);
            if (task != null) {
                task.addCallback(callback);
            }
        } else {
            // The task is put in the map before start, so requests arriving while it runs join it.
            // Its callback is queued before start posts any notification.
            DownloadTask2 task = new DownloadTask2(url);
            DiskCache.putTask(url, task);
            task.setCacheOnly(cacheOnly);
            task.addCallback(callback);
            task.start(context);
        }
    }

    /**
     * Sync get file path with url directly; Return null when no LRU cache.
     */
    public static String getCachePath(Context context, String url) {
        // Returns null when the cache cannot be initialised; otherwise it returns the cache's
        // answer for the URL without downloading anything.
        if (!FileCache.initCache(context)) {
            return null;
        }
        return FileCache.getFilePath(url);
    }

    // manage tasks
    private static HashMap<String, DownloadTask2> tasks = new HashMap<>();

    /**
     * All map access synchronises on the map itself, because fetch runs on callers' threads while
     * removeTask runs from whichever thread finishes a task.
     */
    private static DownloadTask2 getTask(String key) {
        synchronized (tasks) {
            return tasks.get(key);
        }
    }

    private static boolean hasTask(String key) {
        synchronized (tasks) {
            return tasks.containsKey(key);
        }
    }

    private static void putTask(String key, DownloadTask2 task) {
        synchronized (tasks) {
            tasks.put(key, task);
        }
    }

    private static void removeTask(String key) {
        synchronized (tasks) {
            tasks.remove(key);
        }
    }

    /**
     * When the cache fails to initialise, the method returns without invoking callback, so the
     * caller gets no result in that case.
     */
    public static void putFile(Context context, String key, File file, FileCache.ResultCallback callback) {
        if (!FileCache.initCache(context)) {
            return;
        }
        FileCache.writeFileAsync(key, file, callback);
    }
}
