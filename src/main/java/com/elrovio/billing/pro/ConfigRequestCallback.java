package com.elrovio.billing.pro;

import android.text.TextUtils;

import com.elrovio.billing.bean.subsconfig.SubConfigInfo;
import com.elrovio.util.GsonUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;


import app.network.CallbackUtils;
import app.network.ResponseCallback;

import java.io.IOException;
import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigRequestCallback implements ResponseCallback {
    ConfigRequestCallback() {
    }

    @Override
    public void onSuccess(Object result) {
        AnrTracer.begin(7510);
        handleResult((SubConfigInfo) result);
        AnrTracer.end(7510);
    }

    @Override
    public void onFailure(@Nullable Throwable throwable) {
        AnrTracer.begin(7507);
        CallbackUtils.onError(this, throwable);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SubsConfig 请求失败，失败原因：");
        stringBuilder.append(throwable);
        Debug.warn("SubsManager", stringBuilder.toString());
        SubsConfigManager manager = SubsConfigManager.INSTANCE;
        SubsConfigManager.accessFilterWrapper(manager).dispatchConfig();
        SubsConfigManager.accessStatus(manager).set(3);
        AnrTracer.end(7507);
    }

    public void handleResult(@Nullable SubConfigInfo subConfigInfo) {
        AnrTracer.begin(7509);
        AnrTracer.end(7509);
    }

    @Override
    public boolean onResponse(@Nullable Response response) {
        AnrTracer.begin(7508);
        String dataJson = null;
        String bodyText;
        ResponseBody body;
        if (response != null && (body = response.body()) != null) {
            try {
                bodyText = body.string();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            bodyText = null;
        }
        if (response == null) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("SubsConfig result not ok : code = ");
            stringBuilder2.append((Object) null);
            stringBuilder2.append(", body = ");
            stringBuilder2.append(bodyText);
            Debug.warn("SubsManager", stringBuilder2.toString());
            AnrTracer.end(7508);
            return true;
        }
        StringBuilder stringBuilder = new StringBuilder();
        String prefix = "SubsConfig result : ";
        stringBuilder.append(prefix);
        stringBuilder.append(bodyText);
        Debug.warn("SubsManager", stringBuilder.toString());
        if (TextUtils.isEmpty(bodyText)) {
            SubsConfigManager manager = SubsConfigManager.INSTANCE;
            SubsConfigManager.accessFilterWrapper(manager).dispatchConfig();
            SubsConfigManager.accessStatus(manager).set(2);
        } else {
            try {
                JSONObject jSONObject = new JSONObject(bodyText);
                Object data = jSONObject.get("data");
                if (data != null) {
                    dataJson = data.toString();
                }
                SubsConfigManager manager = SubsConfigManager.INSTANCE;
                manager.setSubConfigInfo((SubConfigInfo) GsonUtils.fromJson3(dataJson, SubConfigInfo.class));
                if (manager.getSubConfigInfo() == null) {
                    Debug.warn("SubsManager", "SubsConfig result解析失败");
                }
                SubConfigInfo info = manager.getSubConfigInfo();
                if (info != null) {
                    info.setConfigContentColor();
                }
                SubsConfigManager.accessFilterWrapper(manager).dispatchConfig();
                SubsConfigManager.accessStatus(manager).set(2);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        AnrTracer.end(7508);
        return true;
    }

    // The answer is read as the subscription config (the raw class names no type).
    @Override
    public Type getType() {
        return SubConfigInfo.class;
    }

    @Override
    public void onComplete() {
        CallbackUtils.completeCallback(this);
    }
}
