/*
 * Picks and initializes the store behind typed PrefsKey reads and writes. In an auto-start context
 * a MainProcessStorage is active and a SharedStorage is kept beside it: each shared-file change is
 * overlaid onto the local store and the shared version is recorded locally under PREFS_V_SHARED,
 * while writes of sensitive keys go to both stores. Otherwise a SubProcessStorage, whose puts do
 * nothing, is active and put returns at once. get and put call awaitInitialized before touching
 * activeStorage, which markInitialized assigns.
 */
package com.renvozo.library.analytics.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.renvozo.library.analytics.file.FileHelper;
import com.renvozo.library.analytics.file.ForwardingFileListener;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.thread.Initializable;
import com.renvozo.library.analytics.thread.InitializationChecker;
import com.renvozo.library.appcia.anr.AnrTracer;

public class StorageManager extends InitializationChecker implements Initializable {

    private static final String TAG = "StorageManager";
    private TeemoContext context;
    private Storage sharedStorage;
    private PrefsWrapper prefsWrapper;
    private Storage activeStorage;

    public StorageManager(@NonNull TeemoContext context) {
        this.context = context;
    }

    /**
     * sync carries the key's sensitive flag from put; sharedStorage is assigned only in auto-start
     * mode, and put reaches here only in that mode.
     */
    private void setString(String key, String value, boolean sync) {
        AnrTracer.enter(54238);
        activeStorage.putString(key, value);

        if (sync) {
            sharedStorage.putString(key, value);
        }
        AnrTracer.exit(54238);
    }

    /**
     * The boxed value is unboxed for putInt, so it must not be null; the same holds for the Long
     * and Boolean setters.
     */
    private void setInt(String key, Integer value, boolean sync) {
        AnrTracer.enter(54239);
        activeStorage.putInt(key, value);

        if (sync) {
            sharedStorage.putInt(key, value);
        }
        AnrTracer.exit(54239);
    }

    private void setBoolean(String key, Boolean value, boolean sync) {
        AnrTracer.enter(54241);
        activeStorage.putBoolean(key, value);

        if (sync) {
            sharedStorage.putBoolean(key, value);
        }
        AnrTracer.exit(54241);
    }

    private void setLong(String key, Long value, boolean sync) {
        AnrTracer.enter(54240);
        activeStorage.putLong(key, value);

        if (sync) {
            sharedStorage.putLong(key, value);
        }
        AnrTracer.exit(54240);
    }

    @Override
    public void markInitialized() {
        AnrTracer.enter(54242);
        TeemoContext context = this.context;
        // prefsWrapper exists only after this runs; getPrefsWrapper returns null before.
        this.prefsWrapper = new PrefsWrapper(getPrefs());

        BaseJsonStorage targetStorage;
        if (context.isAutoStart()) {
            BaseJsonStorage localStorage = new MainProcessStorage(context);
            // The forwarding listener is created first because SharedStorage needs a listener in
            // its constructor, while OverlayListener needs the SharedStorage; setListener closes
            // that loop afterwards.
            ForwardingFileListener sharedStorageListener = new ForwardingFileListener();
            SharedStorage sharedStorage = new SharedStorage(context, sharedStorageListener);

            sharedStorageListener.setListener(new OverlayListener(localStorage, sharedStorage));

            // Both stores are initialized before their versions are read below.
            localStorage.markInitialized();
            sharedStorage.markInitialized();

            this.sharedStorage = sharedStorage;

            // Example: the local store recorded version 3, the shared file is now at 5; 3 < 5, so
            // the overlay runs immediately and the local PREFS_V_SHARED becomes 5.
            long latestVersion = sharedStorage.getVersion();
            PrefsKey<Long> V_SHARED = PrefsKey.PREFS_V_SHARED;
            long currentVersion = localStorage.getLong(V_SHARED.keyName, V_SHARED.defaultValue);

            // The shared file was written while this process was not running: sync it now
            if (currentVersion < latestVersion) {
                AnalyticsLog.info(TAG, "SharedStorage file changed in app closed state, await sync.");
                // Calling the forwarding listener directly runs the same overlay a live file
                // change would trigger.
                sharedStorageListener.onFileChanged(sharedStorage.getStorage());
            }

            targetStorage = localStorage;
        } else {
            // In this branch sharedStorage stays null, which is why put refuses to write outside
            // auto-start mode.
            targetStorage = new SubProcessStorage(context);
            targetStorage.markInitialized();
        }

        this.activeStorage = targetStorage;
        // Runs last, after activeStorage is assigned, since get and put use activeStorage right
        // after awaitInitialized returns.
        super.markInitialized();
        AnrTracer.exit(54242);
    }

