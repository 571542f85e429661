/*
 * Reacts to the GID-changed broadcast. It reads the JSON payload stored under the same key as the
 * action, parses it into GidInfo, logs old and new ids, then stores the new id in AppSettings and
 * hands it to AbTestManager. A broadcast with any other action, a missing extra or a payload that
 * fails to parse changes nothing. Every throwable raised during parsing and storing is caught, so
 * the receiver always returns normally.
 */
package com.elrovio.beautyplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.statistics.AbTestManager;
import com.renvozo.library.analytics.gid.GidEvents;
import com.renvozo.library.analytics.gid.GidInfo;
import com.renvozo.library.analytics.util.GsonUtils;
import com.renvozo.library.util.Debug.Debug;

import app.prefs.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class GIDInfoBroadcastReceiver extends BroadcastReceiver {

    private final String tag = "GIDInfo";

    @Override
    public void onReceive(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull Intent intent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26090);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Debug.z(this.tag, "GIDInfoBroadcastReceiver onReceive");
        // Nulling the intent for a non-matching action makes the block below skip, which acts as
        // an early exit that still reaches the closing tracer call.
        if (!Intrinsics.areEqual(intent.getAction(), GidEvents.GID_INFO_CHANGED_EVENT)) {
            intent = null;
        }
        if (intent != null) {
            String stringExtra = intent.getStringExtra(GidEvents.GID_INFO_CHANGED_EVENT);
            if (stringExtra != null) {
                try {
                    // A malformed payload throws here and is caught below, before either store is
                    // updated.
                    GidInfo gidInfo = GsonUtils.fromJson(stringExtra, GidInfo.class);
                    String logTag = this.tag;
                    StringBuilder sb = new StringBuilder();
                    sb.append("GIDInfo \u65e7id = ");
                    sb.append(StatisticsAgent.getAnalyticsId());
                    sb.append(", \u65b0id = ");
                    Intrinsics.checkExpressionValueIsNotNull(gidInfo, "gidInfo");
                    sb.append(gidInfo.getId());
                    sb.append(", status = ");
                    sb.append(gidInfo.getStatus());
                    sb.append(", updateDiff = ");
                    // Elapsed time since the last update: for example, currentTimeMillis 10,000
                    // and getUpdateAt 4,000 give 6,000.
                    sb.append(System.currentTimeMillis() - gidInfo.getUpdateAt());
                    Debug.z(logTag, sb.toString());
                    // The id is persisted first and then passed to AbTestManager; an exception in
                    // the first call skips the second.
                    AppSettings.setOverseaGid(context, gidInfo.getId());
                    AbTestManager.INSTANCE.setGid(gidInfo.getId());
                } catch (Throwable th) {
                    Debug.q(th);
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(26090);
    }
}
