/*
 * Downloads a URL into a file under the app's .photoapp storage directory and returns the local
 * path, reusing an existing file instead of downloading again. downloadToCache derives the path
 * with buildCachePath, records its existence in the static cacheFlags map through checkExists,
 * prepares the file with createFile, then streams the HTTP body in 1 KB chunks. The flag entry is
 * removed in the finally block, so the map holds a path only while a call for it is running. Any
 * failure deletes the partial file and yields null. The OkHttp call uses execute(), which blocks,
 * so callers must not run this on the main thread.
 */
package com.elrovio.util;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.renvozo.library.util.Debug.Debug;
import app.util.AppContextHolder;
import app.network.ApiClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class UrlFileCache {

    /**
     * Per-path existence flags written by checkExists and read right after it; each download call
     * removes its own entry before returning.
     */
    private static Map<String, Boolean> cacheFlags = new HashMap<>(16);

    private static void checkExists(String filename) {
        if (new File(filename).exists()) {
            cacheFlags.put(filename, true);
        } else {
            cacheFlags.put(filename, false);
        }

    }

    /**
     * The file is created only when mkdirs reports it made the parent directories; if the parent
     * already exists nothing is created and false is returned, and the later FileOutputStream
     * creates the file instead.
     */
    public static boolean createFile(String filePath) {
        try {
            File file = new File(filePath);
            File parentFile = file.getParentFile();
            if (parentFile.mkdirs()) {
                boolean newFile = file.createNewFile();
                return newFile;
            }
        } catch (IOException e) {
            Debug.q(e);
        }
        return false;
    }

    public static String downloadFile(String url) {
        return downloadToCache(url, null);
    }

    /**
     * @param url            下载地址
     * @param cacheSubFolder .开头为等级目录，直接生成目录。
     *                       其它不以.开头，会在前面补.再生成一层子目录
     *                       不指定，在cache目录下
     * @return 缓存文件路径，失败返回null
     */
    public static String downloadToCache(final String url, final String cacheSubFolder) {
        String filePath = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            String fileName = buildCachePath(url, cacheSubFolder);
            filePath = fileName;

            checkExists(filePath);
            // A file that already exists is returned without downloading.
            if (cacheFlags.get(filePath)) {
                //存在了则直接返回
                return filePath;
            }
            // The result is ignored because the write below opens the file whether or not it was
            // created here.
            createFile(filePath);

            Request request = new Request.Builder()
                    .url(url)
                    .build();

            Response response = ApiClient.getInstance().getHttpClient().newCall(request).execute();
            // A non-success status becomes an IOException so the catch block deletes the prepared
            // file and returns null.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }

            is = response.body().byteStream();
            byte[] data = new byte[1024];
            int len = 0;
            File file = new File(filePath);
            fos = new FileOutputStream(file);
            // read returns -1 at end of stream; the loop also stops on a 0-byte read.
            while ((len = is.read(data)) > 0) {
                fos.write(data, 0, len);
            }
            // 关闭流
            fos.close();
            is.close();
        } catch (Exception e) {
            Debug.q(e);
            // filePath is still null only when buildCachePath threw, in which case there is no
            // file to delete.
            if (filePath != null) {
                new File(filePath).delete();
            }
            return null;
        } finally {
            // The streams are closed again here because the catch path returns before the explicit
            // closes; closing an already closed stream has no effect.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    Debug.q(ex);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    Debug.q(ex);
                }
            }
            // Runs on every exit, including the early return for an existing file, so the flag is
            // never kept between calls.
            if (!TextUtils.isEmpty(filePath) && cacheFlags != null) {
                cacheFlags.remove(filePath);
            }
        }
        return filePath;
    }

    /**
     * The file name comes from URLUtil.guessFileName; for a URL ending in b.png, cacheSubFolder
     * "fonts" or ".fonts" both give <folder>.fonts/b.png, while null or empty gives
     * <folder>.cache/b.png.
     */
    private static String buildCachePath(String url, String cacheSubFolder) {
        String filePath;
        String folderPath = AppStoragePaths.getAppSubDir(AppContextHolder.getContext(), ".photoapp/");
        if (TextUtils.isEmpty(cacheSubFolder)) {
            filePath = folderPath + ".cache/" + URLUtil.guessFileName(url, null, null);
        } else {
            if (cacheSubFolder.startsWith(".")) {
                filePath = folderPath + cacheSubFolder + "/" + URLUtil.guessFileName(url, null, null);
            } else {
                filePath = folderPath + "." + cacheSubFolder + "/" + URLUtil.guessFileName(url, null, null);
            }
        }
        return filePath;
    }
}
