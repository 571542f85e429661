/*
 * Stores byte data in one shared DiskLruCache on disk and reads it back as bytes, strings,
 * bitmaps, streams or snapshots. Every public method first calls openDiskLruCache, which lazily
 * opens the single static cache in a "file" folder under the app's files directory. It then turns
 * the caller's key into an MD5 hex name with hashKeyForDisk, so the same raw key always maps to
 * the same entry. Writes either run inline or go through cacheOnThread, which runs on
 * HwbThreadExecutor, edits only keys that have no entry yet, and lets an ICacheProcessor fill the
 * editor. URL entries are filled by downloadAndCacheToStream over OkHttp, and cacheUrlToEditor
 * reports its outcome to an optional static UrlCacheListener.
 */
package com.renvozo.hwbusinesskit.core.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.jakewharton.disklrucache.DiskLruCache;
import com.renvozo.hwbusinesskit.core.utils.thread.HwbThreadExecutor;
import com.renvozo.library.application.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一套磁盘缓存工具，
 * 只支持缓存一切可以被key被字符串表示的字节数据。
 */
public class DiskCacheUtil
{
    /**
     * Each entry holds exactly one value (see KEY_MAP_VALUE_COUNT), so every read and write uses
     * stream index 0.
     */
    private static final int VALUE_AT_INDEX = 0;

    /**
     * Name of the subdirectory under the app's files directory that holds the cache journal and
     * entry files.
     */
    private static final String TYPE_NAME_FILE = "file";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; once the total size passes this, DiskLruCache evicts
     * the least recently used entries.
     */
    private static final long CACHE_MAX_SIZE = 10 * 1024 * 1024;

    /**
     * App version given to DiskLruCache.open when the package's versionCode cannot be read.
     */
    private static final int IMMUTABLE_VERSION = 1;

    /**
     * Number of values per key given to DiskLruCache.open; it must stay in step with
     * VALUE_AT_INDEX, because index 0 is then the only valid index.
     */
    private static final int KEY_MAP_VALUE_COUNT = 1;

    /**
     * Opened once per process and shared by every method. It is volatile so that the
     * unsynchronized first check in openDiskLruCache sees a fully published instance. It stays
     * null when opening fails, and every caller then skips its cache work.
     */
    private static volatile DiskLruCache diskLruCache = null;

    /**
     * Read once per callback into a local, so a listener set or released on another thread cannot
     * change between the null check and the call.
     */
    private static volatile UrlCacheListener urlCacheListener = null;

    /**
     * Fills a fresh editor handed over by cacheOnThread. cacheOnThread itself neither commits nor
     * aborts that editor, so doCache is what finishes it, before cacheOnThread flushes the
     * journal.
     */
    interface ICacheProcessor
    {
        public void doCache(DiskLruCache.Editor editor);
    }

    /**
     * 将一个URL资源进行下载并缓存到本地
     *
     * @param useAppVersion 每个版本使用单独的缓存目录
     * @param url           网络连接
     */
    public static void cacheUrlOnThread(boolean useAppVersion, final String url)
    {
        // The URL string itself is the cache key, so getCachedBytes, getCachedStream or hasCache
        // called with the same URL string finds this entry.
        cacheOnThread(useAppVersion, url, new StringKeyCacheProcessor(url));
    }

    /**
     * Downloads url into value 0 of the given editor, then commits on success or aborts on
     * failure. The listener hears once per call: onCached after a commit, onCacheFailed with
     * "缓存失败" when the download fails, and onCacheFailed with "缓存异常" when opening the stream,
     * committing or aborting throws.
     */
    static void cacheUrlToEditor(final String url, DiskLruCache.Editor editor)
    {
            UrlCacheListener listener = urlCacheListener;
            try
            {
                TestLog.log("缓存线上资源-开始缓存：" + url);
                // downloadAndCacheToStream closes the editor's stream before it returns, so
                // nothing more is written before commit or abort.
                if (downloadAndCacheToStream(url, editor.newOutputStream(VALUE_AT_INDEX)))
                {
                    editor.commit();
                    TestLog.log("缓存线上资源-缓存成功：" + url);
                    if (null != listener)
                    {
                        listener.onCached(url);
                    }
                }
                else
                {
                    editor.abort();
                    TestLog.log("缓存线上资源-缓存失败：" + url);
                    if (null != listener)
                    {
                        listener.onCacheFailed(url, "缓存失败");
                    }
                }
            }
            catch (IOException e)
            {
                TestLog.log(e);
                TestLog.log("缓存线上资源-缓存异常：" + url);
                if (null != listener)
                {
                    listener.onCacheFailed(url, "缓存异常");
                }
            }
    }

