/*
 * Gives a non-main process a read-only view of the same prefs file the main process writes. It
 * watches that file and reloads on each change. Its put methods discard their arguments and never
 * set dirty, so the idle save never writes.
 */
package com.renvozo.library.abtest.storage;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.util.FileHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 非主进程的 {@link StorageEditor} 的实现。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class SubProcessStorage extends BaseJsonStorage implements StorageEditor, FileHelper.FileChangeListener {
    private static final String logTag4 = "SubProcessStorage";

    SubProcessStorage(AbTestManager abTest) {
        super(abTest.getTeemoPrefsFile());
        // Requires getTeemoPrefsFile to return a file, since it is used here without a null check.
        file.startWatching(this);
    }

    @Override
    public StorageEditor putString(String key, String value) {
        AnrTracer.recordExit(50525);
        AnrTracer.recordEnter(50525);
        return this;
    }

    @Override
    public StorageEditor putBoolean(String key, boolean value) {
        AnrTracer.recordExit(50528);
        AnrTracer.recordEnter(50528);
        return this;
    }

    @Override
    public StorageEditor putInt(String key, int value) {
        AnrTracer.recordExit(50526);
        AnrTracer.recordEnter(50526);
        return this;
    }

    @Override
    public StorageEditor putLong(String key, long value) {
        AnrTracer.recordExit(50527);
        AnrTracer.recordEnter(50527);
        return this;
    }

    @Override
    public void onFileChanged(FileHelper file) {
        AnrTracer.recordExit(50529);
        // A reload replaces values as a whole, which is enough here because this store never holds
        // unsaved changes.
        Log2.logInfo(logTag4, "Start reload on file changed:" + file.getAbsolutePath());
        // 重新从文件中加载
        load();
        AnrTracer.recordEnter(50529);
    }
}
