/*
 * Keeps local copies of H5 web modules, where each module is a folder under one root directory
 * that is filled by unzipping either a zip bundled in the app assets or a zip fetched from a URL.
 * uncompressModularIfNeed starts a background thread. Under a class-wide lock, that thread first
 * makes sure the shared common module is unpacked. It then decides whether the named module needs
 * unpacking by comparing the folder's last-modified time and size, the app version code and the
 * asset zip size against values stored in the "WEB_H5" preferences. downloadModule asks a bridge
 * handler to fetch a new zip into a per-module Download folder and records its hashed file name;
 * the unpack path then prefers that zip over the asset. The class also holds a small key-value
 * file cache, a URL host check and device memory and screen helpers.
 */
package com.renvozo.webview.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.storage.PreferenceUtils;
import com.renvozo.library.storage.StreamCloser;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.ScriptPayload;
import f.k.webview.callback.WebBridgeHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebH5ModuleUtils {

    public static final String LOG_TAG = "MTCommandWebH5Utils";

    public static final String WEB_H5_DIR_NAME = "webH5";
    private static final String COMMON_MODULE_NAME = "common";
    /**
     * Asset path of the bundled common zip, such as "webH5/common.zip" where the separator is '/'.
     * This path is also the name under which the common zip's version and size are stored. Its
     * modify time and size are stored under "common" instead.
     */
    private static final String COMMON_MODULE_ZIP_PATH = WEB_H5_DIR_NAME + File.separator + COMMON_MODULE_NAME + ".zip";
    /**
     * Sub-folder names under the root: Cache holds the key-value files and Download holds fetched
     * zips, one folder per module.
     */
    private static final String CACHE_DIR_NAME = "Cache";
    private static final String DOWNLOAD_DIR_NAME = "Download";

    public static final String SP_NAME = "WEB_H5";
    /**
     * Preference key prefixes; the upper-cased module or asset name is appended, for example
     * KEY_MODULAR_ZIP_SIZE plus "COMMON".
     */
    private static final String KEY_MODIFY_TIME = "KEY_MODULAR_MODIFY_TIME";
    private static final String KEY_MODIFY_SIZE = "KEY_MODULAR_MODIFY_SIZE";
    private static final String KEY_ZIP_VERSION = "KEY_MODULAR_ZIP_VERSION";
    private static final String KEY_ZIP_SIZE = "KEY_MODULAR_ZIP_SIZE";
    public static final String KEY_NEW_ZIP_FILE_NAME = "KEY_TOPIC_NEW_ZIP_FILE_NAME";

    /**
     * Values passed to ModuleCallback; currentState itself only moves between IDLE, DOWNLOADING
     * and UNZIPPING.
     */
    public static final int STATE_IDLE = 1001;
    public static final int STATE_DOWNLOADING = 1002;
    public static final int STATE_UNZIPPING = 1003;
    public static final int STATE_UNZIP_DONE = 1004;
    public static final int STATE_FAILED = 1005;

    /**
     * Read and written only while holding the WebH5ModuleUtils class lock inside uncompressModule.
     */
    private static int currentState = STATE_IDLE;

    /**
     * Set inside the synchronized downloadModuleInternal, but cleared from download callbacks that
     * may run on another thread, hence volatile.
     */
    private static volatile boolean isDownloading = false;

    /**
     * Zero means memory has not been read yet; after the first call it holds a positive value.
     */
    private static int cachedMemoryMb = 0;

    /**
     * isCommand is true only for the DONE or FAILED report that follows an actual unpack attempt
     * of the named module; every other report passes false.
     */
    public interface ModuleCallback {
        void onModuleState(int state, boolean isCommand);
    }

    /**
     * Each save/get pair below stores one value per module under prefix plus upper-cased name; an
     * empty name writes nothing, and the getters then return 0 or null.
     */
    private static void saveZipSize(String moduleName, long zipSize) {
        if (TextUtils.isEmpty(moduleName)) {
            return;
        }
        PreferenceUtils.putLong(SP_NAME, KEY_ZIP_SIZE + moduleName.toUpperCase(), zipSize);
    }

    private static long getSavedZipSize(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return 0;
        }
        return PreferenceUtils.getLong(SP_NAME, KEY_ZIP_SIZE + moduleName.toUpperCase(), 0L);
    }

    private static void saveZipVersion(String moduleName, int zipVersion) {
        if (TextUtils.isEmpty(moduleName)) {
            return;
        }
        PreferenceUtils.putInt(SP_NAME, KEY_ZIP_VERSION + moduleName.toUpperCase(), zipVersion);
    }

    private static int getSavedZipVersion(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return 0;
        }
        return PreferenceUtils.getInt(SP_NAME, KEY_ZIP_VERSION + moduleName.toUpperCase(), 0);
    }

    private static void saveModifySize(String moduleName, long modifySize) {
        if (TextUtils.isEmpty(moduleName)) {
            return;
        }
        PreferenceUtils.putLong(SP_NAME, KEY_MODIFY_SIZE + moduleName.toUpperCase(), modifySize);
    }

    private static long getSavedModifySize(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return 0;
        }
        return PreferenceUtils.getLong(SP_NAME, KEY_MODIFY_SIZE + moduleName.toUpperCase(), 0L);
    }

    private static void saveModifyTime(String moduleName, long modifyTime) {
        if (TextUtils.isEmpty(moduleName) && modifyTime <= 0) {
            return;
        }
        PreferenceUtils.putLong(SP_NAME, KEY_MODIFY_TIME + moduleName.toUpperCase(), modifyTime);
    }

    private static long getSavedModifyTime(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return 0;
        }
        return PreferenceUtils.getLong(SP_NAME, KEY_MODIFY_TIME + moduleName.toUpperCase(), 0L);
    }

    private static void saveZipFileName(String moduleName, String zipFileName) {
        if (TextUtils.isEmpty(moduleName)) {
            return;
        }
        PreferenceUtils.putString(SP_NAME, KEY_NEW_ZIP_FILE_NAME + moduleName.toUpperCase(), zipFileName);
    }

    private static String getSavedZipFileName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        return PreferenceUtils.getString(SP_NAME, KEY_NEW_ZIP_FILE_NAME + moduleName.toUpperCase(), null);
    }

    /**
     * Short screen side in pixels divided by density, truncated; for example 1080 px at density
     * 3.0 gives 360.
     */
    public static int getScreenWidthDp() {
        return (int) (DeviceUtils.getShortSide() / DeviceUtils.getDensity());
    }

    /**
     * deviceMemory is in MB, as returned by getMemoryMb; exactly 1024 MB on KitKat or later does
     * not count as low.
     */
    public static boolean isLowMemoryDevice(int deviceMemory) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || deviceMemory < 1024;
    }

    /**
     * Only builds the path; the module folder itself is created later by unzipStream. Returns null
     * when the root cannot be prepared.
     */
    public static File getModuleDir(String moduleName) {
        File dir = getWebH5Dir();
        if (dir == null) {
            return null;
        }
        return new File(dir, moduleName);
    }

    /**
     * The path is Download/<module> under the root and is not created here.
     */
    private static File getDownloadDir(String moduleName) {
        File dir = getWebH5Dir();
        if (dir == null) {
            return null;
        }
        return new File(dir, DOWNLOAD_DIR_NAME + File.separator + moduleName);
    }

    private static File getCacheDir() {
        File dir = getWebH5Dir();
        if (dir == null) {
            return null;
        }
        return new File(dir, CACHE_DIR_NAME);
    }

    /**
     * Reads back the whole file written by saveKeyValueToFile for the same key, whose name is the
     * hash of the key. Returns null for an empty key, a missing file or a read error.
     */
    public static String loadKeyValue(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String value = null;
        File cacheFile = new File(getCacheDir(), WebViewFileUtils.hashFileName(key));
        if (cacheFile.exists()) {
            FileInputStream is = null;
            try {
                is = new FileInputStream(cacheFile);
                value = StreamCloser.readString(is);
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return value;
    }

    /**
     * Empty or null counts as valid. Otherwise the text must parse as a JSON object or, failing
     * that, as an array. For example "[1,2]" fails as an object but passes as an array, while
     * "abc" fails both and gives false.
     */
    public static boolean isValidJson(String content) {
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        try {
            new JSONObject(content);
        } catch (JSONException e) {
            try {
                new JSONArray(content);
            } catch (JSONException e1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks run in order: test or developer mode allows everything, then an empty URL is refused.
     * A URL that is not http or https is allowed, and an http(s) URL without a host is refused.
     * The host is then matched against the extra list from CommonWebView and finally against the
     * built-in domains.
     */
    public static boolean isUrlAllowed(String url) {
        if (CommonWebView.getIsForTest() || CommonWebView.getIsForDeveloper()) {
            return true;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!URLUtil.isNetworkUrl(url)) {
            return true;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        ArrayList<String> hostWhiteList = CommonWebView.getExtraHostWhiteList();
        if (hostWhiteList != null) {
            for (String allowHost : hostWhiteList) {
                if (allowHost != null && isHostInDomain(host, allowHost)) {
                    return true;
                }
            }
        }
        return isHostInDomain(host, "vendor-one.example")
               || isHostInDomain(host, "vendor-two.example")
               || isHostInDomain(host, "vendor-three.example")
               || isHostInDomain(host, "vendor-four.example")
               || isHostInDomain(host, "vendor-five.example");
    }

    /**
     * A leading dot means "this domain or any subdomain". ".a.com" matches "x.a.com" and "a.com"
     * but not "xa.com". Without the dot, "a.com" matches "a.com" or "x.a.com", and again not
     * "xa.com".
     */
    private static boolean isHostInDomain(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        if (domain.startsWith(".")) {
            return host.endsWith(domain) || host.equals(domain.substring(1));
        }
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Uses the path from the config payload title when it is set; otherwise webH5 under the app's
     * external files directory.
     */
    private static File getWebH5Dir() {
        ScriptPayload payload = CommonWebView.getWebH5Config();
        File file;
        if (payload == null || TextUtils.isEmpty(payload.getTitle())) {
            file = new File(BaseApplication.getApplication().getExternalFilesDir(null), WEB_H5_DIR_NAME);
        } else {
            file = new File(payload.getTitle());
        }
        // A plain file at the root path is deleted so a directory can take its place. Null is
        // returned if that delete or the mkdirs fails.
        if (file.exists()) {
            if (file.isFile()) {
                if (!file.delete()) {
                    return null;
                }
            } else {
                return file;
            }
        }

        if (!file.exists()) {
            if (!file.mkdirs()) {
                return null;
            }
        }
        return file;
    }

    /**
     * In developer mode only the last-modified time is compared. Otherwise the stored size must
     * also be positive and equal the current size. So a stored size of 0, as before the first
     * recorded unpack, always counts as modified.
     */
    private static boolean isModuleModified(File dir, long savedModifyTime, long savedModifySize) {
        if (CommonWebView.getIsForDeveloper()) {
            return dir.lastModified() != savedModifyTime;
        }
        return dir.lastModified() != savedModifyTime ||
               !(savedModifySize > 0 && WebViewUtils.getSize(dir) == savedModifySize);
    }

    /**
     * If external storage is not mounted, the call returns with no work and no callback; otherwise
     * the work runs on a new named thread.
     */
    public static void uncompressModularIfNeed(final String moduleName, final String assetZipName,
                                               final ModuleCallback callback) {
        String storageState = Environment.getExternalStorageState();
        if (!storageState.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                runUncompress(moduleName, assetZipName, callback);
            }
        }, "CommonWebView-uncompressModularIfNeed").start();
    }

    /**
     * Runs the same work on the calling thread.
     */
    static void runUncompress(String moduleName, String assetZipName, ModuleCallback callback) {
        uncompressModule(moduleName, assetZipName, callback);
    }

    private static void uncompressModule(String moduleName, String assetZipName, ModuleCallback callback) {
        // The lock is held for the whole check and unpack, so concurrent calls queue here. On the
        // normal paths the state is back to IDLE before the lock is released.
        synchronized (WebH5ModuleUtils.class) {
            if (currentState == STATE_IDLE) {
                currentState = STATE_DOWNLOADING;
                // The common module is always handled before the named one. If it fails, the run
                // stops and FAILED is reported with isCommand false.
                if (!unzipCommonModule()) {
                    // 通用模块解压失败，直接返回
                    currentState = STATE_IDLE;
                    if (callback != null) {
                        callback.onModuleState(STATE_FAILED, false);
                    }
                    return;
                }

                // With an empty module name only the common module is handled, and no callback is
                // made.
                if (TextUtils.isEmpty(moduleName)) {
                    currentState = STATE_IDLE;
                    return;
                }

                boolean success = false;
                File dir = getModuleDir(moduleName);
                // If the root folder cannot be prepared, nothing is unpacked and no callback is
                // made.
                if (dir != null) {
                    File downloadDir = getDownloadDir(moduleName);
                    String zipName = null;
                    File zipFile = null;
                    boolean needUncompress = false;
                    // A downloaded zip recorded for this module takes priority over the asset. If
                    // the recorded file is gone, the record is cleared so later runs stop looking
                    // for it.
                    if (downloadDir != null) {
                        zipName = getSavedZipFileName(moduleName);
                        if (!TextUtils.isEmpty(zipName)) {
                            zipFile = new File(downloadDir, zipName);
                            if (zipFile.exists()) {
                                needUncompress = true;
                                WebViewUtils.logError(LOG_TAG, moduleName + "模块存在在线新版本");
                            } else {
                                WebViewUtils.logError(LOG_TAG, moduleName + "模块新版本下载文件已丢失");
                                saveZipFileName(moduleName, null);
                                zipFile = null;
                            }
                        }
                    }

                    // The asset checks run only when no downloaded zip is pending and an asset
                    // name is given. They are tried in order: folder missing, folder modified
                    // (which also empties it), app version changed, then asset zip size changed.
                    // Time and size are keyed by module name, while version and zip size are keyed
                    // by asset name.
                    if (!needUncompress && !TextUtils.isEmpty(assetZipName)) {
                        if (!dir.exists()) {
                            WebViewUtils.logError(LOG_TAG, moduleName + "模块不存在");
                            needUncompress = true;
                        } else if (isModuleModified(dir, getSavedModifyTime(moduleName), getSavedModifySize(moduleName))) {
                            WebViewUtils.logError(LOG_TAG, moduleName + "模块最后修改时间不一致，重新解压");
                            needUncompress = true;
                            FileUtils.clearDirectory(dir, true);
                        } else {
                            int savedZipVersion = getSavedZipVersion(assetZipName);
                            int versionCode = VersionHelper.getVersionCode();
                            // After an app update the version code differs from the stored one, so
                            // the asset is unpacked over the existing files without emptying the
                            // folder first.
                            if (versionCode != savedZipVersion) {
                                WebViewUtils.logError(LOG_TAG, assetZipName + "模块最后版本号不一致，重新解压");
                                needUncompress = true;
                            } else {
                                long savedZipSize = getSavedZipSize(assetZipName);
                                if (getAssetZipSize(assetZipName) != savedZipSize) {
                                    WebViewUtils.logError(LOG_TAG, assetZipName + "模块最后zip大小不一致，重新解压");
                                    needUncompress = true;
                                }
                            }
                        }
                    }

                    if (needUncompress) {
                        // UNZIPPING is reported before the work starts, so the caller can show
                        // progress.
                        currentState = STATE_UNZIPPING;
                        if (callback != null) {
                            callback.onModuleState(STATE_UNZIPPING, false);
                        }

                        InputStream inputStream = null;
                        // For an asset this becomes the stream's available() count, used only as a
                        // size fingerprint; it stays 0 for a downloaded zip.
                        int zipSize = 0;
                        // stays true when an unexpected error escapes; only an IOException marks failure
                        boolean result = true;
                        try {
                            if (zipFile == null) {
                                inputStream = BaseApplication.getApplication().getAssets().open(assetZipName);
                                zipSize = inputStream.available();
                            } else {
                                inputStream = new FileInputStream(zipFile);
                            }

                            result = unzipStream(inputStream, dir);
                        } catch (IOException e) {
                            e.printStackTrace();
                            result = false;
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The downloaded zip and its record are removed whether or not the
                            // unpack worked, so the same file is never tried twice.
                            if (zipFile != null) {
                                FileUtils.deleteFile(zipFile);
                                saveZipFileName(moduleName, null);
                                WebViewUtils.logError(LOG_TAG, moduleName + "模块删除在线压缩包文件");
                            }

                            WebViewUtils.logError(LOG_TAG, moduleName + "模块解压" + (result ? "成功" : "失败"));
                            // After success the folder's last-modified time and total size are
                            // stored, so the next run's isModuleModified check passes. Asset
                            // version and size are stored only when the source was the asset.
                            if (result) {
                                long lastModifyTime = dir.lastModified();
                                if (lastModifyTime > 0) {
                                    WebViewUtils.logError(LOG_TAG, moduleName + "模块设置最后修改时时间");
                                    saveModifyTime(moduleName, lastModifyTime);
                                }
                                saveModifySize(moduleName, WebViewUtils.getSize(dir));
                                if (zipFile == null && !TextUtils.isEmpty(assetZipName)) {
                                    saveZipSize(assetZipName, zipSize);
                                    saveZipVersion(assetZipName, VersionHelper.getVersionCode());
                                }
                            }
                        }
                        success = result;

                        if (callback != null) {
                            callback.onModuleState(success ? STATE_UNZIP_DONE : STATE_FAILED, true);
                        }
                    } else {
                        // Nothing needed unpacking, so the module is reported ready with isCommand
                        // false.
                        if (callback != null) {
                            callback.onModuleState(STATE_UNZIP_DONE, false);
                        }
                    }
                }
                currentState = STATE_IDLE;
            } else if (currentState == STATE_UNZIPPING && callback != null) {
                callback.onModuleState(STATE_UNZIPPING, false);
            }
        }
    }

    /**
     * Runs the same checks as the named-module path, but always against the bundled common zip.
     * Returns true when nothing needs doing or the unpack succeeded, and false when the root is
     * unavailable or the unpack failed.
     */
    private static boolean unzipCommonModule() {
        File dir = getModuleDir(COMMON_MODULE_NAME);
        if (dir == null) {
            return false;
        }

        boolean needUncompress = false;
        // Read once, so the version that was compared is also the version that gets stored.
        int versionCode = VersionHelper.getVersionCode();
        if (!dir.exists()) {
            WebViewUtils.logError(LOG_TAG, "通用模块不存在");
            needUncompress = true;
        } else if (isModuleModified(dir, getSavedModifyTime(COMMON_MODULE_NAME), getSavedModifySize(COMMON_MODULE_NAME))) {
            WebViewUtils.logError(LOG_TAG, "通用模块最后修改时间不一致，重新解压");
            needUncompress = true;
            FileUtils.clearDirectory(dir, true);
        } else {
            if (versionCode != getSavedZipVersion(COMMON_MODULE_ZIP_PATH)) {
                WebViewUtils.logError(LOG_TAG, COMMON_MODULE_ZIP_PATH + "模块最后版本号不一致，重新解压");
                needUncompress = true;
            } else {
                long savedZipSize = getSavedZipSize(COMMON_MODULE_ZIP_PATH);
                if (getAssetZipSize(COMMON_MODULE_ZIP_PATH) != savedZipSize) {
                    WebViewUtils.logError(LOG_TAG, COMMON_MODULE_ZIP_PATH + "模块最后zip大小不一致，重新解压");
                    needUncompress = true;
                }
            }
        }

        if (needUncompress) {
            InputStream inputStream = null;
            int zipSize = 0;
            // stays true when an unexpected error escapes; only an IOException marks failure
            boolean result = true;
            try {
                inputStream = BaseApplication.getApplication().getAssets().open(COMMON_MODULE_ZIP_PATH);
                zipSize = inputStream.available();
                result = unzipStream(inputStream, dir);
            } catch (IOException e) {
                e.printStackTrace();
                result = false;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                WebViewUtils.logError(LOG_TAG, "通用模块解压" + (result ? "成功" : "失败"));

                if (result) {
                    long lastModifyTime = dir.lastModified();
                    if (lastModifyTime > 0) {
                        WebViewUtils.logError(LOG_TAG, "通用模块设置最后修改时时间:" + lastModifyTime);
                        saveModifyTime(COMMON_MODULE_NAME, lastModifyTime);
                    }
                    saveModifySize(COMMON_MODULE_NAME, WebViewUtils.getSize(dir));
                    saveZipVersion(COMMON_MODULE_ZIP_PATH, versionCode);
                    saveZipSize(COMMON_MODULE_ZIP_PATH, zipSize);
                    WebViewUtils.logError(LOG_TAG, "通用模块设置最后zip信息 size:" + zipSize + " version:" + versionCode);
                }
            }
            return result;
        }
        return true;
    }

    /**
     * Uses available() on the asset stream as its size. Returns 0 when the asset cannot be opened,
     * which then matches a stored size that was never set.
     */
    private static long getAssetZipSize(String assetZipName) {
        InputStream inputStream = null;
        try {
            inputStream = BaseApplication.getApplication().getAssets().open(assetZipName);
            return inputStream.available();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0L;
    }

    /**
     * Creates the target folder if needed and writes every entry beneath it. Returns true only
     * when all entries were read without an exception. Closing the ZipInputStream also closes the
     * stream passed in.
     */
    public static boolean unzipStream(InputStream inputStream, File unzipDirectory) {
        ZipInputStream mInflater = null;
        OutputStream mUnzipStream = null;
        try {
            WebViewUtils.logError(LOG_TAG, "unzipFile unzipDirectory = " + unzipDirectory.getAbsolutePath());
            mInflater = new ZipInputStream(inputStream);
            //不存在就创建文件夹
            if (!unzipDirectory.exists()) {
                //无论建立几个月录，只需要执行一次这个方法。文件夹是支持连续建立的。
                if (!unzipDirectory.mkdirs()) {
                    WebViewUtils.logError(LOG_TAG, "unzipFile.mkdirs() fail");
                    return false;
                }
            }
            // entries resolving outside this directory are skipped
            String targetDirPath = unzipDirectory.getCanonicalPath() + File.separator;
            //取得压缩文件里面的entry
            ZipEntry zipEntry = null;
            while ((zipEntry = mInflater.getNextEntry()) != null) {
                String zeName = zipEntry.getName();
                zeName = new String(zeName.getBytes());
                if (zipEntry.isDirectory()) {
                    //如果是一个文件夹
                    File file = new File(unzipDirectory, zeName);
                    if (!file.getCanonicalPath().startsWith(targetDirPath)) {
                        continue;
                    }
                    if (!file.exists()) {
                        if (!file.mkdirs()) {
                            return false;
                        }
                    }
                } else {
                    File file = new File(unzipDirectory, zeName);
                    if (!file.getCanonicalPath().startsWith(targetDirPath)) {
                        continue;
                    }
                    // Parent folders are made here because a file entry may come before its
                    // directory entry, or the zip may have no directory entries at all.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    mUnzipStream = new FileOutputStream(file);
                    byte[] buffer = new byte[4096];
                    int count = 0;
                    //读取zipEntry写入到file中
                    while ((count = mInflater.read(buffer, 0, buffer.length)) != -1) {
                        mUnzipStream.write(buffer, 0, count);
                    }
                    // Each entry's output is closed before the next one is opened; the finally
                    // block closes the last reference again only on the error path.
                    mUnzipStream.close();
                }
            }
            try {
                mInflater.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Cleared so the finally block does not close it a second time.
            mInflater = null;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mUnzipStream != null) {
                try {
                    mUnzipStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (mInflater != null) {
                try {
                    mInflater.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Public entry that always reports progress and unpacks after download, because isIgnoreOnline
     * is false.
     */
    public static synchronized void downloadModule(final Context context, final String moduleName, final String zipUrl,
                                                   final ModuleCallback callback, final WebBridgeHandler webBridgeHandler) {
        downloadModuleInternal(context, moduleName, zipUrl, callback, webBridgeHandler, false);
    }

    /**
     * Both name and URL are required, and only one download runs at a time. The zip is named by
     * hashing the URL, so a URL whose zip is already recorded for the module is skipped. With
     * isIgnoreOnline true the zip is only fetched and recorded, with no callbacks; the next
     * uncompressModularIfNeed call then unpacks it.
     */
    public static synchronized void downloadModuleInternal(final Context context, final String moduleName,
                                                           final String zipUrl, final ModuleCallback callback,
                                                           final WebBridgeHandler webBridgeHandler,
                                                           final boolean isIgnoreOnline) {
        if (!TextUtils.isEmpty(moduleName) && !TextUtils.isEmpty(zipUrl)) {
            if (!isDownloading) {
                isDownloading = true;
                final String newZipName = WebViewFileUtils.hashFileName(zipUrl) + ".zip";
                final String savedZipName = getSavedZipFileName(moduleName);
                if (newZipName.equals(savedZipName)) {
                    isDownloading = false;
                    return;
                }
                final File downloadDir = getDownloadDir(moduleName);
                if (downloadDir == null) {
                    isDownloading = false;
                    return;
                }
                final File savePath = new File(downloadDir, newZipName);
                WebViewUtils.logError(LOG_TAG, "downloadModule: savePath " + savePath.getAbsolutePath());

                if (!isIgnoreOnline && callback != null) {
                    callback.onModuleState(STATE_DOWNLOADING, false);
                }
                if (webBridgeHandler != null) {
                    // The record is cleared while the download runs, so an unpack in the meantime
                    // does not pick up a partly written file.
                    saveZipFileName(moduleName, null);
                    webBridgeHandler.requestAuthorization(context, zipUrl, savePath.getAbsolutePath(), new
                            WebBridgeHandler.ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    WebViewUtils.logError(LOG_TAG, "downloadModule: success " + newZipName);
                                    // The name is recorded before the unpack, which is started
                                    // with no asset name, so only the downloaded zip can be used.
                                    recordZipFileName(moduleName, newZipName);
                                    setDownloading(false);
                                    if (!isIgnoreOnline) {
                                        uncompressModularIfNeed(moduleName, null, callback);
                                    }
                                }

                                @Override
                                public void onError() {
                                    // On failure the name recorded before this download is
                                    // restored.
                                    recordZipFileName(moduleName, savedZipName);
                                    setDownloading(false);
                                    if (!isIgnoreOnline && callback != null) {
                                        callback.onModuleState(STATE_FAILED, false);
                                    }
                                }
                            });
                } else {
                    // Without a bridge handler, nothing is fetched and no callback is made; the
                    // flag is reset so later calls can try again.
                    isDownloading = false;
                }
            }
        }
    }

    static void recordZipFileName(String moduleName, String zipFileName) {
        saveZipFileName(moduleName, zipFileName);
    }

    /**
     * Returns the value just assigned.
     */
    static boolean setDownloading(boolean isDownloading) {
        return WebH5ModuleUtils.isDownloading = isDownloading;
    }

    /**
     * Only builds the absolute path inside the module folder; the file may not exist. Null for
     * empty arguments or an unavailable root.
     */
    public static String getModuleFilePath(String moduleName, String relativePath) {
        if (TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(relativePath)) {
            return null;
        }
        File moduleDir = getModuleDir(moduleName);
        if (moduleDir == null) {
            return null;
        }
        return new File(moduleDir, relativePath).getAbsolutePath();
    }

    /**
     * A null map is stored as "{}"; otherwise the map is serialized to a JSON object with Gson.
     */
    public static void saveKeyValueMap(String key, HashMap<String, String> valueMap) {
        String value = null;
        if (valueMap == null) {
            value = "{}";
        } else {
            value = GsonUtils.getGson().toJson(valueMap);
        }
        saveKeyValueToFile(key, value);
    }

    /**
     * The old file is deleted first, so empty content leaves no file, and loadKeyValue then
     * returns null for that key.
     */
    public static void saveKeyValueToFile(String key, String content) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        File dir = getCacheDir();
        if (dir != null) {
            File cacheFile = new File(dir, WebViewFileUtils.hashFileName(key));
            FileUtils.deleteFile(cacheFile);
            if (!TextUtils.isEmpty(content)) {
                FileUtils.writeStringToFile(content, cacheFile.getAbsolutePath());
                WebViewUtils.logError(LOG_TAG, "saveKeyValue2File key:" + key + " value:" + content);
            }
        }
    }

    /**
     * Reads the first line of /proc/meminfo, normally the total line, and takes the number between
     * ':' and 'k'. For example "MemTotal:   3922236 kB" gives 3922236 kB, divided by 1024 that is
     * 3830 MB. The result is cached for later calls.
     */
    public static int getMemoryMb() {
        if (cachedMemoryMb > 0) {
            return cachedMemoryMb;
        }

        long memory = 0;
        BufferedReader br = null;
        String memoryStr = null;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            br = new BufferedReader(fr, 8);
            memoryStr = br.readLine();
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (memoryStr != null) {
            try {
                int start = memoryStr.indexOf(':') + 1;
                int end = memoryStr.indexOf("k");
                String subMemoryStr = memoryStr.substring(start, end).trim();
                memory = Long.parseLong(subMemoryStr);
                // Clamps results that would not fit in an int.
                if (memory / 1024 > Integer.MAX_VALUE) {
                    cachedMemoryMb = Integer.MAX_VALUE;
                } else {
                    cachedMemoryMb = (int) (memory / 1024);
                }
            } catch (Exception e) {
                cachedMemoryMb = 0;
            }
        }

        // Any read or parse failure falls back to 1024 MB. That value is also cached, and
        // isLowMemoryDevice does not treat it as low on KitKat or later.
        if (cachedMemoryMb <= 0) {
            Debug.n(LOG_TAG, "get memory fail, use default value 1024MB");
            cachedMemoryMb = 1024;
        }

        return cachedMemoryMb;
    }
}
