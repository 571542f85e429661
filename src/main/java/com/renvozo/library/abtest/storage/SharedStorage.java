/*
 * Holds values shared through a separate shared prefs file and watches that file for changes. When
 * the file changes it reloads itself and then notifies the listener given at construction. If the
 * manager supplies no shared file, every operation becomes a no-op. Puts keep nothing, gets return
 * their defaults, getVersion returns -1, and the store reports itself initialized without loading.
 */
package com.renvozo.library.abtest.storage;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.util.FileHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
class SharedStorage extends BaseJsonStorage implements StorageEditor, FileHelper.FileChangeListener {

    private static final String logTag3 = "SharedStorage";

    /**
     * Notified after each reload, so it sees the freshly loaded values.
     */
    private final FileHelper.FileChangeListener listener;

    SharedStorage(AbTestManager abTest, FileHelper.FileChangeListener listener) {
        super(abTest.getSharePrefsFile());
        this.listener = listener;
        // Watching starts in the constructor, before markInitialized has loaded anything.
        if (file != null) {
            file.startWatching(this);
        }
    }

    @Override
    public StorageEditor putString(String key, String value) {
        AnrTracer.recordExit(50398);
        // Without a file the value is discarded and dirty stays false, so nothing is ever saved.
        StorageEditor value1 = file == null ? this : super.putString(key, value);
        AnrTracer.recordEnter(50398);
        return value1;
    }

    @Override
    public StorageEditor putBoolean(String key, boolean value) {
        AnrTracer.recordExit(50401);
        StorageEditor value1 = file == null ? this : super.putBoolean(key, value);
        AnrTracer.recordEnter(50401);
        return value1;
    }

    @Override
    public StorageEditor putInt(String key, int value) {
        AnrTracer.recordExit(50399);
        StorageEditor value1 = file == null ? this : super.putInt(key, value);
        AnrTracer.recordEnter(50399);
        return value1;
    }

    @Override
    public StorageEditor putLong(String key, long value) {
        AnrTracer.recordExit(50400);
        StorageEditor value1 = file == null ? this : super.putLong(key, value);
        AnrTracer.recordEnter(50400);
        return value1;
    }

    @Override
    public void markInitialized() {
        AnrTracer.recordExit(50403);
        // Skipping the base call means no load and no idle-handler registration when there is no
        // file.
        if (file != null) {
            super.markInitialized();
        }
        AnrTracer.recordEnter(50403);
    }

    @Override
    public void onFileChanged(FileHelper file) {
        AnrTracer.recordExit(50405);
        Log2.logInfo(logTag3, "Start reload on file changed:" + file.getAbsolutePath());
        // 重新从文件中加载
        load();
        // The listener runs after the reload above because it reads this store's values and
        // version.
        if (listener != null) {
            listener.onFileChanged(file);
        }
        AnrTracer.recordEnter(50405);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        AnrTracer.recordExit(50397);
        boolean value = file == null ? defaultValue : super.getBoolean(key, defaultValue);
        AnrTracer.recordEnter(50397);
        return value;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        AnrTracer.recordExit(50395);
        int value = file == null ? defaultValue : super.getInt(key, defaultValue);
        AnrTracer.recordEnter(50395);
        return value;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        AnrTracer.recordExit(50396);
        long value = file == null ? defaultValue : super.getLong(key, defaultValue);
        AnrTracer.recordEnter(50396);
        return value;
    }

    @Override
    public String getString(String key, String defaultValue) {
        AnrTracer.recordExit(50394);
        String value = file == null ? defaultValue : super.getString(key, defaultValue);
        AnrTracer.recordEnter(50394);
        return value;
    }

    @Override
    public long getVersion() {
        AnrTracer.recordExit(50402);
        // -1 is below the 0 that a loaded but empty file reports.
        long value = file == null ? -1 : super.getVersion();
        AnrTracer.recordEnter(50402);
        return value;
    }

    @Override
    public boolean isInitialized() {
        AnrTracer.recordExit(50404);
        // Reports true without a file, so a missing file never counts as unloaded.
        boolean value = file == null || super.isInitialized();
        AnrTracer.recordEnter(50404);
        return value;
    }
}
