/*
 * Refreshes the gid through GidHelper when start is called and again on each event received while
 * the app is in the foreground. In the event path, any old gid record found by GidMigrationHelper
 * is first written to storage under StorageKey.gidKey, and only then is the refresh run. stop does
 * nothing.
 */
package com.renvozo.library.gid.migration;

import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.observer.EventListener2;
import com.renvozo.library.gid.base.observer.Lifecycle2;
import com.renvozo.library.gid.base.observer.Stamped;
import com.renvozo.library.gid.base.storage.StorageKey;

/**
 * 主要完成gid触发逻辑
 */
public class GidTrigger implements
        EventListener2,
        Lifecycle2 {

    private static final String tag = "GidTrigger";

    @Override
    public void start() {
        GidContext context = GidContext.getInstance();
        GidHelper.refreshGid(context);
    }

    @Override
    public void stop() {
    }


    @Override
    public void onEvent(Stamped<String> event) {
        // 在前台时，判断数据是否有更新
        GidContext context = GidContext.getInstance();
        if (context.isInForeground()) {
            // 低版本兼容、迁移逻辑
            GidInfo oldInfo = GidMigrationHelper.migrate(context.getContext(), context.getAppKey());
            // migrate returns null when no record exists and removes a record once it finds one,
            // so this storage write happens at most once per stored record.
            if (oldInfo != null) {
                String oldInfoBase64 = oldInfo.toBase64();
                // 更新Storage
                context.getStorage().put(StorageKey.gidKey, oldInfoBase64);
                BlueHoleLogger.infoFormat(tag, "Discover old gid, MigrateGidInfo:%s", oldInfo);
            }

            GidHelper.refreshGid(GidContext.getInstance());
        }
    }
}
