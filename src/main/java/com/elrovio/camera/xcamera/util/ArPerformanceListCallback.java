package com.elrovio.camera.xcamera.util;

import android.text.TextUtils;

import com.elrovio.camera.xcamera.bean.ArPerformanceInfo;
import com.renvozo.http.api.ArPerformanceApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.utils.GsonUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppSettings;
import app.network.CallbackUtils;
import app.network.ResponseCallback;
import app.http.dsl.HttpDslKt;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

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

        // The answer is read as the performance info (the raw class names no type).
        @Override
        public Type getType() {
            return ArPerformanceInfo.class;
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

    // The answer is read as the task response (the raw class names no type).
    @Override
    public Type getType() {
        return ArPerformanceApi.TaskResponse.class;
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
    public boolean onResponse(@Nullable Response response) throws IOException {
        AnrTracer.enterMethod(28473);
        ArPerformanceApi.TaskResponse taskResponse = null;
        ResponseBody body;
        String string = (response == null || (body = response.body()) == null) ? null : body.string();
        if (!TextUtils.isEmpty(string)) {
            taskResponse = (ArPerformanceApi.TaskResponse) GsonUtils.fromJson(string, ArPerformanceApi.TaskResponse.class);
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
