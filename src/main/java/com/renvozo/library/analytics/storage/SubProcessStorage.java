/*
 * Read-side JSON storage over the context's prefs file, built on BaseJsonStorage. All four put
 * overrides only trace and return this, so nothing is written through this object; it watches the
 * file and reloads its JSON on each change, so later reads reflect what was written elsewhere.
 */
package com.renvozo.library.analytics.storage;

import com.renvozo.library.analytics.file.FileHelper;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

class SubProcessStorage extends BaseJsonStorage implements Storage, FileHelper.FileChangeListener {

    private static final String TAG = "SubProcessStorage";

    SubProcessStorage(TeemoContext context) {
        super(context.getPrefsFile());
        // Registering here makes onFileChanged reload the JSON on every later change to the file.
        storage.watch(this);
    }

    @Override
    public Storage putString(String key, String value) {
        // The put overrides share one trace id and leave stored values untouched.
        AnrTracer.enter(54321);
        AnrTracer.exit(54321);
        return this;
    }

    @Override
    public Storage putBoolean(String key, boolean value) {
        AnrTracer.enter(54321);
        AnrTracer.exit(54321);
        return this;
    }

    @Override
    public Storage putInt(String key, int value) {
        AnrTracer.enter(54321);
        AnrTracer.exit(54321);
        return this;
    }

    @Override
    public Storage putLong(String key, long value) {
        AnrTracer.enter(54321);
        AnrTracer.exit(54321);
        return this;
    }

    @Override
    public void onFileChanged(FileHelper file) {
        AnrTracer.enter(54322);
        AnalyticsLog.info(TAG, "Start reload on file changed:" + file.getAbsolutePath());
        // Unlike SharedStorage, no further listener is notified after the reload.
        loadJson();
        AnrTracer.exit(54322);
    }
}
