/*
 * JSON-backed Storage over the context's shared prefs file, built on BaseJsonStorage. Every
 * override first checks the inherited storage field: with no backing file, puts become no-ops
 * returning this, getters return defValue, getVersion returns -1, markInitialized is skipped and
 * isInitialized reports true. When the file exists, the object watches it, reloads its JSON on
 * each change and then passes the notice to the listener given at construction.
 */
package com.renvozo.library.analytics.storage;

import com.renvozo.library.analytics.file.FileHelper;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

class SharedStorage extends BaseJsonStorage implements Storage, FileHelper.FileChangeListener {
    private static final String TAG = "SharedStorage";
    private final FileHelper.FileChangeListener listener;

    /**
     * The superclass constructor sets storage from getSharePrefsFile(); it is watched only when
     * non-null, and changeListener may be null because onFileChanged checks it.
     */
    SharedStorage(TeemoContext context, FileHelper.FileChangeListener changeListener) {
        super(context.getSharePrefsFile());
        this.listener = changeListener;
        if (storage != null) {
            storage.watch(this);
        }
    }

    @Override
    public Storage putString(String key, String value) {
        AnrTracer.enter(54462);
        // All four put overrides share one trace id and return this unchanged when there is no
        // backing file.
        Storage result = storage == null ? this : super.putString(key, value);
        AnrTracer.exit(54462);
        return result;
    }

    @Override
    public Storage putBoolean(String key, boolean value) {
        AnrTracer.enter(54462);
        Storage result = storage == null ? this : super.putBoolean(key, value);
        AnrTracer.exit(54462);
        return result;
    }

    @Override
    public Storage putInt(String key, int value) {
        AnrTracer.enter(54462);
        Storage result = storage == null ? this : super.putInt(key, value);
        AnrTracer.exit(54462);
        return result;
    }

    @Override
    public Storage putLong(String key, long value) {
        AnrTracer.enter(54462);
        Storage result = storage == null ? this : super.putLong(key, value);
        AnrTracer.exit(54462);
        return result;
    }

    @Override
    public int getInt(String key, int defValue) {
        AnrTracer.enter(54459);
        int result = storage == null ? defValue : super.getInt(key, defValue);
        AnrTracer.exit(54459);
        return result;
    }

    @Override
    public long getLong(String key, long defValue) {
        AnrTracer.enter(54460);
        long result = storage == null ? defValue : super.getLong(key, defValue);
        AnrTracer.exit(54460);
        return result;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        AnrTracer.enter(54461);
        boolean result = storage == null ? defValue : super.getBoolean(key, defValue);
        AnrTracer.exit(54461);
        return result;
    }

    @Override
    public String getString(String key, String defValue) {
        AnrTracer.enter(54458);
        String result = storage == null ? defValue : super.getString(key, defValue);
        AnrTracer.exit(54458);
        return result;
    }

    @Override
    public long getVersion() {
        AnrTracer.enter(54463);
        // -1 reports "no version" when there is no backing file.
        long version = storage == null ? -1L : super.getVersion();
        AnrTracer.exit(54463);
        return version;
    }

    @Override
    public void markInitialized() {
        AnrTracer.enter(54464);
        if (storage != null) {
            super.markInitialized();
        }
        AnrTracer.exit(54464);
    }

    @Override
    public boolean isInitialized() {
        AnrTracer.enter(54465);
        // Without a backing file the store counts as initialized even though markInitialized never
        // reached the superclass.
        boolean initialized = storage == null || super.isInitialized();
        AnrTracer.exit(54465);
        return initialized;
    }

    @Override
    public void onFileChanged(FileHelper file) {
        AnrTracer.enter(54466);
        AnalyticsLog.info(TAG, "Start reload on file changed:" + file.getAbsolutePath());
        // Reload before notifying so the listener, which in StorageManager overlays this store
        // onto the local one and reads getVersion(), sees the new file content.
        loadJson();

        if (listener != null) {
            listener.onFileChanged(file);
        }
        AnrTracer.exit(54466);
    }
}
