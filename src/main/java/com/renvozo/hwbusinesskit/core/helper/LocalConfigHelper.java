/*
 * Loads and stores the business configuration as JSON. The default configuration comes from the
 * hw-business-config.json asset until appendLocalPlatformConfig writes an extended copy to the
 * files directory and sets a preference flag. After that, both loadDefaultLocalConfig overloads
 * read the copy instead. A second configuration, hw-business-data, lives only in the files
 * directory: writeLocalConfig serializes a Business into it and the loadLocalConfig overloads read
 * it back. The Gson overloads pass their stream to parse, which closes it and yields a Business or
 * null, while the InputStream overloads hand the open stream to the caller.
 */
package com.renvozo.hwbusinesskit.core.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renvozo.hwbusinesskit.core.bean.Business;
import com.renvozo.hwbusinesskit.core.config.HWBusinessSPConfig;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.storage.StreamCloser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 本地配置工具类
 */

public class LocalConfigHelper {

    private static final String LOCAL_CONFIG_NAME = "hw-business-data";
    private static final String DEFAULT_LOCAL_CONFIG_NAME = "hw-business-config.json";
    /**
     * Preference flag that is set once an appended copy has been written; while it is true, the
     * default configuration is read from that file rather than the asset.
     */
    private static final String KEY_HAS_MODIFY_DEFAULT_LOCAL_CONFIG = "KEY_HAS_MODIFY_DEFAULT_LOCAL_CONFIG";

    /**
     * 读取默认的本地配置并转成对象
     */
    public static Business loadDefaultLocalConfig(Context context, Gson gson) {
        InputStream is = null;

        AssetManager assets = context.getAssets();
        HWBusinessSPConfig spConfig = HWBusinessSPConfig.getInstance();

        //默认配置已被修改过时从文件系统读取
        try {
            // If the flag is set but the file cannot be opened, the error is logged and is stays
            // null, so parse returns null; the asset is not tried.
            if (spConfig.getBoolean(KEY_HAS_MODIFY_DEFAULT_LOCAL_CONFIG, false)) {
                String fPath = getDefaultLocalConfigFilePath(context);
                is = StreamCloser.openFile(fPath);
            } else if (assets != null) {
                is = StreamCloser.openAsset(assets, DEFAULT_LOCAL_CONFIG_NAME);
            }
        } catch (IOException e) {
            TestLog.log(e);
        }

        return parse(gson, is);
    }

    /**
     * 读取默认的本地配置，assets下面的或者是文件系统的 <br/>
     * 在不需要转对象的时候调用，性能更好
     *
     * @param context
     * @return 本地配置数据的流，请自行关流
     */
    public static InputStream loadDefaultLocalConfig(Context context) {
        InputStream is = null;

        HWBusinessSPConfig spConfig = HWBusinessSPConfig.getInstance();

        //默认配置已被修改过时从文件系统读取
        try {
            if (spConfig.getBoolean(KEY_HAS_MODIFY_DEFAULT_LOCAL_CONFIG, false)) {
                String fPath = getDefaultLocalConfigFilePath(context);
                is = StreamCloser.openFile(fPath);
            } else {
                AssetManager assets = context.getAssets();
                if (assets != null) {
                    is = StreamCloser.openAsset(assets, DEFAULT_LOCAL_CONFIG_NAME);
                }
            }
        } catch (Exception e) {
            // Any Exception here, not only IOException, is logged and yields a null stream instead
            // of being thrown.
            TestLog.log(e);
        }

        return is;
    }

    /**
     * 将自定义平台配置追加到assets中的默认配置，并写入文件系统
     *
     * @param context        上下文
     * @param platformConfig 自定义平台配置
     * @return 原来的assets配置+自定义配置
     */
    public static String appendLocalPlatformConfig(Context context, String platformConfig) {
        if (TextUtils.isEmpty(platformConfig)) {
            return null;
        }

        InputStream is = null;
        try {
            is = StreamCloser.openAsset(context.getAssets(), DEFAULT_LOCAL_CONFIG_NAME);
            // Always reads the packaged asset and never the earlier copy, so each call replaces
            // the previous addition rather than adding to it.
            final String currentDefaultLocalConfig = StreamCloser.readString(is);

            //在末尾的结束符号前插入自定义平台信息
            final StringBuilder sb = new StringBuilder(currentDefaultLocalConfig);
            final int lastIndex = currentDefaultLocalConfig.length();
            // Inserts before the last two characters, so the content needs at least two. For
            // example, "{"p":[a]}" has length 9, the insert lands at index 7, and with
            // platformConfig "b" the result is "{"p":[a,b]}".
            sb.insert(lastIndex - 2, "," + platformConfig);

            //Cache自定义平台信息
            boolean isOk = FileUtils.writeString(sb.toString(), getDefaultLocalConfigFilePath(context));
            // The flag is set only after a successful write, so a failed write leaves readers on
            // the asset and this call returns null.
            if (isOk) {
                HWBusinessSPConfig.getInstance().putValue(KEY_HAS_MODIFY_DEFAULT_LOCAL_CONFIG, true);
            } else {
                TestLog.log("追加本地hw-business-config失败：" + platformConfig);
                return null;
            }

            TestLog.log("追加本地hw-business-config成功");
            return sb.toString();
        } catch (IOException e) {
            TestLog.log(e);
            return null;
        } finally {
            StreamCloser.close(is);
        }
    }

