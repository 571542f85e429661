/*
 * Builds file paths for images, photos and videos that a web view writes, and turns files into
 * URIs for sharing. Photo and video paths share one folder rule: the URL from the CommonWebView H5
 * config when non-empty, else the public DCIM/Camera directory, created if missing. The
 * FileProvider authority is cached in a static field, filled by setFileProviderAuthority or by
 * scanning the app's providers on first need. getUriForFile reads that cache only when the web
 * view supplies no authority of its own.
 */
package com.renvozo.webview.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.storage.StorageUtil;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.ScriptPayload;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WebViewFileUtils {
    /**
     * Null means not yet looked up; an empty string means a lookup found no FileProvider and stops
     * later scans.
     */
    private static String fileProviderAuthority;

    static {
        AnrTracer.enter(60054);
        fileProviderAuthority = null;
        AnrTracer.exit(60054);
    }

    /**
     * Synchronized so that concurrent first calls scan the providers only once; later calls return
     * the cached value, even when it is empty, without another query.
     */
    public static synchronized String resolveFileProviderAuthority(CommonWebView webView, File file) {
        AnrTracer.enter(60051);
        if (fileProviderAuthority == null) {
            Context context = webView.getContext();
            PackageManager pm = context.getPackageManager();
            String pkgName = context.getApplicationInfo().processName;
            int uid = android.os.Process.myUid();
            List<ProviderInfo> providers = pm.queryContentProviders(pkgName, uid, PackageManager.GET_META_DATA);

            for (ProviderInfo providerInfo : providers) {
                if (providerInfo == null) {
                    continue;
                }

                // Only an exact match on the AndroidX FileProvider class name counts, so a
                // subclass declared under its own name is not matched; if several match, the last
                // one in the list is kept.
                if ("androidx.core.content.FileProvider".equals(providerInfo.name)) {
                    fileProviderAuthority = providerInfo.authority;
                }
            }

            if (fileProviderAuthority == null) {
                fileProviderAuthority = "";
            }
        }

        String authority = fileProviderAuthority;
        AnrTracer.exit(60051);
        return authority;
    }

    /**
     * Takes the MD5 of the name's bytes and writes it as a base-36 number. BigInteger reads the 16
     * bytes as signed, so a digest whose first byte has its top bit set is negative until abs()
     * drops the sign. The text is at most 25 characters, because 2^128 is below 36^25.
     */
    static String hashFileName(@NonNull String fileName) {
        AnrTracer.enter(60049);
        byte[] fileNameBytes = md5(fileName.getBytes());
        BigInteger bi = new BigInteger(fileNameBytes);
        String hashed = bi.abs().toString(36);
        AnrTracer.exit(60049);
        return hashed;
    }

    public static String createImageFilePath() {
        AnrTracer.enter(60048);
        StringBuilder sb = new StringBuilder();
        // The folder is the cache path plus /WebView, created on first use.
        sb.append(StorageUtil.getCachePath(BaseApplication.getApplication()));
        sb.append(File.separator);
        sb.append("WebView");
        String webViewCacheDir = sb.toString();

        if (!FileUtils.isDirExists(webViewCacheDir)) {
            FileUtils.createDir(webViewCacheDir);
        }

        sb = new StringBuilder();
        sb.append(webViewCacheDir);
        sb.append(File.separator);
        sb.append("IMG_");
        // Millisecond time gives names like IMG_<millis>.jpg, so only two calls within the same
        // millisecond get the same path.
        sb.append(System.currentTimeMillis());
        sb.append(".jpg");
        String filePath = sb.toString();
        AnrTracer.exit(60048);
        return filePath;
    }

    public static String createPhotoFilePath() {
        AnrTracer.enter(60045);
        // Prefer the configured directory, fall back to DCIM/Camera
        ScriptPayload scriptPayload = CommonWebView.getWebH5Config();
        String dcimPath;
        // A config URL is used directly as a folder path, without parsing any scheme or host.
        if (scriptPayload != null && !TextUtils.isEmpty(scriptPayload.getUrl())) {
            dcimPath = scriptPayload.getUrl();
        } else {
            dcimPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                            + File.separator
                            + "Camera";
        }
        if (!FileUtils.isDirExists(dcimPath)) {
            FileUtils.createDir(dcimPath);
        }

        // The name has the form MT_yyyyMMdd_HHmmss.jpg and is precise only to the second, so two
        // calls within one second return the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append(dcimPath);
        sb.append(File.separator);
        sb.append("MT_");
        sb.append(timeStamp);
        sb.append(".jpg");
        String filePath = sb.toString();
        AnrTracer.exit(60045);
        return filePath;
    }

    /**
     * Unlike createPhotoFilePath, this takes its name from hashFileName(picId), so the same id
     * always maps to the same file in the chosen folder.
     */
    public static String createNamedPhotoFilePath(String picId) {
        AnrTracer.enter(60047);
        // Prefer the configured directory, fall back to DCIM/Camera
        ScriptPayload scriptPayload = CommonWebView.getWebH5Config();
        String dcimPath;
        if (scriptPayload != null && !TextUtils.isEmpty(scriptPayload.getUrl())) {
            dcimPath = scriptPayload.getUrl();
        } else {
            dcimPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                            + File.separator
                            + "Camera";
        }
        if (!FileUtils.isDirExists(dcimPath)) {
            FileUtils.createDir(dcimPath);
        }

        StringBuilder sb = new StringBuilder();
        sb.append(dcimPath);
        sb.append(File.separator);
        sb.append("MT_");
        sb.append(WebViewFileUtils.hashFileName(picId));
        sb.append(".jpg");
        String filePath = sb.toString();
        AnrTracer.exit(60047);
        return filePath;
    }

    public static String createVideoFilePath() {
        AnrTracer.enter(60046);
        // Prefer the configured directory, fall back to DCIM/Camera
        ScriptPayload scriptPayload = CommonWebView.getWebH5Config();
        String dcimPath;
        if (scriptPayload != null && !TextUtils.isEmpty(scriptPayload.getUrl())) {
            dcimPath = scriptPayload.getUrl();
        } else {
            dcimPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                            + File.separator
                            + "Camera";
        }
        if (!FileUtils.isDirExists(dcimPath)) {
            FileUtils.createDir(dcimPath);
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append(dcimPath);
        sb.append(File.separator);
        sb.append("MT_");
        sb.append(timeStamp);
        // Uses the same folder rule and second-precision MT_ name as photos, but with an .mp4
        // suffix.
        sb.append(".mp4");
        String filePath = sb.toString();
        AnrTracer.exit(60046);
        return filePath;
    }

    /**
     * Returns the 16-byte digest, or null after printing the error if the MD5 algorithm is
     * unavailable.
     */
    private static byte[] md5(byte[] data) {
        AnrTracer.enter(60050);
        byte[] digest = null;

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data);

            digest = md5.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        AnrTracer.exit(60050);
        return digest;
    }

    public static Uri getUriForFile(CommonWebView webView, File file) {
        AnrTracer.enter(60053);
        Uri uri;
        // From API 24 on, a content URI is built through FileProvider; on M and earlier a plain
        // file URI is returned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            String authority = webView.getFileProviderAuthority();
            // The web view's own authority takes priority; the cached static lookup is used only
            // when that is empty.
            if (TextUtils.isEmpty(authority)) {
                authority = resolveFileProviderAuthority(webView, file);
            }
            // A missing authority is only logged, and the FileProvider call still follows with it.
            if (TextUtils.isEmpty(authority)) {
                WebViewUtils.logInfo("CommonWebView", "We can't find fileProvider !!!!");
            }

            uri = FileProvider.getUriForFile(webView.getContext(), authority, file);
        } else {
            uri = Uri.fromFile(file);
        }
        AnrTracer.exit(60053);
        return uri;
    }

    /**
     * Overrides the cached authority. Setting null makes the next resolve scan the providers
     * again, while an empty string stops the scan.
     */
    public static void setFileProviderAuthority(String authority) {
        AnrTracer.enter(60052);
        fileProviderAuthority = authority;
        AnrTracer.exit(60052);
    }
}
