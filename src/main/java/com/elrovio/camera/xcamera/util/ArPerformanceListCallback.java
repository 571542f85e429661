package com.elrovio.camera.xcamera.util;

import android.text.TextUtils;

import com.elrovio.camera.xcamera.bean.ArPerformanceInfo;
import com.renvozo.http.api.ArPerformanceApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.utils.GsonUtils;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppSettings;
import app.network.CallbackUtils;
import app.network.ResponseCallback;
import app.http.dsl.HttpDslKt;

import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0003\n\u0002\b\u0004\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\n\u001a\u00020\t2\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0019\u0010\u000e\u001a\u00020\u00042\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0010", d2 = {"com/elrovio/camera/xcamera/util/b$a",
        "Lf/k/k/p;", "Lcom/renvozo/http/api/b$a;", "t", "Lcotlin/t1;", "c", "(Lcom/renvozo/http/api/b$a;)V",
        "Lokhttp3/Response;", "response", "", "d", "(Lokhttp3/Response;)Z", "", "throwable", "b",
        "(Ljava/lang/Throwable;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class ArPerformanceListCallback implements ResponseCallback {
    final Function1 resultCallback;

    public static final class PerformanceInfoCallback implements ResponseCallback {
        final ArPerformanceListCallback owner;

        PerformanceInfoCallback(ArPerformanceListCallback owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(Object obj) {
            AnrTracer.enterMethod(12015);
            onResult((ArPerformanceInfo) obj);
            AnrTracer.exitMethod(12015);
        }

        @Override
        public void onFailure(@Nullable Throwable th) {
            AnrTracer.enterMethod(12016);
            CallbackUtils.onError(this, th);
            this.owner.resultCallback.invoke(Boolean.FALSE);
            AnrTracer.exitMethod(12016);
        }

        public void onResult(@Nullable ArPerformanceInfo arPerformanceInfo) {
            AnrTracer.enterMethod(12014);
            if (arPerformanceInfo == null) {
                AppSettings.setArPerformanceData(null);
                this.owner.resultCallback.invoke(Boolean.FALSE);
            } else {
                AppSettings.setArPerformanceData(arPerformanceInfo);
                ArPerformanceManager.INSTANCE.setArPerformanceInfo(arPerformanceInfo);
                this.owner.resultCallback.invoke(Boolean.TRUE);
            }
            AnrTracer.exitMethod(12014);
        }

        @Override
        public boolean onResponse(Response response) {
            return CallbackUtils.handleResponse(this, response);
        }

        @Override
        public Type getType() {
            return CallbackUtils.resolveType(this);
        }

        @Override
        public void onComplete() {
            CallbackUtils.completeCallback(this);
        }
    }

    ArPerformanceListCallback(Function1 resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        AnrTracer.enterMethod(28472);
        onResult((ArPerformanceApi.TaskResponse) obj);
        AnrTracer.exitMethod(28472);
    }

    @Override
    public Type getType() {
        return CallbackUtils.resolveType(this);
    }

    @Override
    public void onComplete() {
        CallbackUtils.completeCallback(this);
    }

    public void onResult(@Nullable ArPerformanceApi.TaskResponse taskResponse) {
        AnrTracer.enterMethod(28471);
        AnrTracer.exitMethod(28471);
    }

    @Override
    public boolean onResponse(@Nullable Response response) {
        AnrTracer.enterMethod(28473);
        ArPerformanceApi.TaskResponse taskResponse = null;
        ResponseBody body;
        String string = (response == null || (body = response.body()) == null) ? null : body.string();
        if (!TextUtils.isEmpty(string)) {
            taskResponse = (ArPerformanceApi.TaskResponse) GsonUtils.fromJson6(string, ArPerformanceApi.TaskResponse.class);
        }
        if (taskResponse != null) {
            // both 200 and 201 are treated as success codes
            Integer code = taskResponse.getCode();
            if ((code == null || code.intValue() != 200) && ((code = taskResponse.getCode()) == null || code.intValue() != 201)) {
                this.resultCallback.invoke(Boolean.FALSE);
                AnrTracer.exitMethod(28473);
                return true;
            } else if (taskResponse.getData() != null) {
                ArPerformanceApi api = HttpDslKt.api(ArPerformanceApi.class);
                ArPerformanceApi.TaskResponse.TaskData data = taskResponse.getData();
                if (data == null) {
                    Intrinsics.throwNpe();
                }
                Integer id = data.getId();
                if (id == null) {
                    Intrinsics.throwNpe();
                }
                api.fetchPerformanceInfo(id, new PerformanceInfoCallback(this));
            } else {
                this.resultCallback.invoke(Boolean.FALSE);
            }
        } else {
            this.resultCallback.invoke(Boolean.FALSE);
        }
        AnrTracer.exitMethod(28473);
        return true;
    }

    @Override
    public void onFailure(@Nullable Throwable th) {
        AnrTracer.enterMethod(28474);
        CallbackUtils.onError(this, th);
        this.resultCallback.invoke(Boolean.FALSE);
        AnrTracer.exitMethod(28474);
    }
}