    @Override
    public boolean isInitialized() {
        AnrTracer.enter(54243);
        // False until markInitialized has assigned activeStorage, then defers to that store's own
        // state.
        boolean initialized = activeStorage != null && activeStorage.isInitialized();
        AnrTracer.exit(54243);
        return initialized;
    }

    /**
     * Dispatches on the key's value type; a Long key, for example, calls getLong with its default
     * unboxed and re-boxes the result. Only String, Integer, Long and Boolean are supported; any
     * other type throws IllegalArgumentException.
     */
    public <T> T get(PrefsKey<T> key) {
        AnrTracer.enter(54236);
        awaitInitialized();

        if (String.class.equals(key.valueType)) {
            T value = (T) activeStorage.getString(key.keyName, (String) key.defaultValue);
            AnrTracer.exit(54236);
            return value;
        } else if (Integer.class.equals(key.valueType)) {
            T value = (T) (Integer) activeStorage.getInt(key.keyName, (Integer) key.defaultValue);
            AnrTracer.exit(54236);
            return value;
        } else if (Long.class.equals(key.valueType)) {
            T value = (T) (Long) activeStorage.getLong(key.keyName, (Long) key.defaultValue);
            AnrTracer.exit(54236);
            return value;
        } else if (Boolean.class.equals(key.valueType)) {
            T value = (T) (Boolean) activeStorage.getBoolean(key.keyName, (Boolean) key.defaultValue);
            AnrTracer.exit(54236);
            return value;
        }

        IllegalArgumentException e = new IllegalArgumentException("Illegal ues:" + key.valueType.getSimpleName());
        AnrTracer.exit(54236);
        throw e;
    }

    public SharedPreferences getPrefs() {
        AnrTracer.enter(54244);
        // getPreferences and getSharedPreferences return this same private file, and
        // markInitialized wraps it in prefsWrapper.
        SharedPreferences prefs = context.getContext().getSharedPreferences("TeemoPrivatizedPrefs", Context.MODE_PRIVATE);
        AnrTracer.exit(54244);
        return prefs;
    }

    public SharedPreferences getPreferences() {
        return getPrefs();
    }

    public SharedPreferences getSharedPreferences() {
        return getPrefs();
    }

    public PrefsWrapper getPrefsWrapper() {
        AnrTracer.enter(54245);
        PrefsWrapper wrapper = prefsWrapper;
        AnrTracer.exit(54245);
        return wrapper;
    }

    public <T> StorageManager put(PrefsKey<T> key, T value) {
        AnrTracer.enter(54237);
        // Outside auto-start mode writes are dropped without waiting for initialization.
        if (!context.isAutoStart()) {
            AnrTracer.exit(54237);
            return this;
        }

        awaitInitialized();

        String keyName = key.keyName;
        // The sensitive flag decides whether the value is also mirrored into the shared store.
        boolean sensitive = key.sensitive;

        if (String.class.equals(key.valueType)) {
            setString(keyName, (String) value, sensitive);
        } else if (Integer.class.equals(key.valueType)) {
            setInt(keyName, (Integer) value, sensitive);
        } else if (Long.class.equals(key.valueType)) {
            setLong(keyName, (Long) value, sensitive);
        } else if (Boolean.class.equals(key.valueType)) {
            setBoolean(keyName, (Boolean) value, sensitive);
        } else {
            IllegalArgumentException e = new IllegalArgumentException("Illegal ues:" + key.valueType.getSimpleName());
            AnrTracer.exit(54237);
            throw e;
        }

        AnrTracer.exit(54237);
        return this;
    }

    /**
     * Installed behind the ForwardingFileListener so that each change to the shared file is merged
     * into the local store.
     */
    private class OverlayListener implements FileHelper.FileChangeListener {

        private final BaseJsonStorage localStorage;
        private final BaseJsonStorage sharedStorage;

        public OverlayListener(BaseJsonStorage localStorage, BaseJsonStorage sharedStorage) {
            this.localStorage = localStorage;
            this.sharedStorage = sharedStorage;
        }

        @Override
        public void onFileChanged(FileHelper file) {
            AnrTracer.enter(55017);
            AnalyticsLog.info(TAG, "SharedStorage file changed, try overlay.");
            localStorage.overlayFromStorage(sharedStorage, false, true);
            PrefsKey<Long> V_SHARED = PrefsKey.PREFS_V_SHARED;
            // Storing the shared version lets the startup check in markInitialized re-sync only
            // when the shared file has moved past it.
            localStorage.putLong(V_SHARED.keyName, sharedStorage.getVersion());
            AnrTracer.exit(55017);
        }
    }
}
