/*
 * Holds process-wide HTTP helpers: a shared default header map, a registry that picks an
 * HttpFetcher implementation, and a routine that streams a ResponseBody to disk. Fetcher classes
 * are registered first, then created lazily by getFetcher and cached per class. saveToFile writes
 * into a temporary file, renames it, and reports progress and the outcome through
 * DownloadListener2.
 */
package com.renvozo.global.billing.net;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.renvozo.global.billing.net.http.NetConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.ResponseBody;

public class HttpApi {
    private static final String TAG = "HttpApi";
    /**
     * The TreeMap keeps keys sorted; getCommonParams returns this same map, so all callers share
     * it and can change it.
     */
    private static Map<String, String> defaultHeaders = new TreeMap<>();

    private static final Set<Class<? extends HttpFetcher>> registeredFetchers = new LinkedHashSet();
    private static final Map<Class<? extends HttpFetcher>, HttpFetcher> fetcherCache = new HashMap();

    static {
        defaultHeaders.put("Content-Type", "text/html; charset=UTF-8");
        defaultHeaders.put("Accept-Encoding", "*");
        defaultHeaders.put("Connection", "keep-alive");
        defaultHeaders.put("Accept", "*/*");
    }

    /**
     * Same lookup as HttpFetcherRegistry, but on process-wide static state under the class lock.
     */
    @NonNull
    public static synchronized <V, T extends HttpFetcher<V>> T getFetcher(Class<T> dataClass) {
        // A cached instance wins; otherwise a registered class is built with its no-arg
        // constructor and cached. An unregistered class, or one that fails to instantiate, gets a
        // new OkHttpDataFetcher on every call, and that instance is not cached.
        if (null != fetcherCache.get(dataClass)) {
            return (T) fetcherCache.get(dataClass);
        } else {
            try {
                if (registeredFetchers.contains(dataClass)) {
                    T result = dataClass.newInstance();
                    fetcherCache.put(dataClass, result);
                    return result;
                }
            } catch (InstantiationException e) {
                Log.e(TAG, e.getMessage());
            } catch (IllegalAccessException e2) {
                Log.e(TAG, e2.getMessage());
            }
            return (T) new OkHttpDataFetcher();
        }
    }

    public static <V, T extends HttpFetcher<V>> void registerFetcher(Class<T> fetcherClass) {
        registeredFetchers.add(fetcherClass);
    }

    public static Map<String, String> getCommonParams() {
        // Writes the channel and SIM operator from NetConfig into the shared map on every call,
        // overwriting earlier values, and returns the map itself rather than a copy.
        defaultHeaders.put("apiKey", NetConfig.getInstance().getChannel());
        defaultHeaders.put("applicationId", NetConfig.getInstance().getSimOperator());
        return defaultHeaders;
    }

    public static void saveToFile(String dir, String fileName, ResponseBody body, DownloadListener2 listener) {

        // An empty dir, an empty fileName or a null body returns without calling the listener at
        // all.
        if (TextUtils.isEmpty(dir)
                || TextUtils.isEmpty(fileName)
                || body == null) {
            return;
        }

        File destinationDir = new File(dir);
        if (!destinationDir.exists()) {
            destinationDir.mkdirs();
        }

        StringBuilder sb = new StringBuilder();
        // Joins the parts with a single slash: dir "/sdcard/dl" and fileName "a.zip" give
        // "/sdcard/dl/a.zip", and the temp file is "/sdcard/dl/a.zip_bak".
        if (!dir.endsWith("/")) {
            dir += "/";
        }
        sb.append(dir);
        sb.append(fileName);
        String filePath = sb.toString();


        // Download into a "_bak" file first, then rename it to the final path
        StringBuilder bakFilePath = new StringBuilder();
        bakFilePath.append(filePath);
        bakFilePath.append("_bak");
        File bakFile = new File(bakFilePath.toString());
        if (bakFile.exists()) {
            bakFile.delete();
        }

        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            inputStream = body.byteStream();
            fos = new FileOutputStream(bakFile);

            byte data[] = new byte[2048];
            long total = 0;
            int count;
            // OkHttp reports -1 when the length is unknown, and onProgress then receives -1 as the
            // total.
            long contentLength = body.contentLength();
            // Copies in 2048-byte chunks and reports the running total after each chunk; a
            // 5000-byte body gives progress 2048, 4096, 5000.
            while ((count = inputStream.read(data)) != -1) {
                fos.write(data, 0, count);
                total += count;

                if (listener != null) {
                    listener.onProgress(total, contentLength);
                }
            }
            // The rename happens only after the whole body is copied, so the final path never
            // holds a partial write from this call.
            fos.flush();
            bakFile.renameTo(new File(filePath));

            if (listener != null) {
                listener.onComplete(true, HttpConstant.ErrorMsg.SUCCESS, filePath);
            }

        } catch (Exception e) {
            if (listener != null) {
                listener.onComplete(false, HttpConstant.ErrorMsg.IO_ERROR, "");
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
