/*
 * Wraps a script-command URI coming from a page shown in a CommonWebView, with the activity and
 * view held through weak references so their getters return null once they are collected.
 * Parameters are read from the URI query, with '#' swapped for "@_@" before parsing and swapped
 * back afterwards. fetchParams either asks the page for parameters by running MTJs.getParams with
 * the handler id, or turns the query parameters into JSON itself. In both cases ModelCallback
 * parses the result into a model and passes it to onParsed. Subclasses supply checkAvailable and
 * execute, and buildPostMessageScript builds the JavaScript reply addressed to the handler id.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.core.JsResultCallback;
import com.renvozo.webview.utils.GsonUtils;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebH5ModuleUtils;
import com.renvozo.webview.utils.WebViewUtils;

import f.k.webview.callback.WebBridgeHandler;
import f.k.webview.callback.WeChatMiniProgramOpener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 脚本基类
 *
 */
public abstract class BaseScript {
    /**
     * Query parameter that carries the page's callback id; also used as the key in the posted
     * message script.
     */
    public static final String HANDLER_PARAM = "handler";
    protected static final String TAG = "MTScript";
    private final WeakReference<Activity> activityRef;
    private final WeakReference<CommonWebView> viewRef;
    /**
     * May be null, in which case getParam and getParamMap return null and getUrlString returns "".
     */
    private final Uri uri;
    protected WebBridgeHandler scriptHandler;

    public BaseScript(Activity activity, CommonWebView view, Uri uri) {
        this.activityRef = new WeakReference<>(activity);
        this.viewRef = new WeakReference<>(view);
        this.uri = uri;
    }

    /**
     * 字符还原
     */
    private String unescape(String value) {
        return value.replaceAll("@_@", "#");
    }

    /**
     * 字符转义
     */
    private String escape(String value) {
        // Neither '#' nor "@_@" has a regex meaning here, so each '#' is replaced literally, e.g.
        // "a=1#2" becomes "a=1@_@2" and stays inside the query instead of starting a fragment.
        return value.replaceAll("#", "@_@");
    }

    protected WeChatMiniProgramOpener getCommandScriptHandler() {
        final CommonWebView view = getView();
        // Null once the view has been collected.
        if (view == null) {
            return null;
        }
        return view.getCommandScriptHandler();
    }

    public CommonWebView getView() {
        return viewRef.get();
    }

    /**
     * 是否带有回调的handler参数
     */
    public boolean hasHandler() {
        // True only for a present, non-empty value, because getParam turns empty values into null.
        return !TextUtils.isEmpty(getParam(HANDLER_PARAM));
    }

    /**
     * 脚本是否可用
     *
     * @return
     */
    public abstract boolean checkAvailable();

    /**
     * 判断脚本的地址是否可用
     */
    public boolean isTrustedUrl() {
        CommonWebView webView = viewRef.get();
        // Checks the page's current URL, not the script URI, and is false once the view is gone.
        return webView != null && WebH5ModuleUtils.isUrlAllowed(webView.getUrl());
    }

    /**
     * 异步获取Js传递的参数, 如有回调, 需要通过执行{@link #buildPostMessageScript()} 给予回调
     *
     * @param callback 成功发起请求后, 是否需要回调?
     */
    public <T extends UnProguard>
    void fetchParams(final ModelCallback<T> callback) {
        // A null callback makes the whole call a no-op.
        if (callback != null) {
            if (hasHandler()) {
                final CommonWebView view = getView();
                // If the view has been collected, nothing is dispatched and the callback is never
                // called.
                if (view != null) {
                    final String jsCode = buildGetParamsScript();
                    // The page's return value from MTJs.getParams(handlerId) goes straight to
                    // parseAndDispatch, inside ANR tracing markers.
                    view.executeJavascriptWithCallback(jsCode, new JsResultCallback() {
                        @Override
                        public void onReceiveValue(String value) {
                            AnrTracer.begin(60011);
                            callback.parseAndDispatch(value);
                            AnrTracer.end(60011);
                        }
                    });
                }
            } else {
                // 0.但凡没有回调的, 脚本里带的所有参数都以Map形式传给onParsed()
                String json = null;
                // Null when there is no URI or no query parameters; json then stays null and is
                // passed on as is.
                final HashMap<String, Object> paramMap = getParamMap();
                if (paramMap != null) {
                    json = GsonUtils.getGson().toJson(paramMap);
                }
                callback.parseAndDispatch(json);
            }
        }
    }

