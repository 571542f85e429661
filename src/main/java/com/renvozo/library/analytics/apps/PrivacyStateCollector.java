/*
 * Keeps JSON snapshots of the SDK's switch, privacy-control and sensitive-data settings and of
 * four Android permissions, then hands both snapshots to EventStoreManager.setStates. A single
 * refresh task does all the work. It runs once synchronously in the constructor, again on the
 * calling thread whenever switchers change, and is posted to the analytics executor on each
 * lifecycle start. The two JSON editors are shared across those threads, so each is filled under
 * its own lock and both are written out while holding both locks. onStart and onStop also turn
 * DeviceInfoHelper on and off.
 */
package com.renvozo.library.analytics.apps;

import com.renvozo.library.analytics.observer.LifecycleListener;
import com.renvozo.library.analytics.common.permission.PermissionUtils;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.SensitiveData;
import com.renvozo.library.analytics.sdk.content.SwitcherManager;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.DeviceInfoHelper;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.json.JSONObject;

public class PrivacyStateCollector implements SwitcherManager.SwitcherListener, LifecycleListener {
    public static final String KEY_SWITCH_APP_LIST = "s_app_list";
    public static final String KEY_SWITCH_GPS = "s_gps";
    public static final String KEY_SWITCH_WIFI = "s_wifi";
    public static final String KEY_SWITCH_NETWORK = "s_network";
    public static final String KEY_SWITCH_AUTO_LOCATION = "s_auto_location";
    public static final String KEY_PERMISSION_SDCARD = "p_sdcard";
    public static final String KEY_PERMISSION_IMEI = "p_imei";
    public static final String KEY_PERMISSION_WIFI = "p_wifi";
    public static final String KEY_PERMISSION_LOCATION = "p_location";
    /**
     * Every switch and permission entry is stored as one of these two strings; sensitive-data
     * entries instead hold the ordinal of their control setting.
     */
    public static final String VALUE_ON = "1";
    public static final String VALUE_OFF = "0";
    private Runnable refreshTask;
    /**
     * Both editors are reused on every refresh, so a refresh puts new values under the same keys
     * rather than building a new object. Each editor also serves as the lock for its own contents.
     */
    private final JsonObjectBuilder.JsonObjectEditor switchStates = JsonObjectBuilder.wrap(new JSONObject());
    private final JsonObjectBuilder.JsonObjectEditor permissionStates = JsonObjectBuilder.wrap(new JSONObject());

