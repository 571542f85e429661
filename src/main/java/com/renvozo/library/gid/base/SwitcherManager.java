/*
 * Keeps per-module on/off switches as a JSON object loaded from StorageManager2 under
 * StorageKey.switcher. The object is edited in memory, written back by persistConfig and announced
 * to a bound Subject of SwitcherListener. A module reads as enabled if its name is pending or its
 * JSON boolean is true. A missing boolean defaults to networkDefault for NETWORK and to false for
 * the rest. isEnabled and the async add and remove tasks first wait for initialization and reparse
 * storage when it differs from the last seen text. The async tasks then change the switches,
 * persist and notify.
 */
package com.renvozo.library.gid.base;

import com.renvozo.library.analytics.util.JsonObjectBuilder;
import android.text.TextUtils;

import com.renvozo.library.analytics.sdk.content.Switcher;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.observer.ObservableSource;
import com.renvozo.library.gid.base.observer.Subject;
import com.renvozo.library.gid.base.queue.AbstractInitializer;
import com.renvozo.library.gid.base.queue.BackgroundExecutor;
import com.renvozo.library.gid.base.queue.Initializable;
import com.renvozo.library.gid.base.storage.StorageKey;
import com.renvozo.library.gid.base.storage.StorageManager2;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class SwitcherManager extends AbstractInitializer implements Initializable, ObservableSource<SwitcherManager.SwitcherListener> {

    public interface SwitcherListener {
        void onSwitchChanged(Switcher... switchers);
    }

    private final StorageManager2 storage;
    private final boolean networkDefault;
    /**
     * Last JSON text loaded or generated by initConfig, used by loadCachedConfig to skip
     * reparsing. persistConfig does not update it, so the next check after a persist finds a
     * difference and reparses the text just written.
     */
    private volatile String cachedJson;
    /**
     * Stays null until initConfig runs, and isInitialized and isConfigMissing depend only on that.
     * addSwitchers and removeSwitchers edit this editor in place.
     */
    private volatile JsonObjectBuilder.JsonObjectEditor config;
    private Subject<SwitcherListener> listeners;
    /**
     * A name here reads as enabled whatever the JSON says. The set lives only in memory under
     * switchLock and is never persisted.
     */
    private volatile Set<String> pendingSwitchNames;
    /**
     * Guards pendingSwitchNames and the check-then-write on config in addSwitchers,
     * removeSwitchers and isEnabled.
     */
    private final Object switchLock = new Object();

    private static final boolean DEBUG_ENABLED = false;

    public SwitcherManager(@NonNull StorageManager2 storage, boolean networkDefault) {
        this.pendingSwitchNames = new HashSet<>();
        this.storage = storage;
        this.networkDefault = networkDefault;
    }

    @WorkerThread
    private void loadCachedConfig() {
        AnrTracer.methodEnter(49892);
        String json = storage.get(StorageKey.switcher);
        // Reparses only when storage holds non-empty text that differs from cachedJson. An empty
        // store never replaces an existing config here.
        if (!TextUtils.isEmpty(json) && (!StringUtils.isEqualOrBothEmpty(json, cachedJson))) {
            initConfig();
        }
        AnrTracer.methodExit(49892);
    }

    private boolean getDefaultValue(Switcher switcher) {
        AnrTracer.methodEnter(49883);
        // This default is used when a switch is absent from the JSON.
        if (switcher == Switcher.NETWORK)  {
            AnrTracer.methodExit(49883);
            return networkDefault;
        }
        AnrTracer.methodExit(49883);
        return false;
    }

    private void dispatchSwitchChange(Switcher... switchers) {
        AnrTracer.methodEnter(49895);
        // Does nothing until bindSubject has supplied a Subject with at least one listener.
        // Otherwise the call goes through the subject's proxy listener.
        if (listeners != null && listeners.count() > 0) {
            SwitcherListener listener = listeners.getProxy();
            listener.onSwitchChanged(switchers);
        }
        AnrTracer.methodExit(49895);
    }

    @Override
    public void markInitialized() {
        AnrTracer.methodEnter(49896);
        // initConfig runs first, so the overridden isInitialized, which checks config, already
        // reports true when the base class marks initialization.
        initConfig();
        super.markInitialized();
        AnrTracer.methodExit(49896);
    }

    @Override
    public void bindSubject(Subject<SwitcherListener> subject) {
        AnrTracer.methodEnter(49898);
        this.listeners = subject;
        AnrTracer.methodExit(49898);
    }

    @Override
    public boolean isInitialized() {
        AnrTracer.methodEnter(49897);
        boolean missing = isConfigMissing();
        AnrTracer.methodExit(49897);
        return !missing;
    }

    /**
     * This method does not check the current config, it's the caller's duty to stick the current config
     * Changes will not be persisted unless persistConfig() is called
     * The modifications are also pending. User <pre>isEnabled</pre> for guarding against
     * pending module
     *
     * @param names target module names to be pended
     * @return true if anything changed
     */
    boolean removeSwitchers(boolean enabled, @NonNull Switcher... names) {
        AnrTracer.methodEnter(49890);
        boolean modified = false;
        synchronized (switchLock) {
            for (final Switcher name : names) {
                if (!name.isCloudControlOnly()) {
                    final JsonObjectBuilder.JsonObjectEditor config = this.config;
                    // Removing a pending name counts as a change. With enabled true, a switch that
                    // is currently on, either stored or by default, is written false. Example:
                    // NETWORK is absent from the JSON, networkDefault is true and enabled is true,
                    // so false is written and the method returns true. With enabled true, config
                    // must already be loaded or this throws NullPointerException.
                    modified |= pendingSwitchNames.remove(name.getName());
                    //如果存在开关需要关闭的
                    if (enabled && config.getBoolean(name.getName(), getDefaultValue(name))) {
                        config.putBoolean(name.getName(), false);
                        modified = true;
                    }
                }
            }
        }
        AnrTracer.methodExit(49890);
        return modified;
    }

    /**
     * This method does not check the current config, it's the caller's duty to stick the current config
     * Changes will not be persisted unless persistConfig() is called
     * The modifications are also pending. User <pre>isEnabled</pre> for guarding against
     * pending module
     *
     * @param enabled whether the modules should also be written as enabled into the config
     * @param names   target module names to be pended
     * @return true if anything changed
     */
    boolean addSwitchers(boolean enabled, @NonNull Switcher... names) {
        AnrTracer.methodEnter(49889);
        boolean modified = false;
        synchronized (switchLock) {
            for (final Switcher name : names) {
                if (!name.isCloudControlOnly()) {
                    final JsonObjectBuilder.JsonObjectEditor config = this.config;
                    // Adding a new pending name counts as a change. With enabled true, a switch
                    // that is currently off is also written true, so it stays on after a persist
                    // even though pending names are not stored.
                    modified |= pendingSwitchNames.add(name.getName());
                    if (enabled && !config.getBoolean(name.getName(), getDefaultValue(name))) {
                        config.putBoolean(name.getName(), true);
                        modified = true;
                    }
                }
            }
        }
        AnrTracer.methodExit(49889);
        return modified;
    }

    /**
     * Check whether the module is enabled
     *
     * @param name target module name
     * @return true if enabled
     */
    public boolean isEnabled(@NonNull Switcher name) {
        AnrTracer.methodEnter(49884);
        // Waits on the base class for initialization, then reads storage and may reparse it, all
        // on the calling thread and on every call.
        awaitInitialized();
        loadCachedConfig();
        final JsonObjectBuilder.JsonObjectEditor config = this.config;
        boolean enabled;
        synchronized (switchLock) {
            // Pending names win over the JSON: a switch added with enabled false still reads true
            // until it is removed.
            enabled = pendingSwitchNames.contains(name.getName())
                    || config.getBoolean(name.getName(), getDefaultValue(name));
        }
        AnrTracer.methodExit(49884);
        return enabled;
    }

    boolean isConfigMissing() {
        AnrTracer.methodEnter(49891);
        boolean missing = config == null;
        AnrTracer.methodExit(49891);
        return missing;
    }

    /**
     * Reloads the config from storage, or builds a default one when nothing is stored.
     */
    @WorkerThread
    void initConfig() {
        AnrTracer.methodEnter(49893);
        String json = storage.get(StorageKey.switcher);
        if (!TextUtils.isEmpty(json)) {
            cachedJson = json;
            config = JsonObjectBuilder.parse(json);
        } else {
            // file not found: returns empty params
            // 默认值：网络开关取networkDefault，其他默认关
            JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.wrap(new JSONObject());
            editor.putBoolean(Switcher.NETWORK.getName(), getDefaultValue(Switcher.NETWORK));
            cachedJson = editor.toString();
            config = editor;
        }
        AnrTracer.methodExit(49893);
    }

    @WorkerThread
    void persistConfig() {
        AnrTracer.methodEnter(49894);
        //config为空的话不需要持久化
        if (isConfigMissing()) {
            AnrTracer.methodExit(49894);
            return;
        }
        // Only the JSON config is stored. cachedJson is left unchanged.
        JSONObject config = this.config.get();
        storage.put(StorageKey.switcher, config.toString());
        AnrTracer.methodExit(49894);
    }

    void removeSwitchersAsync(final boolean enabled, @NonNull final Switcher... names) {
        AnrTracer.methodEnter(49888);
        // On BackgroundExecutor, the task waits for initialization, picks up any newer stored JSON
        // and applies the removals. Only when something changed does it persist and notify
        // listeners with the original names.
        BackgroundExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                AnrTracer.methodEnter(49962);
                // must make sure the config is loaded or the config will be ineffective
                reloadBaseForDisable(SwitcherManager.this);
                refreshCacheOf(SwitcherManager.this);
                if (removeSwitchers(enabled, names)) {
                    persistConfig();
                    notifyListenersStatic(SwitcherManager.this, names);
                }
                AnrTracer.methodExit(49962);
            }
        });
        AnrTracer.methodExit(49888);
    }

    /**
     * 关闭模块，若有变化则持久化并通知监听者
     */
    void disableSwitchers(@NonNull Switcher... names) {
        AnrTracer.methodEnter(49887);
        // Passes enabled true, so a switch that is on in the JSON is also written false, not only
        // dropped from the pending set.
        removeSwitchersAsync(true, names);
        AnrTracer.methodExit(49887);
    }

    /**
     * @param enabled 为true时同时把模块开关写入配置
     * @param names 要开启的模块
     */
    void addSwitchersAsync(final boolean enabled, @NonNull final Switcher... names) {
        AnrTracer.methodEnter(49886);
        BackgroundExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                AnrTracer.methodEnter(49923);
                // must make sure the config is loaded or the config will be ineffective
                reloadBaseForEnable(SwitcherManager.this);
                refreshCacheOf(SwitcherManager.this);
                if (addSwitchers(enabled, names)) {
                    persistConfig();
                    notifyListenersStatic(SwitcherManager.this, names);
                }
                AnrTracer.methodExit(49923);
            }
        });
        AnrTracer.methodExit(49886);
    }

    /**
     * Passes enabled true, so the switches are written true in the JSON as well as marked pending,
     * and the persisted config keeps them on.
     */
    void enableSwitchers(@NonNull Switcher... names) {
        AnrTracer.methodEnter(49885);
        addSwitchersAsync(true, names);
        AnrTracer.methodExit(49885);
    }

    /**
     * Static wrappers called by the anonymous runnables. The two reload variants below both only
     * wait for initialization.
     */
    static void refreshCacheOf(SwitcherManager switcherManager) {
        AnrTracer.methodEnter(49900);
        switcherManager.loadCachedConfig();
        AnrTracer.methodExit(49900);
    }

    static void notifyListenersStatic(SwitcherManager switcherManager, Switcher[] names) {
        AnrTracer.methodEnter(49901);
        switcherManager.dispatchSwitchChange(names);
        AnrTracer.methodExit(49901);
    }

    static void reloadBaseForDisable(SwitcherManager switcherManager) {
        AnrTracer.methodEnter(49902);
        switcherManager.awaitInitialized();
        AnrTracer.methodExit(49902);
    }

    static void reloadBaseForEnable(SwitcherManager switcherManager) {
        AnrTracer.methodEnter(49899);
        switcherManager.awaitInitialized();
        AnrTracer.methodExit(49899);
    }
}
