/*
 * Works with a private "tbs" app directory: it locates the share/core_info properties file and the
 * core_share folder, reads and writes that file as Properties, and opens another package's
 * Context. Each method wraps its work in AnrTracer.enter and exit with its own number, and exit
 * runs on every return path. Failures are swallowed: a missing or unreadable file gives empty
 * Properties, a failed save leaves no trace, and the context and folder lookups return null.
 */
package app.tbs;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * TBS 内核工具
 */
public class TbsCoreHelper {

    /**
     * 根据指定包名创建远端的上下文
     *
     * @param context
     * @param packageName
     * @return
     */
    public static Context createRemoteContext(Context context, String packageName) {
        AnrTracer.enter(60467);
        Context remoteContext;
        try {
            // An unknown package name throws NameNotFoundException, which the catch turns into a
            // null result.
            remoteContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
        } catch (Exception e) {
            AnrTracer.exit(60467);
            return null;
        }
        AnrTracer.exit(60467);
        return remoteContext;
    }

    /**
     * 获取内核信息文件
     *
     * @param context
     * @return
     */
    public static File getCoreInfoFile(Context context) {
        AnrTracer.enter(60469);
        // Context.getDir creates the app_tbs folder if needed, but the share subfolder is not
        // created here, so saving needs it to exist already.
        File file = new File(new File(context.getDir("tbs", Context.MODE_PRIVATE), "share"), "core_info");
        AnrTracer.exit(60469);
        return file;
    }

    /**
     * 获取内核文件共享路径
     * @param context
     * @return
     */
    public static File getCoreShareDir(Context context) {
        AnrTracer.enter(60468);
        if (context == null) {
            AnrTracer.exit(60468);
            return null;
        }
        File file = null;
        String TBS_CORE_SHARE_DIR_NAME = "core_share";
        File coreShareDir = new File(context.getDir("tbs", Context.MODE_PRIVATE), TBS_CORE_SHARE_DIR_NAME);
        // The result is null when core_share is absent or is a plain file, because the folder is
        // never created here.
        if (coreShareDir.isDirectory()) {
            file = coreShareDir;
        }
        AnrTracer.exit(60468);
        return file;
    }

    /**
     * 加载内核配置信息
     *
     * @param context
     * @return
     */
    public static Properties loadCoreInfo(Context context) {
        AnrTracer.enter(60470);
        FileInputStream fis = null;
        File file = getCoreInfoFile(context);
        Properties p = new Properties();
        try {
            if (file.exists()) {
                fis = new FileInputStream(file);
                p.load(fis);
            }
        } catch (Throwable ignored) {
        }
        // The stream is closed outside the try, so it is released even when load fails partway. In
        // that case p may keep the entries read before the error.
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {}
        }
        AnrTracer.exit(60470);
        return p;
    }

    /**
     * 保存内核配置信息
     *
     * @param context
     * @param p
     */
    public static void saveCoreInfo(Context context, Properties p) {
        AnrTracer.enter(60471);
        try {
            File file = getCoreInfoFile(context);
            try (OutputStream os = new FileOutputStream(file)) {
                // Even an empty comment makes store write a comment line and a timestamp line
                // before the entries, and the file is overwritten rather than appended to.
                p.store(os, "");
            }
        } catch (Throwable ignored) {
        }
        AnrTracer.exit(60471);
    }
}
