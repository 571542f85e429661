/*
 * Keeps on/off states for named switches, using in-memory defaults, a JSON settings object read
 * from and written to storage, and a set of names enabled in this process. Enable and disable
 * requests run on the shared analytics executor. Each one waits for initialization, reloads
 * settings if the stored string has changed, applies the change, then saves and notifies listeners
 * only when something changed. markInitialized must run before isEnabled or a posted request can
 * proceed, because settings stays null until then.
 */
package com.renvozo.library.analytics.sdk.content;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.renvozo.library.analytics.observer.SubjectHolder;
import com.renvozo.library.analytics.observer.ObserverSubject;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.thread.Initializable;
import com.renvozo.library.analytics.thread.InitializationChecker;
import com.renvozo.library.analytics.thread.TaskExecutor;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.util.StringUtil2;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class SwitcherManager extends InitializationChecker implements Initializable, SubjectHolder<SwitcherManager.SwitcherListener> {
    private static final boolean DEBUG = false;
    private ObserverSubject<SwitcherListener> listenerHolder;
    /**
     * Names enabled in this process; isEnabled treats any name here as on, whatever settings says,
     * and the set is never persisted.
     */
    private volatile Set<String> changedSwitcherNames = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Replaced wholesale by loadSettings and read once into a local by each user, so one check
     * works on a single snapshot.
     */
    private volatile JsonObjectBuilder.JsonObjectEditor settings;
    /**
     * The string settings was last built from, compared against storage to detect outside changes.
     */
    private volatile String cachedConfigJson;
    /**
     * 默认状态，不会持久化，仅做内存缓存
     */
    private final ArrayMap<Switcher, Boolean> switcherStates;
    private final StorageManager storage;

    SwitcherManager(@NonNull StorageManager storage, ArrayMap<Switcher, Boolean> defaultStatus) {
        this.storage = storage;
        // The given map is kept by reference, so the NETWORK default below is also written into
        // the caller's map.
        this.switcherStates = defaultStatus == null ? new ArrayMap<Switcher, Boolean>(0) : defaultStatus;
        // 添加 NETWORK 的默认值
        if (this.switcherStates.get(Switcher.NETWORK) == null) {
            this.switcherStates.put(Switcher.NETWORK, true);
        }
    }

    /**
     * 检测能否从 Preferences 中加载最新的配置文件
     */
    @WorkerThread
    private void checkCloudChange() {
        AnrTracer.enter(54597);
        String currentConfigStr = storage.get(PrefsKey.SWITCHER);
        // An empty stored value never triggers a reload, so defaults built by loadSettings survive
        // until something is saved. saveSettings does not update cachedConfigJson, so the first
        // check after a save reparses the string just written.
        if (!TextUtils.isEmpty(currentConfigStr) && !StringUtil2.isEqualOrBothEmpty(currentConfigStr, cachedConfigJson)) {
            loadSettings();
        }
        AnrTracer.exit(54597);
    }

    /**
     * Returns the constructor default for the switch, or false when none was given; NETWORK
     * defaults to true unless the caller set it.
     */
    private boolean getStoredState(Switcher switcher) {
        AnrTracer.enter(54589);
        Boolean storeState = switcherStates.get(switcher);
        if (storeState != null) {
            boolean state = storeState;
            AnrTracer.exit(54589);
            return state;
        }
        AnrTracer.exit(54589);
        return false;
    }

    private void notifyListener(Switcher... switchers) {
        AnrTracer.enter(54601);
        // Does nothing until a subject is bound and has at least one observer.
        if (this.listenerHolder != null && listenerHolder.getObserverCount() > 0) {
            listenerHolder.getProxy().onSwitchersChanged(switchers);
        }
        AnrTracer.exit(54601);
    }

    /**
     * 禁用这些 Switcher ，并且持久化
     *
     * @param switchers
     */
    void disable(@NonNull Switcher... switchers) {
        AnrTracer.enter(54592);
        disableAsync(true, switchers);
        AnrTracer.exit(54592);
    }

    void enableAsync(final boolean save, @NonNull final Switcher... switchers) {
        AnrTracer.enter(54591);
        // The change runs later on the executor, so the caller returns before settings or storage
        // reflect it.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(54728);
                awaitInitialized();
                checkCloudChange();
                // Saving comes before notifying, so storage already holds the new values when
                // listeners run.
                if (addSwitchers(save, switchers)) {
                    saveSettings();
                    notifyListener(switchers);
                }
                AnrTracer.exit(54728);
            }
        });
        AnrTracer.exit(54591);
    }

    /**
     * 启用这些 Switcher ，并且持久化
     *
     * @param switchers Switcher
     */
    void enable(@NonNull Switcher... switchers) {
        AnrTracer.enter(54591);
        enableAsync(true, switchers);
        AnrTracer.exit(54591);
    }

    @Override
    public void markInitialized() {
        AnrTracer.enter(54602);
        // Settings are loaded before the superclass is marked, so isInitialized already reports
        // true at that point.
        loadSettings();
        super.markInitialized();
        AnrTracer.exit(54602);
    }

    @Override
    public void bindSubject(ObserverSubject<SwitcherListener> subject) {
        AnrTracer.enter(54604);
        this.listenerHolder = subject;
        AnrTracer.exit(54604);
    }

    @Override
    public boolean isInitialized() {
        AnrTracer.enter(54603);
        boolean missing = isSettingsMissing();
        AnrTracer.exit(54603);
        // Initialization here means only that settings has been loaded.
        return !missing;
    }

    // The name the context binds its listener subject by.
    void bindSwitcherListeners(ObserverSubject<SwitcherListener> subject) {
        bindSubject(subject);
    }

    public void notifyChanged(Switcher... switchers) {
        AnrTracer.enter(54600);
        notifyListener(switchers);
        AnrTracer.exit(54600);
    }

    /**
     * 禁用 Switcher
     *
     * @param save      是否需要保存配置
     * @param switchers Switcher 列表
     * @return 是否有状态发生变化的switcher
     */
    boolean removeSwitchers(boolean save, @NonNull Switcher... switchers) {
        AnrTracer.enter(54595);
        boolean result = false;
        // Cloud-control-only switches are skipped, so they can never be changed from here.
        for (Switcher switcher : switchers) {
            if (switcher.isCloudControlOnly()) {
                continue;
            }
            JsonObjectBuilder.JsonObjectEditor editor = settings;
            // Returns true if the name was in the in-memory set, so even an unsaved removal counts
            // as a change.
            result |= changedSwitcherNames.remove(switcher.getName());
            // The in-memory default is passed as the fallback value; a switch is written false
            // only when it currently reads true.
            if (save && editor.getBoolean(switcher.getName(), getStoredState(switcher))) {
                editor.putBoolean(switcher.getName(), false);
                result = true;
            }
        }
        AnrTracer.exit(54595);
        return result;
    }

    /**
     * 启用 Switcher
     *
     * @param save      是否需要保存配置
     * @param switchers Switcher 列表
     * @return 是否有状态发生变化的switcher
     */
    boolean addSwitchers(boolean save, @NonNull Switcher... switchers) {
        AnrTracer.enter(54594);
        boolean result = false;
        for (Switcher switcher : switchers) {
            if (switcher.isCloudControlOnly()) {
                continue;
            }
            JsonObjectBuilder.JsonObjectEditor editor = settings;
            // With save false, the name only enters the in-memory set, which gives an enable that
            // lasts for this process only. For example, LOCATION with no default and no stored key
            // gets added here, and with save true it is also written true.
            result |= changedSwitcherNames.add(switcher.getName());
            if (save && !editor.getBoolean(switcher.getName(), getStoredState(switcher))) {
                editor.putBoolean(switcher.getName(), true);
                result = true;
            }
        }
        AnrTracer.exit(54594);
        return result;
    }

    @VisibleForTesting
    TaskExecutor getHandler() {
        AnrTracer.enter(54593);
        TaskExecutor executor = AnalyticsExecutor.getInstance();
        AnrTracer.exit(54593);
        return executor;
    }

    boolean isEnabled(@NonNull Switcher switcher) {
        AnrTracer.enter(54590);
        awaitInitialized();
        checkCloudChange();

        JsonObjectBuilder.JsonObjectEditor editor = settings;
        // An in-memory enable wins over a stored false, but an in-memory absence does not override
        // a stored true.
        boolean enabled = changedSwitcherNames.contains(switcher.getName()) || editor.getBoolean(switcher.getName(), getStoredState(switcher));
        AnrTracer.exit(54590);
        return enabled;
    }

    boolean isSettingsMissing() {
        AnrTracer.enter(54596);
        boolean missing = settings == null;
        AnrTracer.exit(54596);
        return missing;
    }

    @WorkerThread
    void loadSettings() {
        AnrTracer.enter(54598);
        String configStr = storage.get(PrefsKey.SWITCHER);
        // A non-empty stored string is parsed as is, with no merging of defaults into it.
        if (!TextUtils.isEmpty(configStr)) {
            cachedConfigJson = configStr;
            settings = JsonObjectBuilder.fromString(configStr);
            AnrTracer.exit(54598);
            return;
        }
        // 没有已保存的配置，使用默认状态生成
        JsonObjectBuilder.JsonObjectEditor wrap = JsonObjectBuilder.wrap(new JSONObject());
        wrap.putBoolean(Switcher.NETWORK.getName(), getStoredState(Switcher.NETWORK));
        wrap.putBoolean(Switcher.LOCATION.getName(), getStoredState(Switcher.LOCATION));
        wrap.putBoolean(Switcher.WIFI.getName(), getStoredState(Switcher.WIFI));
        wrap.putBoolean(Switcher.APP_LIST.getName(), getStoredState(Switcher.APP_LIST));
        cachedConfigJson = wrap.toString();
        settings = wrap;
        AnrTracer.exit(54598);
    }

    /**
     * 保存配置文件到 Preferences
     */
    @WorkerThread
    void saveSettings() {
        AnrTracer.enter(54599);
        // A save before the first load is silently skipped.
        if (isSettingsMissing()) {
            AnrTracer.exit(54599);
            return;
        }
        JSONObject json = settings.getJson();
        storage.put(PrefsKey.SWITCHER, json.toString());
        AnrTracer.exit(54599);
    }

    void disableAsync(final boolean save, @NonNull final Switcher... switchers) {
        AnrTracer.enter(54592);
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(54609);
                awaitInitialized();
                checkCloudChange();
                // The disable path mirrors enableAsync, using removeSwitchers in place of
                // addSwitchers.
                if (removeSwitchers(save, switchers)) {
                    saveSettings();
                    notifyListener(switchers);
                }
                AnrTracer.exit(54609);
            }
        });
        AnrTracer.exit(54592);
    }

    /**
     * Receives every switch passed to the enable, disable or notifyChanged call, not only those
     * whose state actually changed.
     */
    public interface SwitcherListener {
        void onSwitchersChanged(Switcher... switchers);
    }
}
