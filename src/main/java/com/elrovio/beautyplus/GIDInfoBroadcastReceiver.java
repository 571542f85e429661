package com.elrovio.beautyplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.statistics.tracking.GidTracker;
import com.renvozo.library.util.Debug.Debug;

import app.prefs.AppSettings;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\f\u001a\u00020\t8\u0002@\u0002X\u0082D\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lcom/elrovio/beautyplus/GIDInfoBroadcastReceiver;",
        "Landroid/content/BroadcastReceiver;", "Landroid/content/Context;", "context", "Landroid/content/Intent;",
        "intent", "Lcotlin/t1;", "onReceive", "(Landroid/content/Context;Landroid/content/Intent;)V", "", "a",
        "Ljava/lang/String;", "tag", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class GIDInfoBroadcastReceiver extends BroadcastReceiver {

    private final String tag = "GIDInfo";

    @Override
    public void onReceive(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull Intent intent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26090);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Debug.z(this.tag, "GIDInfoBroadcastReceiver onReceive");
        if (!Intrinsics.areEqual(intent.getAction(), com.renvozo.library.j.f.f_2.b)) {
            intent = null;
        }
        if (intent != null) {
            String stringExtra = intent.getStringExtra(com.renvozo.library.j.f.f_2.b);
            if (stringExtra != null) {
                try {
                    com.renvozo.library.j.f.b gidInfo = com.renvozo.library.j.g.d_2.a(stringExtra, com.renvozo.library.j.f.b.class);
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
                    sb.append(System.currentTimeMillis() - gidInfo.c());
                    Debug.z(logTag, sb.toString());
                    AppSettings.setOverseaGid(context, gidInfo.getId());
                    GidTracker.setGid(gidInfo.getId());
                } catch (Throwable th) {
                    Debug.q(th);
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(26090);
    }
}
