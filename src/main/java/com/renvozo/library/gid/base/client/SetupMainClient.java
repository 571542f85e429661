/*
 * Client for the main-only cache entry. When the host reports it is ready, it stores any device
 * identifiers the storage lacks and subscribes triggers to the host's dispatcher. Switcher calls
 * are forwarded to the host. createListener wraps a caller's StatusListener so that it is told
 * only when the id or status changes. None of the identifiers or triggers are set up until
 * onGidReady runs.
 */
package com.renvozo.library.gid.base.client;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.AppLifecycleMonitor;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.DeviceUtil;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.StringUtils;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.gid.base.identifier.Identifiers;
import com.renvozo.library.gid.base.mdid.MdidTrigger;
import com.renvozo.library.gid.base.storage.StorageKey;
import com.renvozo.library.gid.base.storage.StorageManager2;
import com.renvozo.library.gid.migration.GidTrigger;

public class SetupMainClient extends BaseClient {
    private static final String TAG = "SetupMainClient";

    public SetupMainClient(final GidContext host) {
        super(host);
    }

    /**
     * Fills each of the four identifier keys only when its stored value is empty, so values
     * already stored are kept; with GDPR mode on it writes nothing at all.
     */
    private void fillDefaults(GidContext gidContext) {
        AnrTracer.enter(50023);
        try {
            final StorageManager2 storage = gidContext.getStorage();
            final Context context = gidContext.getContext();
            if (gidContext.isGdprEnabled()) {
                return;
            }
            // Whatever the helper returns is stored, even an empty value, and an empty value is
            // checked again on the next call.
            if (TextUtils.isEmpty(storage.get(StorageKey.imei))) {
                storage.put(StorageKey.imei,
                        DeviceUtil.DeviceIdUtil.getImei(context, null));
            }
            if (TextUtils.isEmpty(storage.get(StorageKey.iccId))) {
                storage.put(StorageKey.iccId,
                        DeviceUtil.DeviceIdUtil.getIccid(context, null));
            }
            if (TextUtils.isEmpty(storage.get(StorageKey.androidId))) {
                storage.put(StorageKey.androidId,
                        DeviceUtil.DeviceIdUtil.getAndroidId(context, null));
            }
            if (TextUtils.isEmpty(storage.get(StorageKey.guid))) {
                storage.put(StorageKey.guid,
                        DeviceUtil.DeviceIdUtil.getUuid(context, null));
            }
        } finally {
            AnrTracer.exit(50023);
        }
    }

    @Override
    public void onGidReady(final GidContext host) {
        AnrTracer.enter(50022);
        try {
            // Identifiers are written before any trigger is registered with the dispatcher.
            fillDefaults(host);
            super.onGidReady(host);
            final Context context = host.getContext();
            final GidContext.Dispatcher2 dispatcher = host.getReporter();
            // The same GidTrigger instance is registered both for process events and as an app
            // event.
            GidTrigger gid = new GidTrigger();
            dispatcher.subscribeProcessEvents(gid);
            dispatcher.addAppEvent(gid);
            // A new AppLifecycleMonitor is built from the host context, and only its callback is
            // subscribed to app events.
            dispatcher.subscribeAppEvents(new AppLifecycleMonitor(context).getCallback());
            dispatcher.subscribeProcessEvents(new MdidTrigger());
            BlueHoleLogger.info(TAG, "On initialized done!");
        } finally {
            AnrTracer.exit(50022);
        }

    }

    /**
     * Forwards to the host's applySwitchers, while clearSwitchers below goes to updateSwitchers.
     */
    @Override
    public void setSwitchers(boolean enabled, Switcher... switchers) {
        AnrTracer.enter(50026);
        try {
            host.applySwitchers(enabled, switchers);
        } finally {
            AnrTracer.exit(50026);
        }
    }

    @Override
    public void clearSwitchers(boolean deleteData, Switcher... switchers) {
        AnrTracer.enter(50027);
        try {
            host.updateSwitchers(deleteData, switchers);
        } finally {
            AnrTracer.exit(50027);
        }
    }

    @Override
    Identifiers.Listener createListener(@Nullable com.renvozo.library.gid.base.StatusListener listener) {
        AnrTracer.enter(50025);
        try {
            return new StatusListener(listener);
        } finally {
            AnrTracer.exit(50025);
        }
    }

    @Override
    protected boolean isMainOnly() {
        AnrTracer.enter(50024);
        try {
            // Returning true makes getId and getStatus in BaseClient read the main-only cache
            // entry.
            return true;
        } finally {
            AnrTracer.exit(50024);
        }
    }

    /**
     * Wraps an optional StatusListener and forwards an update only when its id or status differs
     * from the last pair it saw.
     */
    private static class StatusListener implements Identifiers.Listener {
        @Nullable
        private final com.renvozo.library.gid.base.StatusListener listener;
        /**
         * These start as null and 0, which is also what a null IdInfo maps to below.
         */
        private String lastId;
        private int lastStatus;

        StatusListener(@Nullable com.renvozo.library.gid.base.StatusListener listener) {
            this.listener = listener;
        }

        @Override
        public void onIdInfo(Identifiers.IdInfo data) {
            AnrTracer.enter(49835);
            try {
                // A null IdInfo counts as a null id with status 0.
                final String id = data == null ? null : data.getId();
                final int status = data == null ? 0 : data.getStatus();
                // Example: after ("a", 1) has been forwarded, a repeat of ("a", 1) returns here,
                // while ("a", 2) is forwarded and becomes the new last pair.
                if (StringUtils.isEqualOrBothEmpty(lastId, id) && lastStatus == status) {
                    return;
                }
                // The last pair is recorded even when there is no listener to notify.
                lastId = id;
                lastStatus = status;
                if (listener != null) {
                    listener.onStatus(id, status);
                }
            } finally {
                AnrTracer.exit(49835);
            }
        }
    }
}