    private static String getDefaultLocalConfigFilePath(Context context) {
        // When getFilesDir returns null, the path is built under /data/data from the package name
        // instead.
        if (context.getFilesDir() != null) {
            return context.getFilesDir() + File.separator + DEFAULT_LOCAL_CONFIG_NAME;
        } else {
            return "/data/data/" + context.getApplicationInfo().packageName + "/files/" + DEFAULT_LOCAL_CONFIG_NAME;
        }
    }

    private static String getLocalConfigFilePath(Context context) {
        // Same fallback as getDefaultLocalConfigFilePath, but for the hw-business-data file.
        if (context.getFilesDir() != null) {
            return context.getFilesDir() + File.separator + LOCAL_CONFIG_NAME;
        } else {
            return "/data/data/" + context.getApplicationInfo().packageName + "/files/" + LOCAL_CONFIG_NAME;
        }
    }

    /**
     * Load local data configure
     *
     * @param context Context
     * @param gson    Gson
     * @return Business
     */
    public static synchronized Business loadLocalConfig(Context context, Gson gson) {
        // Synchronized on the class, like writeLocalConfig, so this read does not run while that
        // write is in progress. A missing file logs an IOException and returns null.
        InputStream is = null;
        // Load local configure from the app's files directory
        try {
            String filePath = getLocalConfigFilePath(context);
            is = StreamCloser.openFile(filePath);
        } catch (IOException e) {
            TestLog.log(e);
        }

        return parse(gson, is);
    }

    /**
     * 获取服务器返回的本地配置，前提是文件系统有，没有返回null
     *
     * @param context
     * @return 本地配置数据的流，请自行关流
     */
    public static InputStream loadLocalConfig(Context context) {
        InputStream is = null;
        // Load local configure from the app's files directory
        try {
            String filePath = getLocalConfigFilePath(context);
            is = StreamCloser.openFile(filePath);

        } catch (IOException e) {
            TestLog.log(e);
        }

        return is;
    }

    /**
     * 将输入流的数据转成对象
     *
     * @param gson
     * @param is
     * @return <code>null</code> 如果设空，或在流关闭前遇到IO异常，或转换的Json为空，或转对象异常等情况
     */
    public static Business parse(Gson gson, InputStream is) {
        if (is == null) {
            return null;
        }
        String json = null;
        try {
            json = StreamCloser.readString(is);
        } catch (IOException e) {
            TestLog.log(e);
            return null;
        } finally {
            // The stream is closed here even after a successful read, so a stream passed in cannot
            // be used again by the caller.
            StreamCloser.close(is);
        }

        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Business fromLocalJson = null;
        // Any Gson failure, such as malformed JSON, is logged and leaves the result null.
        try {
            fromLocalJson = gson.fromJson(json, Business.class);
        } catch (Exception e) {
            TestLog.log("本地配置解析失败");
            TestLog.log(e);
        }

        return fromLocalJson;
    }

    /**
     * 写到本地，作为本地配置
     *
     * @param context   上下文
     * @param gson      将需要保存的<code>bean</code>序列化成JSON数据
     * @param bean      需要缓存的对象
     */
    public static synchronized void writeLocalConfig(Context context, Gson gson, Business bean) {
        //写到本地，作为本地配置
        if (bean != null) {
            // A null bean leaves any existing file untouched.
            String json = gson.toJson(bean);
            FileUtils.writeString(json, getLocalConfigFilePath(context));
        }
    }

    /**
     * 读取assets中指定文件的本地配置
     *
     * @param context
     * @param localFileJson assets中的文件名
     * @return 原始内容，包括最外层格式及属性
     */
    public static String getLocalPlatformConfig(Context context, String localFileJson) {
        String localPlatformConfig = null;
        InputStream is = null;
        try {
            // This stream is closed in the finally block.
            is = StreamCloser.openAsset(context.getAssets(), localFileJson);

            // Returns the file's whole text unparsed, or null if the asset cannot be opened or
            // read.
            localPlatformConfig = StreamCloser.readString(is);
        } catch (IOException e) {
            TestLog.log(e);
        } finally {
            StreamCloser.close(is);
        }

        return localPlatformConfig;
    }
}