    /**
     * Synchronous URL caching. It returns true when an entry already exists, without downloading,
     * or when a fresh download is committed. It returns false when the cache cannot open, when
     * edit returns null because another edit on the key is open, when the download fails, or on an
     * IOException.
     */
    public static boolean cacheUrlOnCurrentThread(boolean useAppVersion, final String url)
    {
        openDiskLruCache(useAppVersion, TYPE_NAME_FILE);
        boolean success = false;
        if (null != diskLruCache)
        {
            // Hashed the same way as in cacheOnThread, so entries written by the async and sync
            // paths are the same entries.
            String snapshotKey = hashKeyForDisk(url);
            try
            {
                // A non-null result here is closed once its presence is known.
                DiskLruCache.Snapshot snapshot = diskLruCache.get(snapshotKey);
                if (null == snapshot)
                {
                    DiskLruCache.Editor editor = diskLruCache.edit(snapshotKey);
                    if (null != editor)
                    {
                        if (downloadAndCacheToStream(url, editor.newOutputStream(VALUE_AT_INDEX)))
                        {
                            editor.commit();
                            success = true;
                        }
                        else
                        {
                            editor.abort();
                        }
                    }
                    // Flushing writes the journal record for the commit or abort so the entry
                    // outlives the process. It also runs when edit returned null.
                    diskLruCache.flush();
                }
                else
                {
                    // The snapshot was opened only to test for presence; success is reported here
                    // with no download.
                    snapshot.close();
                    success = true;
                }
            }
            catch (IOException e)
            {
                TestLog.log(e);
            }
        }
        return success;
    }

    /**
     * 将一个字节数组缓存到本地
     *
     * @param useAppVersion 每个版本使用单独的缓存目录
     * @param bytes         要缓存的内容
     * @param key           用于标识唯一内容的key
     */
    public static void cacheBytesOnThread(boolean useAppVersion, final byte[] bytes, String key)
    {
        cacheOnThread(useAppVersion, key, new ByteArrayCacheProcessor(bytes));
    }

    /**
     * Writes the whole array as value 0 and commits it; a null stream aborts the edit instead. The
     * method returns nothing, and an IOException from writing or committing is only logged.
     */
    static void writeBytesToEditor(final byte[] bytes, DiskLruCache.Editor editor)
    {
            try
            {
                OutputStream outputStream = editor.newOutputStream(VALUE_AT_INDEX);
                if (null != outputStream)
                {
                    outputStream.write(bytes);
                    outputStream.close();
                    editor.commit();
                }
                else
                {
                    editor.abort();
                }
            }
            catch (IOException e)
            {
                TestLog.log(e);
            }
    }