    // 如果是回调, 请在UI线程执行
    public void runOnUiThread(Runnable action) {
        // When the activity has been collected, the action is dropped without running.
        Activity activity = activityRef.get();
        // 是否需要增加 if (activity.isFinishing()) 的判断?
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    public void setScriptHandler(WebBridgeHandler scriptHandler) {
        this.scriptHandler = scriptHandler;
    }

    protected String toJsonOrEmpty(Object bean) {
        // A null bean becomes the empty JSON object "{}" rather than "null".
        return bean == null ? "{}" : GsonUtils.getGson().toJson(bean);
    }

    public void loadUrl(final String urlToLoad) {
        // Only the empty check and the posting run under the lock; the load itself runs later on
        // the UI thread, outside it.
        synchronized (this) {
            if (TextUtils.isEmpty(urlToLoad)) {
                return;
            }

            BaseScript.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.begin(60184);
                    // The view is read again inside the runnable, because it may be collected
                    // before the runnable runs.
                    CommonWebView webView = viewRef.get();
                    if (webView != null) {
                        webView.loadUrl(urlToLoad);
                    }
                    AnrTracer.end(60184);
                }
            });

        }
    }

    /**
     * 执行脚本
     */
    public abstract boolean execute();

    public Activity getActivity() {
        return activityRef.get();
    }

    public String buildPostMessageScript() {
        StringBuilder sb = new StringBuilder();
        // E.g. handler "7" gives "javascript:MTJs.postMessage({handler: 7});", with the id
        // inserted unquoted.
        sb.append("javascript:MTJs.postMessage({").append(HANDLER_PARAM).append(": ");
        sb.append(getHandlerId()).append("});");
        return sb.toString();
    }

    public String getHandlerId() {
        String handler = getParam(HANDLER_PARAM);
        // A missing or empty handler falls back to "0", so every built script has an id.
        if (TextUtils.isEmpty(handler)) {
            handler = "0";
        }
        return handler;
    }

    public String getDecodedUrl() {
        // Percent-decodes the whole URI string.
        return uri == null ? null : Uri.decode(uri.toString());
    }

    public String getParam(String name) {
        String value = null;
        if (uri != null) {
            // 转义:下述解析uri时会丢弃值里面的#后面部分, 因此需要将#转义
            String escapedUri = escape(uri.toString());
            Uri escapedParsedUri = Uri.parse(escapedUri);
            // Opaque URIs such as "mailto:x" have no query to read, so this logs and returns null.
            if (escapedParsedUri.isHierarchical()) {
                // Android returns the first value for a repeated name, already percent-decoded.
                value = escapedParsedUri.getQueryParameter(name);
                // 转义还原
                if (!TextUtils.isEmpty(value)) {
                    value = unescape(value);
                } else {
                    // Empty values are normalised to null, so callers only need a null check.
                    value = null;
                }
            } else {
                String logMessage = String.format("uri[%s] isHierarchical == False when getParam!", escapedUri);
                WebViewUtils.logVerbose(TAG, logMessage);
                WebViewUtils.forwardLog(TAG, logMessage);
            }
        }
        return value;
    }

    /**
     * 获取bool类型的参数
     *
     * @param name
     * @return
     */
    public boolean getBoolParam(String name) {
        String value = getParam(name);
        // Boolean.valueOf is true only for "true" in any case, so "1" or "yes" give false.
        return TextUtils.isEmpty(value) ? false : Boolean.valueOf(value);
    }

    /**
     * 获取Integer类型的参数
     *
     * @param name
     * @return
     */
    public int getIntParam(String name) {
        String value = getParam(name);
        if (!TextUtils.isEmpty(value)) {
            try {
                // Values such as "abc" or "99999999999" fail to parse and yield 0, the same as a
                // missing parameter.
                return Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public HashMap<String, Object> getParamMap() {
        HashMap<String, Object> params = null;
        if (uri != null) {
            String escapedUri = escape(uri.toString());
            Uri escapedParsedUri = Uri.parse(escapedUri);

            // Names are distinct, so a repeated parameter appears once with its first value.
            final Set<String> keys = escapedParsedUri.getQueryParameterNames();
            if (keys != null && keys.size() > 0) {
                params = new HashMap<>(keys.size());
                for (String key : keys) {
                    // Goes through getParam again, so values come back unescaped and empty ones as
                    // null.
                    final String value = getParam(key);
                    if (TextUtils.isEmpty(value)) {
                        // Empty values are stored as null under their key.
                        params.put(key, value);
                    } else {
                        try {
                            // Tried first as a JSON object, e.g. {"a":1} becomes a map from a to
                            // 1; nested values stay as org.json objects.
                            JSONObject jsonObject = new JSONObject(value);
                            HashMap<String, Object> valueMap = new HashMap<>();
                            Iterator<String> jsonKeys = jsonObject.keys();
                            while (jsonKeys.hasNext()) {
                                String jsonKey = String.valueOf(jsonKeys.next());
                                Object jsonValue = jsonObject.get(jsonKey);
                                valueMap.put(jsonKey, jsonValue);
                            }
                            params.put(key, valueMap);
                            Debug.e(TAG, "getParamMap, is jsonObject");
                        } catch (Exception e) {
                            try {
                                // Then tried as an array, with every element turned into a string,
                                // so [1,true] becomes ["1","true"].
                                JSONArray jsonArray = new JSONArray(value);
                                List<Object> jsonValueList = new ArrayList<>(jsonArray.length());
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonValueList.add(jsonArray.getString(i));
                                }
                                params.put(key, jsonValueList);
                                Debug.e(TAG, "getParamMap, is jsonArray");
                            } catch (Exception e2) {
                                // Anything that is neither a JSON object nor an array is kept as
                                // the raw string.
                                params.put(key, value);
                                Debug.e(TAG, "getParamMap, is normal string");
                            }
                        }
                    }
                }
            }
        }
        return params;
    }

    public String getUrlString() {
        return uri == null ? "" : uri.toString();
    }

    public Uri getUri() {
        return uri;
    }

    public String buildGetParamsScript() {
        StringBuilder builder = new StringBuilder();
        // E.g. handler "7" gives "MTJs.getParams(7)", with no "javascript:" prefix, unlike
        // buildPostMessageScript.
        builder.append("MTJs.getParams(").append(getHandlerId()).append(")");
        return builder.toString();
    }

    protected String getDecodedUriString() {
        return uri == null ? null : Uri.decode(uri.toString());
    }

    /**
     * Non-static inner class, so every callback belongs to an enclosing BaseScript instance.
     */
    public abstract class ModelCallback<T extends UnProguard> {
        private Class<T> modelClass;

        /**
         * @param modelClass 当前参数的class， 当解析结果为null时， 自动调用{@link Class#newInstance()}方法创建模型实例返回
         */
        public ModelCallback(Class<T> modelClass) {
            this.modelClass = modelClass;
            // 检查模型是否可被反射
            checkModelClass();
        }

        /**
         * 检查模型是否可被反射
         */
        protected void checkModelClass() {
            // Only in debug mode: newInstance needs an accessible no-argument constructor, and a
            // failure here throws at construction time.
            if (WebViewUtils.isDebugMode() && modelClass != null) {
                try {
                    modelClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalArgumentException("代码错误:当前的参数模型class, 对外不可见! 请修改class的可见性 eg:[public static class Model implements UnProguard]");
                }
            }
        }

        protected abstract void onParsed(T mtScriptParam);

        protected void parseAndDispatch(String content) {
            // 将json字符串, 转换为class对象
            Debug.e(TAG, "Auto parse json:" + content);
            // A null result from the parse is replaced by a default instance below.
            T model = GsonUtils.fromJson(content, modelClass);
            if (model == null) {
                // 模型解析异常后, 采用默认模型
                Debug.n(TAG, "Auto parse json to model failed, use the default model instance.");
                try {
                    // If instantiation fails too, model stays null and onParsed is skipped.
                    model = modelClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // onParsed therefore never receives null.
            if (model != null) {
                onParsed(model);
            }
        }
    }

}