    public PrivacyStateCollector() {
        // Snapshots switch, privacy and permission states and stores them.
        this.refreshTask = new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(54621);
                TeemoContext contextApi = TeemoContext.getInstance();
                // With no context, the refresh ends and leaves both snapshots and the stored
                // states as they were.
                if (contextApi == null) {
                    AnrTracer.exit(54621);
                    return;
                }
                synchronized (PrivacyStateCollector.this.switchStates) {
                    // s_gps follows Switcher.LOCATION, and s_auto_location follows the auto-report
                    // flag rather than any switcher.
                    PrivacyStateCollector.this.switchStates.put("s_app_list", contextApi.isSwitcherEnabled(Switcher.APP_LIST) ? "1" : "0");
                    PrivacyStateCollector.this.switchStates.put(PrivacyStateCollector.KEY_SWITCH_GPS, contextApi.isSwitcherEnabled(Switcher.LOCATION) ? "1" : "0");
                    PrivacyStateCollector.this.switchStates.put(PrivacyStateCollector.KEY_SWITCH_WIFI, contextApi.isSwitcherEnabled(Switcher.WIFI) ? "1" : "0");
                    PrivacyStateCollector.this.switchStates.put(PrivacyStateCollector.KEY_SWITCH_NETWORK, contextApi.isSwitcherEnabled(Switcher.NETWORK) ? "1" : "0");
                    PrivacyStateCollector.this.switchStates.put(PrivacyStateCollector.KEY_SWITCH_AUTO_LOCATION, contextApi.isAutoReportEnabled() ? "1" : "0");
                    // Each privacy control is written under its own name, so a new value in that
                    // enum adds a key here without further code.
                    PrivacyControl[] controls = PrivacyControl.values();
                    for (int i = 0; i < controls.length; i++) {
                        PrivacyStateCollector.this.switchStates.put(controls[i].getName(), contextApi.isPrivacyAllowed(controls[i]) ? "1" : "0");
                    }
                    SensitiveData[] datas = SensitiveData.values();
                    for (int i2 = 0; i2 < datas.length; i2++) {
                        // The ordinal is what gets stored, so reordering SensitiveDataControl's
                        // constants changes the stored numbers for the same settings.
                        PrivacyStateCollector.this.switchStates.put(datas[i2].getName(), String.valueOf(contextApi.getSensitiveDataControl(datas[i2]).ordinal()));
                    }
                }
                synchronized (PrivacyStateCollector.this.permissionStates) {
                    // Each permission check has its own try. A failure in one leaves that key at
                    // its previous value, or absent on the first run, and the other three are
                    // still checked.
                    try {
                        JsonObjectBuilder.JsonObjectEditor editor = PrivacyStateCollector.this.permissionStates;
                        String key = PrivacyStateCollector.KEY_PERMISSION_SDCARD;
                        String value = PermissionUtils.hasPermission(contextApi.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") ? "1" : "0";
                        editor.put(key, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        JsonObjectBuilder.JsonObjectEditor editor = PrivacyStateCollector.this.permissionStates;
                        String key = PrivacyStateCollector.KEY_PERMISSION_IMEI;
                        String value = PermissionUtils.hasPermission(contextApi.getContext(), "android.permission.READ_PHONE_STATE") ? "1" : "0";
                        editor.put(key, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        JsonObjectBuilder.JsonObjectEditor editor = PrivacyStateCollector.this.permissionStates;
                        String key = PrivacyStateCollector.KEY_PERMISSION_WIFI;
                        String value = PermissionUtils.hasPermission(contextApi.getContext(), "android.permission.ACCESS_WIFI_STATE") ? "1" : "0";
                        editor.put(key, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        JsonObjectBuilder.JsonObjectEditor editor = PrivacyStateCollector.this.permissionStates;
                        String key = PrivacyStateCollector.KEY_PERMISSION_LOCATION;
                        String value = PermissionUtils.hasPermission(contextApi.getContext(), "android.permission.ACCESS_FINE_LOCATION") ? "1" : "0";
                        editor.put(key, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Serialised under both locks, so no other refresh can change the values while
                // they are written.
                synchronized (PrivacyStateCollector.this.switchStates) {
                    // Locks are taken in the order switchStates, then permissionStates. Any other
                    // code that takes both must use the same order, or it can deadlock with this
                    // block.
                    synchronized (PrivacyStateCollector.this.permissionStates) {
                        EventStoreManager.setStates(PrivacyStateCollector.this.switchStates.toString(), PrivacyStateCollector.this.permissionStates.toString());
                    }
                }
                AnrTracer.exit(54621);
            }
        };
        // Running the task here means the states are stored before the constructor returns, on
        // whatever thread builds the collector.
        this.refreshTask.run();
    }

    @Override
    public void onStart() {
        AnrTracer.enter(54742);
        // Unlike the refresh, this toggle takes effect immediately on the caller's thread.
        DeviceInfoHelper.setEnabled(true);
        // Posting keeps the permission checks and the store write off the thread that delivers the
        // lifecycle callback.
        AnalyticsExecutor.getInstance().post(this.refreshTask);
        AnrTracer.exit(54742);
    }

    @Override
    public void onStop() {
        AnrTracer.enter(54743);
        // Stop only disables device info; it keeps the last stored states and schedules no
        // refresh.
        DeviceInfoHelper.setEnabled(false);
        AnrTracer.exit(54743);
    }

    @Override
    public void onSwitchersChanged(Switcher... switchers) {
        AnrTracer.enter(54741);
        // Runs synchronously on the thread that reports the change, so the new values are stored
        // before this method returns. The passed switchers are not examined; every setting is
        // re-read.
        this.refreshTask.run();
        AnrTracer.exit(54741);
    }
}
