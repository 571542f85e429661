/*
 * Picks the storage for the current process and routes typed PrefKey reads and writes to it. When
 * abTest.isEnabled() is true, it builds a main-process store and a shared store. It links them so
 * that a change to the shared file overlays the synced keys into the main store, and it syncs once
 * at start if the shared file moved ahead while the app was closed. Otherwise it uses a store that
 * only follows the prefs file. Reads go to activeStorage in both modes. Writes are dropped when
 * not enabled, and keys marked sync also go to the shared store.
 */
package com.renvozo.library.abtest.storage;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.dispatch.InitializationGuard;
import com.renvozo.library.abtest.dispatch.Initializable;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.util.FileHelper;
import com.renvozo.library.abtest.util.PrefKey;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 依据进程行为使用不同的 {@link StorageEditor} 管理配置。
 * 在 load 时进行同步。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class StorageManager2 extends InitializationGuard implements Initializable {
    private static final String logTag = "StorageManager";
    private AbTestManager abTest;
    private StorageEditor activeStorage;
    /**
     * Assigned only in the enabled branch of markInitialized. put returns before reaching the
     * setters otherwise, so the setters never see it null.
     */
    private StorageEditor sharedStorage;

    public StorageManager2(@NonNull AbTestManager abTest) {
        this.abTest = abTest;
    }

    private void setBoolean(String key, Boolean value, boolean sync) {
        AnrTracer.recordExit(50256);
        //保存到各个进程的tmeoo文件
        activeStorage.putBoolean(key, value);
        //无论是否跨进程，只要sync等于true就保存到共享文件
        if (sync) {
            sharedStorage.putBoolean(key, value);
        }
        AnrTracer.recordEnter(50256);
    }

    private void setInteger(String key, Integer value, boolean sync) {
        AnrTracer.recordExit(50254);
        //保存到各个进程的tmeoo文件
        activeStorage.putInt(key, value);
        //无论是否跨进程，只要sync等于true就保存到共享文件
        if (sync) {
            sharedStorage.putInt(key, value);
        }
        AnrTracer.recordEnter(50254);
    }

    private void setLong(String key, Long value, boolean sync) {
        AnrTracer.recordExit(50255);
        //保存到各个进程的tmeoo文件
        activeStorage.putLong(key, value);
        //无论是否跨进程，只要sync等于true就保存到共享文件
        if (sync) {
            sharedStorage.putLong(key, value);
        }
        AnrTracer.recordEnter(50255);
    }

    private void setString(String key, String value, boolean sync) {
        AnrTracer.recordExit(50253);
        //保存到各个进程的tmeoo文件
        activeStorage.putString(key, value);
        //无论是否跨进程，只要sync等于true就保存到共享文件
        if (sync) {
            sharedStorage.putString(key, value);
        }
        AnrTracer.recordEnter(50253);
    }

    @Override
    public void markInitialized() {
        AnrTracer.recordExit(50257);
        final AbTestManager abTest = this.abTest;
        if (abTest.isEnabled()) {
            final MainProcessStorage mainStorage = new MainProcessStorage(abTest);
            // The forwarder breaks a construction cycle: SharedStorage needs a listener when it is
            // built, but OverlayListener needs the built SharedStorage.
            final ListenerForwarder forwarder = new ListenerForwarder();
            final SharedStorage sharedStorage = new SharedStorage(abTest, forwarder);
            forwarder.setListener(new OverlayListener(mainStorage, sharedStorage));

            // Both stores are loaded before their versions are compared and before any overlay
            // reads their values.
            mainStorage.markInitialized();
            sharedStorage.markInitialized();
            this.sharedStorage = sharedStorage;
            // 比较数据
            long sharedVersion = sharedStorage.getVersion();
            PrefKey<Long> cacheVersionKey = PrefKey.SHARED_PREFS_VERSION;
            // SHARED_PREFS_VERSION in the main store records the shared version last overlaid. For
            // example, a cached 4 against a shared 6 means the shared file holds newer saves, so
            // the sync below runs.
            long cacheVersion = mainStorage.getLong(cacheVersionKey.name, cacheVersionKey.defaultValue);
            if (cacheVersion < sharedVersion) {
                Log2.logInfo(logTag, "SharedStorage file changed in app closed state, await sync.");
                // Takes the same path a live file change would, through the forwarder and
                // OverlayListener.
                forwarder.onFileChanged(sharedStorage.getFile());
            }
            // Assigned after the start-up sync, so isInitialized stays false until the main store
            // is ready.
            activeStorage = mainStorage;
        } else {
            final SubProcessStorage subStorage = new SubProcessStorage(abTest);
            subStorage.markInitialized();
            activeStorage = subStorage;
        }
        // Runs last, once activeStorage is assigned.
        super.markInitialized();
        AnrTracer.recordEnter(50257);
    }

    public <T> T get(PrefKey<T> key) {
        AnrTracer.recordExit(50251);
        awaitInitialization();
        // Dispatches on key.valueType. Any type other than String, Integer, Long or Boolean falls
        // through to the IllegalArgumentException below.
        if (String.class.equals(key.valueType)) {
            String value = activeStorage.getString(key.name, (String) key.defaultValue);
            AnrTracer.recordEnter(50251);
            return (T) value;
        } else if (Integer.class.equals(key.valueType)) {
            int value = activeStorage.getInt(key.name, (Integer) key.defaultValue);
            AnrTracer.recordEnter(50251);
            return (T) Integer.valueOf(value);
        } else if (Long.class.equals(key.valueType)) {
            long value = activeStorage.getLong(key.name, (Long) key.defaultValue);
            AnrTracer.recordEnter(50251);
            return (T) Long.valueOf(value);
        } else if (Boolean.class.equals(key.valueType)) {
            boolean value = activeStorage.getBoolean(key.name, (Boolean) key.defaultValue);
            AnrTracer.recordEnter(50251);
            return (T) Boolean.valueOf(value);
        }
        IllegalArgumentException exp = new IllegalArgumentException("Illegal ues:" + key.valueType.getSimpleName());
        AnrTracer.recordEnter(50251);
        throw exp;
    }

    public <T> StorageManager2 put(PrefKey<T> key, T value) {
        AnrTracer.recordExit(50252);
        // Without isEnabled the value is ignored, and the call does not wait for initialization.
        if (!abTest.isEnabled()) {
            AnrTracer.recordEnter(50252);
            return this;
        }
        awaitInitialization();
        String keyName = key.name;
        // When true the value is also written to the shared store.
        boolean sync = key.sync;

        if (String.class.equals(key.valueType)) {
            setString(keyName, (String) value, sync);
            AnrTracer.recordEnter(50252);
            return this;
        } else if (Integer.class.equals(key.valueType)) {
            setInteger(keyName, (Integer) value, sync);
            AnrTracer.recordEnter(50252);
            return this;
        } else if (Long.class.equals(key.valueType)) {
            setLong(keyName, (Long) value, sync);
            AnrTracer.recordEnter(50252);
            return this;
        } else if (Boolean.class.equals(key.valueType)) {
            setBoolean(keyName, (Boolean) value, sync);
            AnrTracer.recordEnter(50252);
            return this;
        }
        IllegalArgumentException exp = new IllegalArgumentException("Illegal ues:" + key.valueType.getSimpleName());
        AnrTracer.recordEnter(50252);
        throw exp;
    }

    @Override
    public boolean isInitialized() {
        AnrTracer.recordExit(50258);
        // False until markInitialized has assigned a store and that store has loaded.
        boolean value = activeStorage != null && activeStorage.isInitialized();
        AnrTracer.recordEnter(50258);
        return value;
    }

    /**
     * Copies synced keys from the shared store into the main store whenever the shared file
     * changes, then records the shared version in the main store.
     */
    private static class OverlayListener implements FileHelper.FileChangeListener {
        private final BaseJsonStorage target;
        private final BaseJsonStorage source;

        public OverlayListener(BaseJsonStorage target, BaseJsonStorage source) {
            this.target = target;
            this.source = source;
        }

        @Override
        public void onFileChanged(FileHelper file) {
            AnrTracer.recordExit(50613);
            Log2.logInfo(logTag, "SharedStorage file changed, try overlay.");
            // Without force the main store keeps its own PREFS_VERSION, and the filter limits
            // copying to keys that PrefKey.isSyncKey accepts.
            target.overlayFrom(source, false, true);
            PrefKey<Long> cacheVersionKey = PrefKey.SHARED_PREFS_VERSION;
            // Storing the version marks the main store dirty, so the next idle save persists both
            // the overlay and the cached version that is compared at start-up.
            target.putLong(cacheVersionKey.name, source.getVersion());
            AnrTracer.recordEnter(50613);
        }
    }
}
