/*
 * Stores the main process's values in the prefs file and copies that file to an optional backup
 * file after every save. On start it loads the main file, then overlays the backup's contents when
 * the backup carries a higher PREFS_VERSION.
 */
package com.renvozo.library.abtest.storage;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.util.FileHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主进程 {@link StorageEditor} 的实现。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class MainProcessStorage extends BaseJsonStorage implements StorageEditor {

    private static final String logTag2 = "MainProcessStorage";


    /**
     * Null means no backup is read or written.
     */
    @Nullable
    private final FileHelper backupFile;

    MainProcessStorage(AbTestManager abTest) {
        super(abTest.getTeemoPrefsFile());

        backupFile = abTest.getMoFile();
    }

    @Override
    public void markInitialized() {
        AnrTracer.recordExit(50197);
        super.markInitialized();

        // 备份较新时，用备份覆盖。
        if (backupFile != null) {
            try {
                JSONObject jsonObject = new JSONObject(backupFile.readText());
                long currVersion = getVersion();
                // A backup without PREFS_VERSION throws here and is only logged, so nothing is
                // overlaid.
                long otherVersion = jsonObject.getLong("PREFS_VERSION");
                if (otherVersion > currVersion) {
                    // A forced, unfiltered overlay copies every non-blank key, including
                    // PREFS_VERSION. For example, main at 3 and backup at 5 leaves getVersion at
                    // 5.
                    overlayJsonValue(jsonObject, true, false);
                }
            } catch (JSONException e) {
                Log2.logError(logTag2, "Failed with backup json:" + backupFile.getAbsolutePath());
            } catch (IOException e) {
                Log2.logError(logTag2, "Failed read backup file:" + backupFile.getAbsolutePath());
            }
        }
        AnrTracer.recordEnter(50197);
    }

    @Override
    protected void save() {
        AnrTracer.recordExit(50198);
        // 保存自身。
        super.save();
        // 备份自身。
        backup();
        AnrTracer.recordEnter(50198);
    }


    /**
     * 备份自身数据。
     */
    private void backup() {
        // 备份数据。
        FileHelper backup = backupFile;
        if (backup != null) {
            try {
                // Runs after the write attempt whatever its outcome, copying the file as it now
                // stands on disk. Because save raised the version first, the backup normally
                // matches it and no overlay happens on the next start.
                backup.copyFrom(file);
            } catch (IOException e) {
                // 备份失败提示
                Log2.logError(logTag2, "Failed overlay to backup file:" + backup.getAbsolutePath());
            }
        }
    }
}
