/*
 * JSON storage over the context's prefs file that, after each save, copies the saved file to the
 * context's app data file when one is given.
 */
package com.renvozo.library.analytics.storage;

import androidx.annotation.Nullable;

import com.renvozo.library.analytics.file.FileHelper;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.IOException;

/* package */ class MainProcessStorage extends BaseJsonStorage implements Storage {


    private static final String TAG10 = "MainProcessStorage";
    @Nullable
    private final FileHelper backupStorage;

    /* package */ MainProcessStorage(TeemoContext context) {
        super(context.getPrefsFile());
        this.backupStorage = context.getAppDataFile();
    }

    @Override
    public void markInitialized() {
        AnrTracer.begin(54935);
        super.markInitialized();
        AnrTracer.end(54935);
    }


    @Override
    protected void saveJson() {
        AnrTracer.begin(54936);
        super.saveJson();
        // The copy runs even if the write in super.saveJson failed, since that method catches its
        // IOException; a copy failure is only logged and does not reset dirty.
        FileHelper backupFile = this.backupStorage;
        if (backupFile != null) {
            try {
                backupFile.copyFrom(storage);
            } catch (IOException e) {
                AnalyticsLog.error(TAG10, "Failed overlay to backup file:" + backupFile.getAbsolutePath());
            }
        }
        AnrTracer.end(54936);
    }

}
