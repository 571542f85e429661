package com.elrovio.camera.xcamera.util;

import android.text.TextUtils;

import com.elrovio.camera.xcamera.bean.ArPerformanceInfo;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.utils.GsonUtils;


import app.prefs.AppSettings;
import app.network.CallbackUtils;
import app.network.ResponseCallback;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ArPerformanceInfoParser implements ResponseCallback {
    ArPerformanceInfoParser() {
    }

    @Override
    public void onSuccess(Object obj) {
        AnrTracer.enterMethod(17702);
        onResult((ArPerformanceInfo) obj);
        AnrTracer.exitMethod(17702);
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

    public void onResult(@Nullable ArPerformanceInfo arPerformanceInfo) {
        AnrTracer.enterMethod(17701);
        AnrTracer.exitMethod(17701);
    }

    @Override
    public boolean onResponse(@Nullable Response response) throws IOException {
        AnrTracer.enterMethod(17703);
        ResponseBody body;
        String string = (response == null || (body = response.body()) == null) ? null : body.string();
        if (!TextUtils.isEmpty(string)) {
            ArPerformanceInfo arPerformanceInfo = (ArPerformanceInfo) GsonUtils.fromJson(string, ArPerformanceInfo.class);
            if (arPerformanceInfo != null) {
                AppSettings.setArPerformanceData(arPerformanceInfo);
                ArPerformanceManager.INSTANCE.setArPerformanceInfo(arPerformanceInfo);
                AnrTracer.exitMethod(17703);
                return true;
            }
        }
        boolean handleResponse = CallbackUtils.handleResponse(this, response);
        AnrTracer.exitMethod(17703);
        return handleResponse;
    }

    @Override
    public void onFailure(Throwable th) {
        CallbackUtils.onError(this, th);
    }
}
