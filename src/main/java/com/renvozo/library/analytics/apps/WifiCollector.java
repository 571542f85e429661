/*
 * Tracks which Wi-Fi access point the device is joined to and stores a wifi_info event each time
 * the BSSID changes. A broadcast receiver for Wi-Fi state changes is registered when a timed event
 * arrives outside GDPR mode, or when the Wi-Fi switcher turns on; it is unregistered when that
 * switcher goes off. Each broadcast passes a chain of checks before it is compared with the last
 * saved entry: the lifecycle enabled flag, the BSSID privacy control, the Wi-Fi state permission,
 * auto-report, a completed connection, and a usable BSSID and SSID. A new entry updates the stored
 * BSSID at once and inserts its event on the analytics executor.
 */
package com.renvozo.library.analytics.apps;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.analytics.callback.Tracked;
import com.renvozo.library.analytics.event.EventInfo;
import com.renvozo.library.analytics.event.WifiEntity;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.LifecycleListener;
import com.renvozo.library.analytics.observer.TimedStringListener;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.common.permission.PermissionUtils;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.util.ContextGuard;
import com.renvozo.library.analytics.util.Md5Utils;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.SensitiveData;
import com.renvozo.library.analytics.sdk.content.SensitiveDataControl;
import com.renvozo.library.analytics.sdk.content.SwitcherManager;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;
import com.renvozo.library.appcia.anr.AnrTracer;

