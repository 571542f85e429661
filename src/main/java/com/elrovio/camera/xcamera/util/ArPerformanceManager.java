package com.elrovio.camera.xcamera.util;

import android.text.TextUtils;

import com.elrovio.camera.xcamera.bean.ArPerformanceInfo;
import com.renvozo.http.api.ArPerformanceApi;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppSettings;
import ui.binding.ToastUtils;
import app.http.dsl.HttpDslKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ArPerformanceManager {
    @Nullable
    private static volatile ArPerformanceInfo arPerformanceInfo;
    public static final ArPerformanceManager INSTANCE;

    static {
        AnrTracer.enterMethod(7304);
        INSTANCE = new ArPerformanceManager();
        AnrTracer.exitMethod(7304);
    }

    private ArPerformanceManager() {
    }

    @Nullable
    public final ArPerformanceInfo getArPerformanceInfo() {
        AnrTracer.enterMethod(7300);
        ArPerformanceInfo arPerformanceInfo = ArPerformanceManager.arPerformanceInfo;
        AnrTracer.exitMethod(7300);
        return arPerformanceInfo;
    }

    public final void fetchArPerformanceInfo(@NotNull Function1<? super Boolean, Unit> callback) {
        AnrTracer.enterMethod(7302);
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        if (TextUtils.isEmpty(AppSettings.getOverseaGid())) {
            ToastUtils.show("海外gid为空，请重启重试或者地区设置为非欧盟地区");
            callback.invoke(Boolean.FALSE);
            AnrTracer.exitMethod(7302);
            return;
        }
        HttpDslKt.api(ArPerformanceApi.class).requestTask(new ArPerformanceListCallback(callback));
        AnrTracer.exitMethod(7302);
    }

    public final void setArPerformanceInfo(@Nullable ArPerformanceInfo arPerformanceInfo) {
        AnrTracer.enterMethod(7301);
        ArPerformanceManager.arPerformanceInfo = arPerformanceInfo;
        AnrTracer.exitMethod(7301);
    }

    public final void syncArPerformanceList() {
        AnrTracer.enterMethod(7303);
        if (ArPerformanceManager.arPerformanceInfo != null) {
            ArPerformanceInfo arPerformanceInfo = ArPerformanceManager.arPerformanceInfo;
            if (arPerformanceInfo == null) {
                Intrinsics.throwNpe();
            }
            if (arPerformanceInfo.getArPerformanceList() != null) {
                arPerformanceInfo = ArPerformanceManager.arPerformanceInfo;
                if (arPerformanceInfo == null) {
                    Intrinsics.throwNpe();
                }
                List list = arPerformanceInfo.getArPerformanceList();
                if (list == null) {
                    Intrinsics.throwNpe();
                }
                if (list.size() != 0) {
                    ArPerformanceApi api = HttpDslKt.api(ArPerformanceApi.class);
                    arPerformanceInfo = ArPerformanceManager.arPerformanceInfo;
                    if (arPerformanceInfo == null) {
                        Intrinsics.throwNpe();
                    }
                    List list2 = arPerformanceInfo.getArPerformanceList();
                    if (list2 == null) {
                        Intrinsics.throwNpe();
                    }
                    api.syncPerformanceList(list2, new ArPerformanceInfoParser());
                    AnrTracer.exitMethod(7303);
                    return;
                }
            }
        }
        AnrTracer.exitMethod(7303);
    }
}
