package com.elrovio.camera.xcamera.util;

import android.text.TextUtils;

import com.elrovio.camera.xcamera.bean.ArPerformanceInfo;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.utils.GsonUtils;

import kotlin.Metadata;

import app.prefs.AppSettings;
import app.network.CallbackUtils;
import app.network.ResponseCallback;

import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\n\u001a\u00020\t2\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\f", d2 = {"com/elrovio/camera/xcamera/util/b$b",
        "Lf/k/k/p;", "Lcom/elrovio/camera/xcamera/bean/b;", "t", "Lcotlin/t1;", "c",
        "(Lcom/elrovio/camera/xcamera/bean/b;)V", "Lokhttp3/Response;", "response", "", "d", "(Lokhttp3/Response;)Z",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class ArPerformanceInfoParser implements ResponseCallback {
    ArPerformanceInfoParser() {
    }

    @Override
    public void onSuccess(Object obj) {
        AnrTracer.enterMethod(17702);
        onResult((ArPerformanceInfo) obj);
        AnrTracer.exitMethod(17702);
    }

    @Override
    public Type getType() {
        return CallbackUtils.resolveType(this);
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
    public boolean onResponse(@Nullable Response response) {
        AnrTracer.enterMethod(17703);
        ResponseBody body;
        String string = (response == null || (body = response.body()) == null) ? null : body.string();
        if (!TextUtils.isEmpty(string)) {
            ArPerformanceInfo arPerformanceInfo = (ArPerformanceInfo) GsonUtils.fromJson6(string, ArPerformanceInfo.class);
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