    /**
     * Unlike cacheBytesOnThread, this does not look for an existing entry first, so an existing
     * value for key is replaced. It returns true only after commit; it returns false when the
     * cache cannot open, the key is busy in another edit, the stream is null, or an IOException
     * occurs.
     */
    public static boolean cacheBytesOnCurrentThread(boolean useAppVersion, byte[] bytes, String key)
    {
        boolean success = false;
        openDiskLruCache(useAppVersion, TYPE_NAME_FILE);
        if (null != diskLruCache)
        {
            OutputStream fos = null;
            String hashKey = hashKeyForDisk(key);
            try
            {
                DiskLruCache.Editor editor = diskLruCache.edit(hashKey);
                if (null != editor)
                {
                    fos = editor.newOutputStream(VALUE_AT_INDEX);
                    if (null != fos)
                    {
                        fos.write(bytes);
                        editor.commit();
                        success = true;
                    }
                    else
                    {
                        editor.abort();
                    }
                    // Records the commit or abort in the journal before returning, so a caller
                    // that sees true can rely on the entry on disk.
                    diskLruCache.flush();
                }
            }
            catch (IOException e)
            {
                TestLog.log(e);
            }
            finally
            {
                if (null != fos)
                {
                    try
                    {
                        fos.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        return success;
    }

    /**
     * 将一个字符串缓存到本地
     * <p>
     * 内部调用{@link DiskCacheUtil#cacheBytesOnThread(boolean, byte[], String)}，
     * 会调用String.getBytes()获取byte数组
     * <p>
     * getCachedString()不等同于getCachedBytes()
     *
     * @param useAppVersion 每个版本使用单独的缓存目录
     * @param str           要保存的字符串
     * @param key           保存的唯一标识
     */
    public static void cacheStringOnThread(boolean useAppVersion, String str, String key)
    {
        // String.getBytes() uses the platform default charset, the same one new String(bytes) in
        // getCachedString decodes with, so the text round-trips on the same device.
        cacheBytesOnThread(useAppVersion, str.getBytes(), key);
    }

    public static void cacheStringOnCurrentThread(boolean useAppVersion, String str, String key)
    {
        cacheBytesOnCurrentThread(useAppVersion, str.getBytes(), key);
    }

    /**
     * 从本地获取一段数据，数据类型为byte数组
     *
     * @param useAppVersion 每个版本使用单独的缓存目录
     * @param key           用于在缓存中取数据的key
     * @return 如果没有获取到有效的缓存数据会返回null
     * 有效的缓存数据大于0字节
     */
    public static byte[] getCachedBytes(boolean useAppVersion, String key)
    {
        byte[] bytes = null;
        // The stream belongs to an open snapshot, and closing it in finally releases the entry's
        // file. Data is copied in 1024-byte chunks; for example, 2500 bytes are read as 1024 +
        // 1024 + 452. A zero-length entry yields an empty array rather than null, and an
        // IOException during the read leaves the result null.
        InputStream inputStream = getCachedStream(useAppVersion, key);
        if (null != inputStream)
        {
            ByteArrayOutputStream byteArrayOutputStream = null;
            try
            {
                byteArrayOutputStream = new ByteArrayOutputStream();
                int len;
                byte[] buffer = new byte[1024];

                while ((len = inputStream.read(buffer)) != -1)
                {
                    byteArrayOutputStream.write(buffer, 0, len);
                }

                bytes = byteArrayOutputStream.toByteArray();
            }
            catch (IOException e)
            {
                TestLog.log(e);
            }
            finally
            {
                if (null != inputStream)
                {
                    try
                    {
                        inputStream.close();
                        if (null != byteArrayOutputStream)
                        {
                            byteArrayOutputStream.close();
                        }
                    }
                    catch (IOException e)
                    {
                        TestLog.log(e);
                    }
                }
            }
        }
        return bytes;
    }

    /**
     * 获取缓存中的图片
     * <p>
     * 内部调用 {@link DiskCacheUtil#getCachedStream(boolean, String)},
     * 对返回的stream调用{@link BitmapFactory#decodeStream(InputStream)} 进行生成
     * <p>
     * 参照{@link DiskCacheUtil#getCachedBytes(boolean, String)} 注释，如果获取到的数据流没有有效的数据，会返回null
     *
     * @param useAppVersion 每个版本使用单独的缓存目录
     * @param key           用于在缓存中取数据的key
     * @return 返回缓存中的图片，如果没有缓存会返回null，注意加载图片时不Image的内存溢出
     * @see BitmapFactory
     */
    public static Bitmap getCachedImage(boolean useAppVersion, String key)
    {
        Bitmap bitmap = null;
        // decodeStream returns null for bytes that are not a decodable image, so a non-image entry
        // also yields null. The image is decoded at full size.
        InputStream inputStream = getCachedStream(useAppVersion, key);
        if (null != inputStream)
        {
            bitmap = BitmapFactory.decodeStream(inputStream);
            try
            {
                inputStream.close();
            }
            catch (IOException e)
            {
                TestLog.log(e);
            }
        }
        return bitmap;
    }

    /**
     * 获取缓存中的字符串，内部调用{@link DiskCacheUtil#getCachedBytes(boolean, String)}，
     * 会调用String(byte[])创建字符串对象
     * <p>
     * getCachedString()不等同于getCachedBytes()
     *
     * @param useAppVersion 每个版本使用单独的缓存目录
     * @param key           用于在缓存中取数据的key
     * @return 如果没有缓存到数据，则返回null
     */
    public static String getCachedString(boolean useAppVersion, String key)
    {
        String s = null;
        byte[] bytes = getCachedBytes(useAppVersion, key);
        if (null != bytes)
        {
            s = new String(bytes);
        }
        return s;
    }

    /**
     * 获取一个{@link InputStream},目的是方便进行对象的复杂序列化操作，
     * 由于使用完毕后需要手动关闭，尽量使用{@link DiskCacheUtil#getCachedBytes(boolean, String)}
     *
     * @param useAppVersion 每个版本使用单独的缓存目录
     * @param key           用于在缓存中取数据的key
     * @return 如果没有获取到信息，则返回null
     */
    public static InputStream getCachedStream(boolean useAppVersion, String key)
    {
        InputStream inputStream = null;
        openDiskLruCache(useAppVersion, TYPE_NAME_FILE);
        if (null != diskLruCache)
        {
            try
            {
                // Only the value stream is returned, so the caller owns it and must close it to
                // release the file. The result is null when the key has no entry or the cache
                // cannot open.
                String diskCacheKey = hashKeyForDisk(key);
                DiskLruCache.Snapshot snapshot = diskLruCache.get(diskCacheKey);
                if (null != snapshot)
                {
                    inputStream = snapshot.getInputStream(VALUE_AT_INDEX);
                }
            }
            catch (IOException e)
            {
                TestLog.log(e);
            }
        }
        return inputStream;
    }

    /**
     * 获取一个缓存快照,
     * 目的是方便进行对象的复杂序列化操作,外部需手动关闭
     *
     * @param useAppVersion 每个版本使用单独的缓存目录
     * @param key           用于在缓存中取数据的key
     * @return 如果没有获取到信息，则返回null
     */
    public static DiskLruCache.Snapshot getCachedSnapshot(boolean useAppVersion, String key)
    {
        DiskLruCache.Snapshot snapshot;
        openDiskLruCache(useAppVersion, TYPE_NAME_FILE);
        if (null != diskLruCache)
        {
            try
            {
                String diskCacheKey = hashKeyForDisk(key);
                // A non-null snapshot keeps its value stream open until the caller calls close().
                // The result is null when there is no entry, the cache is not open, or an
                // IOException occurs.
                snapshot = diskLruCache.get(diskCacheKey);
            }
            catch (IOException e)
            {
                TestLog.log(e);
                snapshot = null;
            }
        }
        else
        {
            snapshot = null;
        }
        return snapshot;
    }

    /**
     * 判断是否有缓存
     *
     * @param useAppVersion 每个版本使用单独的缓存目录
     * @param key           用于在缓存中取数据的key
     * @return true 标识有缓存数据
     */
    public static boolean hasCache(boolean useAppVersion, String key)
    {
        boolean hasCache = false;
        openDiskLruCache(useAppVersion, TYPE_NAME_FILE);
        if (null != diskLruCache)
        {
            DiskLruCache.Snapshot snapshot = null;
            try
            {
                String snapshotKey = hashKeyForDisk(key);
                // Only presence is tested, and the snapshot is closed in finally so no file stays
                // open. DiskLruCache.get returns null for an entry whose first write has not been
                // committed, so such an entry counts as absent.
                snapshot = diskLruCache.get(snapshotKey);
                if (null != snapshot)
                {
                    hasCache = true;
                }
            }
            catch (IOException e)
            {
                TestLog.log(e);
            }
            finally
            {
                if (null != snapshot)
                {
                    snapshot.close();
                }
            }
        }
        return hasCache;
    }

    /**
     * The caller returns at once with no result. The task opens the cache, hashes url into the
     * entry name, and closes and skips any existing entry. Otherwise it obtains an editor, passes
     * it to cacheProcessor, and flushes. When edit returns null because another edit on that key
     * is open, the task writes nothing and reports nothing.
     */
    private static void cacheOnThread(final boolean useAppVersion, final String url, final ICacheProcessor cacheProcessor)
    {
        HwbThreadExecutor.executorFastTask(new HwbThreadExecutor.Task("CacheDataTask") {
            @Override
            public void execute() {
                openDiskLruCache(useAppVersion, TYPE_NAME_FILE);
                if (null != diskLruCache)
                {
                    // The parameter named url is any caller key here; cacheBytesOnThread passes
                    // its key through it.
                    String key = hashKeyForDisk(url);

                    try
                    {
                        DiskLruCache.Snapshot snapshot = diskLruCache
                                .get(key);
                        if (null == snapshot)
                        {
                            DiskLruCache.Editor editor = diskLruCache.edit(key);
                            if (null != editor)
                            {
                                cacheProcessor.doCache(editor);
                                diskLruCache.flush();
                            }
                        }
                        else
                        {
                            snapshot.close();
                        }
                    }
                    catch (IOException e)
                    {
                        TestLog.log(e);
                    }
                }
            }
        });
    }

    /**
     * Returns true only when a successful HTTP response body has been copied completely into
     * outputStream. A null stream, an empty URL, a URL that HttpUrl.parse rejects, a non-success
     * status, or any exception gives false. Whenever the URL parses, outputStream is closed in
     * finally, so callers may only commit or abort afterwards.
     */
    private static boolean downloadAndCacheToStream(String urlString, OutputStream outputStream)
    {
        boolean cacheSuccess = false;
        if (null != outputStream && !TextUtils.isEmpty(urlString))
        {
            HttpUrl httpUri = HttpUrl.parse(urlString);
            if (null != httpUri)
            {
                InputStream inputStream = null;
                // Each call builds its own client with 5-second connect, read and write timeouts,
                // so nothing is pooled between downloads.
                OkHttpClient mOkHttpClient = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS).build();
                Request request = new Request.Builder().url(urlString).build();
                try
                {
                    Response response = mOkHttpClient.newCall(request).execute();
                    if (null != outputStream && response.isSuccessful())
                    {
                        inputStream = response.body().byteStream();
                        byte[] buffer = new byte[1024];
                        int length = 0;
                        // Copying stops at end of body, where read returns -1. An exception
                        // part-way through skips setting cacheSuccess, so a truncated body is
                        // never reported as success.
                        while ((length = inputStream.read(buffer)) > 0)
                        {
                            outputStream.write(buffer, 0, length);
                        }
                        cacheSuccess = true;
                    }
                    else
                    {
                        // The response is closed here only on the failure branch; on success, its
                        // body stream is closed in finally.
                        response.close();
                    }
                }
                catch (Exception e)
                {
                    TestLog.log(e);
                }
                finally
                {
                    try
                    {
                        if (null != inputStream)
                        {
                            inputStream.close();
                        }
                        if (null != outputStream)
                        {
                            outputStream.close();
                        }
                    }
                    catch (IOException e)
                    {
                        TestLog.log(e);
                    }
                }
            }
        }
        return cacheSuccess;
    }

    /**
     * Only the first successful open uses useAppVersion; later calls return early, so the flag has
     * no effect for the rest of the process. With false the version is 1, and with true it is the
     * package versionCode. If the version on disk differs, for example versionCode 7 after 6,
     * DiskLruCache discards the old entries on open. If open throws, the field stays null and the
     * next call tries again.
     */
    private static void openDiskLruCache(boolean useAppVersion, String diskCacheDir)
    {
        // 双重检查，只打开一次缓存
        if (null == diskLruCache)
        {
            synchronized (DiskCacheUtil.class)
            {
                if (null == diskLruCache)
                {
                    File cacheDir = getDiskCacheDir(diskCacheDir);
                    if (!cacheDir.exists())
                    {
                        cacheDir.mkdirs();
                    }

                    int appVersion = 1;
                    if (useAppVersion) {
                        appVersion = getAppVersion();
                    }

                    try
                    {
                        diskLruCache = DiskLruCache.open(cacheDir, appVersion, KEY_MAP_VALUE_COUNT, CACHE_MAX_SIZE);
                    }
                    catch (IOException e)
                    {
                        TestLog.log(e);
                    }
                }
            }
        }
    }

    /**
     * Builds the files directory path plus uniqueName; with "file" that is a "file" folder inside
     * the files directory. When getFilesDir returns null, it falls back to a cache path built from
     * the package name.
     */
    private static File getDiskCacheDir(String uniqueName)
    {
        File appFilePath = BaseApplication.getApplication().getFilesDir();
        String filesPath = "";
        if (null != appFilePath)
        {
            filesPath = appFilePath.getPath() + File.separator + uniqueName;
        }
        else
        {
            filesPath = "/data/data/" + BaseApplication.getApplication().getApplicationInfo().packageName +
                    "/cache/" + uniqueName;
        }
        return new File(filesPath);
    }

    /**
     * Returns the installed package's versionCode, or IMMUTABLE_VERSION (1) when the package
     * cannot be found.
     */
    private static int getAppVersion()
    {
        int version = IMMUTABLE_VERSION;
        try
        {
            PackageInfo packageInfo = BaseApplication.getApplication().getPackageManager()
                    .getPackageInfo(BaseApplication.getApplication().getPackageName(), 0);
            version = packageInfo.versionCode;
        }
        catch (NameNotFoundException e)
        {
            TestLog.log(e);
        }
        return version;
    }

    /**
     * Takes the MD5 of the key's default-charset bytes and writes it as 32 lowercase hex
     * characters (16 digest bytes × 2), so a key of any length or character set becomes a
     * fixed-length entry name. If MD5 is unavailable, hashCode is used instead; it can be
     * negative, such as "-1234", and two keys with equal hashCode then share one entry.
     */
    private static String hashKeyForDisk(String key)
    {
        String cacheKey;
        try
        {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(key.getBytes());
            cacheKey = bytesToHexString(digest.digest());
        }
        catch (NoSuchAlgorithmException e)
        {
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    /**
     * Masking with 0xFF makes negative bytes print as two digits: byte -1 becomes 255, giving "ff"
     * instead of "ffffffff". One-digit results get a leading zero, so 0x0A gives "a" and then
     * "0a", which keeps every byte at two characters.
     */
    private static String bytesToHexString(byte[] bytes)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++)
        {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1)
            {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * 设置URL链接的缓存回调函数
     *
     * @param listener 回调函数
     */
    public static void setUrlCacheListener(UrlCacheListener listener)
    {
        // There is one static slot, so a new listener replaces the old one, which then gets no
        // further callbacks; only cacheUrlToEditor reads it.
        urlCacheListener = listener;
    }

    /**
     * 释放掉URL回调函数，调用 {@link DiskCacheUtil#setUrlCacheListener(UrlCacheListener)}
     * 不需要手动调用该函数
     */
    public static void releaseUrlCacheListener()
    {
        // A cacheUrlToEditor call that has already copied the old listener into its local still
        // reports to it.
        urlCacheListener = null;
    }

    /**
     * Deletes the entry for key and flushes the journal. It returns true only when an entry was
     * removed, and false when none existed, the entry is being edited, the cache could not open,
     * or an IOException occurred.
     */
    public static boolean removeCacheOnCurrentThread(boolean useAppVersion, String key)
    {
        boolean removeSuccess = false;
        openDiskLruCache(useAppVersion, TYPE_NAME_FILE);
        if (null != diskLruCache)
        {
            String hashKey = hashKeyForDisk(key);
            try
            {
                if (diskLruCache.remove(hashKey))
                {
                    removeSuccess = true;
                }
                diskLruCache.flush();
            }
            catch (IOException e)
            {
                TestLog.log(e);
            }
        }
        return removeSuccess;
    }

    /**
     * URL链接缓存的回调函数
     */
    public interface UrlCacheListener
    {
        /**
         * 当URL对应的资源缓存成功时会进行回调，通知已经缓存成功
         *
         * @param url 所缓存的链接地址
         */
        void onCached(String url);

        /**
         * 当URL对应的资源缓存失败时会进行回调，通知缓存失败
         *
         * @param url    所缓存的链接地址
         * @param reason 失败的原因
         */
        void onCacheFailed(String url, String reason);
    }
}
