package com.elrovio.camera.xcamera.util;

import android.text.TextUtils;

import com.elrovio.camera.xcamera.bean.ArPerformanceInfo;
import com.renvozo.http.api.ArPerformanceApi;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppSettings;
import ui.binding.ToastUtils;
import app.http.dsl.HttpDslKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0014\u0010\fJ0\u0010\t\u001a\u00020\u00072!\u0010\b\u001a\u001d\u0012\u0013\u0012\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u0012\u0004\u0012\u00020\u00070\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\r\u0010\u000b\u001a\u00020\u0007\u00a2\u0006\u0004\b\u000b\u0010\fR$\u0010\u0013\u001a\u0004\u0018\u00010\r8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u000e\u0010\u0010\"\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0015", d2 = {"Lcom/elrovio/camera/xcamera/util/b;",
        "", "Lcotlin/Function1;", "", "Lcotlin/k0;", "name", "isSubscribe", "Lcotlin/t1;", "callback", "b",
        "(Lcotlin/jvm/u/l;)V", "d", "()V", "Lcom/elrovio/camera/xcamera/bean/b;", "a",
        "Lcom/elrovio/camera/xcamera/bean/b;", "()Lcom/elrovio/camera/xcamera/bean/b;", "c",
        "(Lcom/elrovio/camera/xcamera/bean/b;)V", "arPerformanceInfo", "<init>", "app_googleplayRelease"}, k = 1, mv = {1,
        1, 15})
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
