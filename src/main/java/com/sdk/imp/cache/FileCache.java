/*
 * Keeps a size-bounded DiskLruCache of ad files and serialized objects on external or internal app
 * storage, keyed by a hash of the caller's key. initCache must run first: it deletes expired files
 * in the known cache folders, then opens the cache in the first usable location and stores it in
 * static state that every other method reads. Reads, writes and removals are queued on one
 * background executor and report through callbacks. When no cache is open, each public method
 * returns at once with null, false or a failed result.
 */
package com.sdk.imp.cache;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import ad.util.FileUtils;
import ad.util.HashUtils;
import ad.util.IoUtils;
import ad.util.LogUtils;
import com.jakewharton.disklrucache.DiskLruCache;
import com.sdk.api.AdSdkConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FileCache {
    /**
     * Status codes passed to ResultCallback.onResult.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    private static final String LOG_TAG = "a";
    private static final String VAST_CACHE_DIR_NAME = "VAST_CACHE";
    private static final String VIDEO_TMP_DIR_NAME = "VIDEO_DOWNLOAD_TMP";
    private static final String VAST_VIDEO_DIR_NAME = "VastVideo";
    private static final String BRAND_SPLASH_DIR_NAME = "BRAND_SPLASH_CACHE";
    private static final String BRAND_SPLASH_TMP_DIR_NAME = "BRAND_SPLASH_CACHE_TMP";
    private static final int THREAD_KEEP_ALIVE_MS = 60;

    private static final int APP_VERSION = 1;
    private static final int VALUE_COUNT = 1;
    /**
     * 캐시를 구성할 수 있는 최소 크기임: 65MB.
     */
    private static final long MIN_CACHE_SIZE = 65 * 1024 * 1024L;
    /**
     * 캐시를 구성할 수 있는 최대 크기임: 150MB.
     */
    private static final long MAX_CACHE_SIZE = 150 * 1024 * 1024L;
    /**
     * 디스크에 남겨 둘 여유 공간: 100MB.
     */
    private static final long RESERVED_FREE_SPACE = 100 * 1024 * 1024L;
    /**
     * 캐시 파일 보존 기간: 7일.
     */
    private static final long CACHE_EXPIRY_MS = TimeUnit.DAYS.toMillis(7);
    /**
     * Each entry holds one value (VALUE_COUNT is 1), so every stream uses index 0.
     */
    private static final int ZERO_INDEX = 0;

    /**
     * Set only by initCacheAt after a successful open and size check; null means no operation
     * touches the disk.
     */
    private static DiskLruCache diskCache;
    // 캐시가 생성된 디렉터리
    private static File cacheFile;
    // 캐시 디렉터리 옆의 임시 다운로드 디렉터리
    private static File tmpDir;

    /**
     * Zero core threads, at most one, and an unbounded queue: tasks run one at a time in submit
     * order, and the idle thread ends after 60 ms.
     */
    private static Executor executor = new ThreadPoolExecutor(0, 1,
            THREAD_KEEP_ALIVE_MS, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(),
            Executors.defaultThreadFactory());

    /**
     * 캐시 초기화 완료 여부.
     */
    public static boolean initialized = false;

    /**
     * 파일 캐시 작업 결과 콜백
     */
    public interface ResultCallback {
        void onResult(String key, int status);
    }

    /**
     * 파일 캐시 읽기 콜백
     */
    public interface StreamCallback {
        void onStreamReady(String key, InputStream stream);
    }

    /**
     * Package-level access to hashKey and dispatchResult for the queued tasks and other classes in
     * this package.
     */
    static String toCacheKey(String key) {
        return hashKey(key);
    }

    static DiskLruCache getCache() {
        return diskCache;
    }

    static void notifyResult(ResultCallback callback, String key, int status) {
        dispatchResult(callback, key, status);
    }

    /**
     * Runs before a cache is opened, so expired files are removed from both the external and the
     * internal location, whichever one ends up holding the cache.
     */
    private static void cleanAllCacheDirs() {
        Context context = AdSdkConfig.getContext();
        if (context == null) {
            return;
        }
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File storeDir = context.getExternalFilesDir(null);
            if (storeDir != null) {
                // The trailing separator lets cleanExpiredFilesIn append folder names directly.
                cleanExpiredFilesIn(storeDir.getAbsolutePath() + File.separator);
            }
        }

        File internalDir = context.getFilesDir();
        if (internalDir != null) {
            cleanExpiredFilesIn(internalDir.getAbsolutePath() + File.separator);
        }
    }

    /**
     * Every method that reaches DiskLruCache passes the raw key through here, so hashing stays
     * consistent between writes, reads, lookups and file paths.
     */
    private static String hashKey(String key) {
        return HashUtils.md5(key);
    }

    /**
     * The callback is called exactly once: on the caller's thread with null when no cache is open,
     * otherwise on the executor thread with the stream or null. The stream is closed as soon as
     * the callback returns, so the callback must finish reading before it returns.
     */
    public static void readAsync(@NonNull final String key, @NonNull final StreamCallback callback) {
        if (diskCache == null) {
            callback.onStreamReady(key, null);
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                DiskLruCache.Snapshot snapshot = null;
                InputStream stream = null;
                // Prevents a second call with null if the callback itself throws after being
                // handed a stream.
                boolean answered = false;
                try {
                    snapshot = getCache().get(toCacheKey(key));
                    if(snapshot == null) {
                        answered = true;
                        callback.onStreamReady(key, null);
                        return;
                    }
                    stream = snapshot.getInputStream( 0);
                    answered = true;
                    callback.onStreamReady(key, stream);
                } catch (final Exception error) {
                    // An exception before the callback runs still answers it with a null stream.
                    Log.e("stacktrace_tag","stackerror:",error);
                    if (!answered) {
                        callback.onStreamReady(key, null);
                    }
                } finally {
                    if(stream != null){
                        try {
                            stream.close();
                        } catch (final IOException error) {
                            Log.e("stacktrace_tag","stackerror:",error);
                        }
                    }
                    // Closing the snapshot releases the entry's read hold.
                    if(snapshot != null){
                        snapshot.close();
                    }
                }
            }
        });
    }

    /**
     * Builds the path of the committed value file, which DiskLruCache names as the key followed by
     * ".0" for value index 0; the file may not exist, so callers should check hasEntry.
     */
    public static String getFilePath(String key) {
        if (diskCache == null) {
            return null;
        }
        return diskCache.getDirectory() + File.separator + hashKey(key) + "." + 0;
    }

    /**
     * Returns a VIDEO_DOWNLOAD_TMP folder next to the cache folder, created on first use and
     * remembered afterwards; returns null before initCache has succeeded or when the folder cannot
     * be made.
     */
    public static File getTmpDir() {
        if (tmpDir != null) {
            return tmpDir;
        }
        if (cacheFile == null) {
            return null;
        }

        String cacheParentDir = cacheFile.getParentFile().getAbsolutePath();
        File dir = new File(cacheParentDir + File.separator + VIDEO_TMP_DIR_NAME);
        // A plain file with the folder's name is deleted so the folder can be created.
        if (dir.isFile() && !dir.delete()) {
            return null;
        }

        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        tmpDir = dir;
        return dir;
    }

    /**
     * Tries external storage first when it is mounted and falls back to internal storage; returns
     * false if neither location passes initCacheAt's size check or if an exception occurs.
     */
    public static boolean initCache(Context context) {
        if (initialized) {
            return true;
        }

        if (context == null) {
            return false;
        }

        try {
            if (diskCache == null) {
                cleanAllCacheDirs();

                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    return initCacheAt(context.getExternalFilesDir(null))
                            || initCacheAt(context.getFilesDir());
                } else {
                    return initCacheAt(context.getFilesDir());
                }
            }
            // Reached only when a cache was already open on entry, so the returns above leave this
            // flag false.
            initialized = true;
            return true;
        } catch (Exception error) {
            return false;
        }
    }

    /**
     * Opens the VAST_CACHE folder under storeDir, then resizes the cache to fit the disk. Example:
     * 20 MB used and 300 MB free gives 20 + 300 − 100 = 220 MB, capped to 150 MB; 10 MB used and
     * 120 MB free gives 30 MB, which is below 65 MB, so the cache is closed and false is returned.
     */
    private static boolean initCacheAt(File storeDir) {
        if (storeDir == null) {
            return false;
        }

        try {
            String absolutePath = storeDir.getAbsolutePath();
            File cacheDir = new File(absolutePath + File.separator + VAST_CACHE_DIR_NAME);
            if (cacheDir.isFile() && !cacheDir.delete()) {
                return false;
            }

            // Opened at the minimum size first, because the final size depends on the cache's
            // current usage, which is only known once it is open.
            DiskLruCache cache = DiskLruCache.open(
                    cacheDir, APP_VERSION, VALUE_COUNT, MIN_CACHE_SIZE);

            long usedSize = cache.size();
            long freeSize = FileUtils.getAvailableStorageBytes(cacheDir);
            LogUtils.logDebugWithTag(LOG_TAG, "Current disk:" + cacheDir.getAbsolutePath());
            LogUtils.logDebugWithTag(LOG_TAG, "Already used size = " + usedSize / 1024 / 1024 + "M");
            LogUtils.logDebugWithTag(LOG_TAG, "Remain free size = " + freeSize / 1024 / 1024 + "M");
            // 여유 공간을 남기고 사용할 수 있는 크기
            long finalCahceSize = usedSize + freeSize - RESERVED_FREE_SPACE;
            if (finalCahceSize < MIN_CACHE_SIZE) {
                cache.close();
                return false;
            }

            finalCahceSize = Math.min(finalCahceSize, MAX_CACHE_SIZE);
            LogUtils.logDebugWithTag(LOG_TAG, "Finally determined lruCache size = " + finalCahceSize / 1024 / 1024 + "M");
            // Static fields are assigned only after the size check passes, so a rejected location
            // leaves no state behind.
            cache.setMaxSize(finalCahceSize);
            cacheFile = cacheDir;
            diskCache = cache;
            return true;
        } catch (Exception error) {
            LogUtils.logDebugWithTag(LOG_TAG, "Lru initialize error:" + error.getMessage());
            return false;
        }
    }

    /**
     * Runs synchronously on the caller's thread and treats any lookup exception as a miss.
     */
    public static boolean hasEntry(String key) {
        if (diskCache == null) {
            return false;
        }

        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = diskCache.get(hashKey(key));
            return (snapshot != null);
        } catch (Exception error) {
            // 조회 실패는 항목 없음으로 처리
        } finally {
            if(snapshot!=null) {
                snapshot.close();
            }
        }
        return false;
    }

    private static void dispatchResult(ResultCallback callback, String key, int errorCode) {
        if (callback != null) {
            callback.onResult(key, errorCode);
        }
    }

    /**
     * Copies an existing file into the cache under key. Empty keys, a null file, a missing cache,
     * a path that does not exist or a directory all report RESULT_FAILED; a null callback is
     * allowed.
     */
    public static void writeFileAsync(final String key, final File file, final ResultCallback callback) {
        if (diskCache == null || TextUtils.isEmpty(key) || file == null) {
            dispatchResult(callback, key, RESULT_FAILED);
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!file.exists() || file.isDirectory()) {
                    dispatchResult(callback, key, RESULT_FAILED);
                    return;
                }
                DiskLruCache.Editor editor = null;
                OutputStream out = null;
                FileInputStream fin = null;
                try {
                    editor = getCache().edit(toCacheKey(key));
                    // DiskLruCache returns no editor while another edit of the same entry is open,
                    // so concurrent writes of one key fail instead of waiting.
                    if (editor == null) {
                        dispatchResult(callback, key, RESULT_FAILED);
                        return;
                    }

                    fin = new FileInputStream(file);
                    out = editor.newOutputStream(ZERO_INDEX);
                    IoUtils.copyStream(fin, out);
                    // The journal is flushed before the commit, then success is reported only
                    // after the commit.
                    getCache().flush();
                    editor.commit();
                    dispatchResult(callback, key, RESULT_SUCCESS);
                } catch (Exception error) {
                    if (editor != null) {
                        try {
                            // Aborting discards partial data and releases the entry, so a later
                            // write of the same key can get an editor.
                            editor.abort();
                        } catch (IOException ignore) {
                        }
                    }
                    dispatchResult(callback, key, RESULT_FAILED);
                } finally {
                    IoUtils.closeQuietly(fin);
                    IoUtils.closeQuietly(out);
                }
            }
        });
    }

    /**
     * Serializes obj with Java serialization into the cache entry for key; the same early failures
     * as writeFileAsync apply.
     */
    public static void writeObjectAsync(final String key, final Serializable obj, final ResultCallback callback) {
        if (diskCache == null || TextUtils.isEmpty(key) || obj == null) {
            dispatchResult(callback, key, RESULT_FAILED);
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                DiskLruCache.Editor editor = null;
                OutputStream out = null;
                try {
                    editor = getCache().edit(toCacheKey(key));
                    if (editor == null) {
                        dispatchResult(callback, key, RESULT_FAILED);
                        return;
                    }

                    out = editor.newOutputStream(ZERO_INDEX);
                    // writeObject closes out itself and reports failure by returning false, not by
                    // throwing. A false result is turned into an exception so the edit is aborted.
                    if (!writeObject(obj, out)) {
                        throw new IOException("writeObject failed");
                    }
                    getCache().flush();
                    editor.commit();
                    dispatchResult(callback, key, RESULT_SUCCESS);
                } catch (Exception error) {
                    if (editor != null) {
                        try {
                            editor.abort();
                        } catch (IOException ignore) {
                        }
                    }
                    dispatchResult(callback, key, RESULT_FAILED);
                } finally {
                    // writeObject has normally closed out already; this covers an exception thrown
                    // before it ran.
                    IoUtils.closeQuietly(out);
                }
            }
        });
    }

    /**
     * Fire-and-forget: no callback, and a missing key or an IOException only ends the task.
     */
    public static void removeEntryAsync(final String key) {
        if (diskCache == null) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getCache().remove(toCacheKey(key));
                } catch (IOException error) {
                    Log.e("stacktrace_tag","stackerror:",error);
                }
            }
        });
    }

    /**
     * parentDir must end with a separator. Each of the five known folders is pruned of files older
     * than seven days.
     */
    private static void cleanExpiredFilesIn(String parentDir) {
        File vastDir = new File(parentDir + VAST_CACHE_DIR_NAME);
        FileUtils.deleteFilesOlderThan(vastDir, CACHE_EXPIRY_MS);

        File vastTmpDir = new File(parentDir + VIDEO_TMP_DIR_NAME);
        FileUtils.deleteFilesOlderThan(vastTmpDir, CACHE_EXPIRY_MS);

        File oldVastVideoDir = new File(parentDir + VAST_VIDEO_DIR_NAME);
        FileUtils.deleteFilesOlderThan(oldVastVideoDir, CACHE_EXPIRY_MS);

        File brandSplashDir = new File(parentDir + BRAND_SPLASH_DIR_NAME);
        FileUtils.deleteFilesOlderThan(brandSplashDir, CACHE_EXPIRY_MS);

        File brandSplashTmpDir = new File(parentDir + BRAND_SPLASH_TMP_DIR_NAME);
        FileUtils.deleteFilesOlderThan(brandSplashTmpDir, CACHE_EXPIRY_MS);
    }

    /**
     * Closes both the object stream and the caller's out in every case, so out cannot be used
     * after the call. Returns true only when the object was written and flushed.
     */
    public static boolean writeObject(Object obj, OutputStream out) {
        boolean res = false;
        ObjectOutputStream objOut = null;
        try {
            objOut = new ObjectOutputStream(out);
            objOut.writeObject(obj);
            objOut.flush();
            res = true;
        } catch (Exception e) {
            Log.e("stacktrace_tag","stackerror:",e);
        } finally {
            try {
                if (objOut != null)
                    objOut.close();
                if (out != null)
                    out.close();
            } catch (Exception e) {
                // 닫기 실패는 무시
            }
        }
        return res;
    }
}