public class WifiCollector implements SwitcherManager.SwitcherListener, TimedStringListener, LifecycleListener {
    private static final String TAG = "WifiCollector";
    private static final String ZERO_BSSID = "00:00:00:00:00:00";
    /**
     * The application context is used here, so the receiver is registered and unregistered against
     * the same object, which outlives any activity.
     */
    private Context context;
    /**
     * The last saved network, holding the BSSID in whatever form was stored (plain or MD5). It is
     * null until the first save, so the first broadcast that passes every check is always saved.
     */
    private WifiEntity lastWifiInfo;
    /**
     * Guarded by synchronized(this) in registerReceiver and unregisterReceiver, which makes
     * repeated calls to either one no-ops.
     */
    private boolean registered = false;
    /**
     * Set by onStart and onStop; when it is false, broadcasts are ignored even though the receiver
     * stays registered.
     */
    private boolean enabled = true;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AnrTracer.enter(54436);
            // Passes the application context, which updateWifiInfo uses for the permission check
            // and the Wi-Fi service.
            WifiCollector.this.updateWifiInfo(context.getApplicationContext());
            AnrTracer.exit(54436);
        }
    };

    public WifiCollector(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    @Tracked
    public void onTimedEvent(TimedValue<String> value) {
        AnrTracer.enter(54444);
        if (!ContextGuard.checkContextNotNull(TAG, "onProcessStart")) {
            AnrTracer.exit(54444);
            return;
        }
        // This path only registers and never unregisters, so a receiver that is already registered
        // stays registered even in GDPR mode.
        checkWifiState();
        AnrTracer.exit(54444);
    }

    @Override
    public void onSwitchersChanged(Switcher... switchers) {
        AnrTracer.enter(54445);
        // Unlike checkWifiState, this path does not check GDPR compliance: turning the Wi-Fi
        // switcher on registers the receiver regardless.
        if (isWifiSwitchOn()) {
            registerReceiver();
        } else {
            unregisterReceiver();
        }
        AnrTracer.exit(54445);
    }

    private void checkWifiState() {
        AnrTracer.enter(54437);
        if (!TeemoContext.getInstance().isGdprCompliant() && isWifiSwitchOn()) {
            registerReceiver();
            AnrTracer.exit(54437);
            return;
        }
        AnrTracer.exit(54437);
    }

    private boolean isWifiSwitchOn() {
        AnrTracer.enter(54438);
        boolean isOn = TeemoContext.getInstance().isSwitcherEnabled(Switcher.WIFI);
        AnrTracer.exit(54438);
        return isOn;
    }

    private void registerReceiver() {
        synchronized (this) {
            AnrTracer.enter(54439);
            if (!this.registered) {
                IntentFilter filter = new IntentFilter("android.net.wifi.STATE_CHANGE");
                try {
                    this.context.registerReceiver(this.receiver, filter);
                    // The flag is set only after a successful register, so a failure leaves it
                    // false and the next call tries again. The debug line below is logged in both
                    // cases.
                    this.registered = true;
                } catch (Exception e) {
                    AnalyticsLog.warn(TAG, "unable to register network-state-changed receiver");
                    e.printStackTrace();
                }
                AnalyticsLog.debug(TAG, "Start get wifi info.");
                AnrTracer.exit(54439);
                return;
            }
            AnrTracer.exit(54439);
        }
    }

    private void unregisterReceiver() {
        synchronized (this) {
            AnrTracer.enter(54440);
            if (this.registered) {
                // Only reached while registered, because Android throws when unregistering a
                // receiver that was never registered.
                this.context.unregisterReceiver(this.receiver);
                this.registered = false;
                AnalyticsLog.debug(TAG, "Stop get wifi info.");
                AnrTracer.exit(54440);
                return;
            }
            AnrTracer.exit(54440);
        }
    }

    private void updateWifiInfo(Context context) {
        AnrTracer.enter(54441);
        if (this.enabled) {
            TeemoContext contextApi = TeemoContext.getInstance();
            // Every gate returns without saving and leaves the cached entry unchanged, so a later
            // valid broadcast still compares against the last saved network.
            if (contextApi == null || !contextApi.isPrivacyAllowed(PrivacyControl.C_BSSID)) {
                AnrTracer.exit(54441);
            } else if (PermissionUtils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                WifiInfo info = getConnectionInfo(context);
                // Only a fully associated connection (supplicant COMPLETED) counts; states such as
                // scanning or authenticating are skipped.
                if (info == null || info.getSupplicantState() == null || info.getSupplicantState() != SupplicantState.COMPLETED) {
                    AnrTracer.exit(54441);
                    return;
                }
                String bssid = info.getBSSID();
                // An empty BSSID or the all-zero one is treated as having no access point.
                if (TextUtils.isEmpty(bssid) || bssid.equalsIgnoreCase(ZERO_BSSID)) {
                    AnrTracer.exit(54441);
                    return;
                }
                String wifiName = info.getSSID();
                if (TextUtils.isEmpty(wifiName)) {
                    AnrTracer.exit(54441);
                    return;
                }
                // The stored value may be an MD5 hash, so the raw BSSID is put in the same form
                // before comparing.
                if (this.lastWifiInfo == null || !TextUtils.equals(this.lastWifiInfo.data, contextApi.getSensitiveDataControl(SensitiveData.BSSID) == SensitiveDataControl.MD5 ? Md5Utils.md5HexOfString(bssid) : bssid)) {
                    WifiEntity entity = new WifiEntity();
                    // The time is taken now, on the broadcast thread, and carried into the posted
                    // insert, so the event keeps the moment the change was seen.
                    entity.time = System.currentTimeMillis();
                    if (contextApi.getSensitiveDataControl(SensitiveData.BSSID) == SensitiveDataControl.MD5) {
                        entity.data = Md5Utils.md5HexOfString(bssid);
                    } else {
                        entity.data = bssid;
                    }
                    entity.name = wifiName;
                    // Cached before the insert is posted, so a repeat broadcast for the same
                    // network is ignored even if the insert has not run yet.
                    this.lastWifiInfo = entity;
                    saveWifiInfo(context, entity);
                    AnrTracer.exit(54441);
                    return;
                }
                AnrTracer.exit(54441);
            } else {
                AnrTracer.exit(54441);
            }
        } else {
            AnrTracer.exit(54441);
        }
    }

    @Nullable
    @SuppressLint("MissingPermission")
    private static WifiInfo getConnectionInfo(Context context) {
        AnrTracer.enter(54443);
        // Each branch below returns null instead of throwing, and updateWifiInfo treats null as
        // nothing to record.
        if (context == null || context.getApplicationContext() == null) {
            AnrTracer.exit(54443);
            return null;
        } else {
            TeemoContext teemo = TeemoContext.getInstance();
            if (teemo == null) {
                AnrTracer.exit(54443);
                return null;
            } else if (teemo.isAutoReportEnabled()) {
                Object wifiManager = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) {
                    AnrTracer.exit(54443);
                    return null;
                } else if (!(wifiManager instanceof WifiManager)) {
                    AnrTracer.exit(54443);
                    return null;
                } else if (((WifiManager) wifiManager).getWifiState() != 3) {
                    // 3 is WifiManager.WIFI_STATE_ENABLED
                    AnrTracer.exit(54443);
                    return null;
                } else {
                    try {
                        // A failure from the system service is printed and turned into null.
                        WifiInfo connectionInfo = ((WifiManager) wifiManager).getConnectionInfo();
                        AnrTracer.exit(54443);
                        return connectionInfo;
                    } catch (Exception e) {
                        e.printStackTrace();
                        AnrTracer.exit(54443);
                        return null;
                    }
                }
            } else {
                AnrTracer.exit(54443);
                return null;
            }
        }
    }

    private void saveWifiInfo(@NonNull final Context context, @NonNull final WifiEntity entity) {
        AnrTracer.enter(54442);
        // The BSSID goes to EventStoreManager at once, on the caller's thread, while the event row
        // is written later on the executor.
        EventStoreManager.setBssid(entity.data);
        AnalyticsExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(54279);
                EventStoreManager.insertEvent(context, new EventInfo.Builder().setTime(entity.time).setEventType(3).setEventSource(1).setEventId("wifi_info").putParam("wifi_name", entity.name).putParam("bssid", entity.data).build());
                AnrTracer.exit(54279);
            }
        });
        AnrTracer.exit(54442);
    }

    @Override
    public void onStart() {
        AnrTracer.enter(54446);
        // Only sets the flag; registering the receiver is left to the switcher and timed-event
        // paths.
        this.enabled = true;
        AnrTracer.exit(54446);
    }

    @Override
    public void onStop() {
        AnrTracer.enter(54447);
        this.enabled = false;
        AnrTracer.exit(54447);
    }
}
