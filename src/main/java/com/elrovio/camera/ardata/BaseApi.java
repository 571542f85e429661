/*
 * Base for small JSON APIs that use GET by default: execute() uses a static key map to skip a
 * duplicate while a request with the same cache key is pending, then queues an ApiTask, and
 * subclasses shape the request and response through overridable hooks. The response class is taken
 * from the subclass's generic argument, and the context is held weakly.
 */
package com.elrovio.camera.ardata;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.http.HttpRequest;

import com.elrovio.beautyplus.abframe.model.AbItem;
import com.elrovio.util.NetworkHeaderUtils;
import com.elrovio.util.TaskExecutor;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseApi<T> {

    private WeakReference<Context> contextRef = null;

    public static final String METHOD_POST = "POST";
    public static final String METHOD_GET = "GET";

    /**
     * Shared by every subclass; an entry is set in execute() and removed by ApiTask, so two APIs
     * returning the same cache key block each other.
     */
    protected static ConcurrentHashMap<String,Boolean> runningKeys = new ConcurrentHashMap<>(16);

    private Class responseType;

    public List<AbItem> pendingItems;

    public BaseApi(Context context) {
        this(context, null);
    }

    public BaseApi(Context context, ApiCallback<T> callback) {
        contextRef = new WeakReference<>(context);
        this.callback = callback;
        // Needs a direct subclass with a plain class argument, e.g. extends BaseApi<Map> gives
        // Map.class; a subclass of a subclass, or a generic or parameterized argument, fails these
        // casts with ClassCastException.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        responseType = (Class)type.getActualTypeArguments()[0];
    }

    private ApiCallback<T> callback;

    static WeakReference getContextRef(BaseApi api) {
        return api.contextRef;
    }

    static Class getResponseType(BaseApi api) {
        return api.responseType;
    }

    @NonNull
    protected abstract String getCacheKey();

    protected abstract String buildUrl(Context context);

    protected boolean isLogEnabled() {
        return false;
    }

    protected void onBeforeRequest(Context context) {
    }

    protected void onRawResponse(Context context, String raw) {
    }

    protected void onAfterRequest(Context context) {

    }

    /**
     * e.getMessage() can be null, so callbacks may receive a null error string.
     */
    protected void onFailure(HttpRequest request, Exception e) {
        if (callback != null) {
            callback.onError(e.getMessage());
        }
    }

    protected void onSuccess(Context context, @Nullable T responseObj) {
        if (callback != null) {
            callback.onResponse(responseObj);
        }
    }

    protected String getMethod() {
        return METHOD_GET;
    }

    protected Map<String, String> getHeaders() {
        return NetworkHeaderUtils.getAuthorizationHeaders();
    }

    protected Map<String, String> getParams() {
        return null;
    }

    public void execute() {
        // The put marks the key and returns the previous mark in one atomic step.
        if (Boolean.TRUE.equals(runningKeys.put(getCacheKey(), true))) { //already running, avoid repeat enqueue
            return;
        }
        TaskExecutor.executeFixed(new ApiTask(this, getCacheKey()));
    }

}
