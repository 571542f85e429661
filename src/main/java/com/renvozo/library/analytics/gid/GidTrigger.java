/*
 * Starts GID handling when the process starts, and refreshes the GID again whenever the lifecycle
 * start callback fires. On the timed event it first checks the SDK context. Then, only if GID is
 * enabled, it stores any GID info found by the migration helper before asking GidHelper to
 * refresh.
 */
package com.renvozo.library.analytics.gid;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.LifecycleListener;
import com.renvozo.library.analytics.observer.TimedStringListener;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.util.ContextGuard;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

public class GidTrigger implements TimedStringListener, LifecycleListener {
    private static final String TAG = "GidTrigger";

    @Override
    public void onTimedEvent(TimedValue<String> app) {
        if (!ContextGuard.checkContextNotNull(TAG, "onProcessStart")) {
            return;
        }
        TeemoContext teemoContext = TeemoContext.getInstance();
        if (teemoContext.isGidEnabled()) {
            GidInfo migrateGidInfo = GidMigrationHelper
                .migrateGidInfo(teemoContext.getContext(), teemoContext.getAppKey());
            // A null result means no older GID info was found, so storage is left as it is.
            if (migrateGidInfo != null) {
                String gidStr = migrateGidInfo.getBinaryString();
                // The migrated info is saved under PrefsKey.GID in binary-string form before
                // refreshGid runs.
                teemoContext.getStorage().put(PrefsKey.GID, gidStr);
                AnalyticsLog.infoFormat(TAG, "Discover old gid, MigrateGidInfo:%s", migrateGidInfo);
            }
            GidHelper.refreshGid(TeemoContext.getInstance());
        }
    }

    @Override
    public void onStart() {
        // Unlike onTimedEvent, this refresh checks neither the context nor isGidEnabled.
        GidHelper.refreshGid(TeemoContext.getInstance());
    }

    @Override
    public void onStop() {
    }
}
