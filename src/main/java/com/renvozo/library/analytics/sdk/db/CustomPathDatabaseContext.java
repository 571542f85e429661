/*
 * Wraps a Context so that every database file it resolves is placed in a "Teemo" directory inside
 * the parent of the app's external files directory, not in the default database location.
 * getDatabasePath returns null if external storage is not mounted or the file cannot be found or
 * created.
 */
package com.renvozo.library.analytics.sdk.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;
import java.io.IOException;

/**
 * 重定向数据库路径
 * 数据库文件放到SD卡/packageName/Teemo目录下
 *
 */

public class CustomPathDatabaseContext extends ContextWrapper {

    private final String logTag = "CustomPathDataBaseContext";

    public CustomPathDatabaseContext(Context base) {
        super(base);
    }

    @Override
    public File getDatabasePath(String name) {
        AnrTracer.enter(54247);
        // Only the MEDIA_MOUNTED state counts as usable; any other state, including read-only,
        // leads to null.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            AnalyticsLog.error(logTag,"SD卡不存在，请加载SD卡");
            AnrTracer.exit(54247);
            return null;
        } else {
            //sdcard/包名/Teemo目录
            File dbPath = new File(getExternalFilesDir("").getParentFile(), "Teemo");
            AnalyticsLog.debug(logTag,"dbPath: " + dbPath);
            boolean isFileCreateSuccess = false;
            if (!dbPath.exists()) {
                // The result of mkdirs is not checked here; if the directory is still missing,
                // createNewFile throws, and the method returns null.
                dbPath.mkdirs();
            }
            File dbFile = new File(dbPath, name);
            // An existing file counts as success, so an open database is reused.
            if (!dbFile.exists()) {
                try {
                    isFileCreateSuccess = dbFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                isFileCreateSuccess = true;
            }
            if (isFileCreateSuccess) {
                AnrTracer.exit(54247);
                return dbFile;
            } else {
                AnrTracer.exit(54247);
                return null;
            }
        }
    }
}
