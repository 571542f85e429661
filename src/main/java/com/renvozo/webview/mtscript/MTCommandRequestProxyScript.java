/*
 * Handles a web page's proxy request command. execute reads the command's JSON parameters into a
 * Model. startRequest uses the URI host to choose GET or POST and to decide whether a trusted-URL
 * check applies, then builds the final URL and a ScriptConfig and hands them to a ProxyRequestTask
 * on a new thread. That task reads requestUrl back through the static package-level accessors and
 * reports through buildCallbackScript, hideLoadingFor and reportErrorFor, so requestUrl is state
 * shared across the two threads. A reply reaches the page as an MTJs.postMessage call that carries
 * the handler id.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请求接口脚本
 */
public class MTCommandRequestProxyScript extends BaseScript {
    private static final String TAG = "CommonWebView[MTCommandRequestProxyScript]";

    /**
     * Host names of the command URI. The POST and mt variants are matched again as string literals
     * in startRequest.
     */
    public static final String GET_PROXY = "getproxy";
    public static final String POST_PROXY = "postproxy";
    public static final String MT_GET_PROXY = "mtgetproxy";
    public static final String MT_POST_PROXY = "mtpostproxy";

    private static final String KEY_DATA = "data";
    private static final String KEY_URL = "url";
    private static final String KEY_CACHE_KEY = "cache_key";
    private static final String KEY_SHOW_LOADING = "show_loading";
    private static final String KEY_SHOW_ERROR = "show_error";
    private static final String KEY_HEADERS = "headers";
    private static final String KEY_TIMEOUT_INTERVAL = "timeoutInterval";


    /**
     * Final request URL. startRequest sets it, adding the query string for GET, before the request
     * thread starts. That thread and reportError read it afterwards.
     */
    private String requestUrl;

    public MTCommandRequestProxyScript(Activity activity, CommonWebView view, Uri uri) {
        super(activity, view, uri);
    }

    // 供网络请求线程访问的入口
    static String getRequestUrl(MTCommandRequestProxyScript script) {
        return script.requestUrl;
    }

    /**
     * Gives ProxyRequestTask, a separate class in this package, access to the private
     * buildPostMessageCall.
     */
    static String buildCallbackScript(MTCommandRequestProxyScript script, String json) {
        return script.buildPostMessageCall(json);
    }

    static void hideLoadingFor(MTCommandRequestProxyScript script) {
        script.hideLoading();
    }

    static void reportErrorFor(MTCommandRequestProxyScript script) {
        script.reportError();
    }

    @Override
    public boolean execute() {
        // Both callback paths end in dispatchModel and then startRequest: the raw string in
        // parseAndDispatch and the parsed object in onParsed.
        fetchParams(new ModelCallback(Model.class) {

            @Override
            protected void parseAndDispatch(String params) {
                // A null string stops here, and the page gets no reply.
                if (params == null) {
                    return;
                }
                Model model = new Model();
                // For absent keys, optString, optBoolean and optInt give an empty string, false or
                // 0. A JSON object under headers comes back as its text, which parseHeaders parses
                // again. If the JSON is malformed, the exception is swallowed and the blank Model
                // is still dispatched; startRequest then stops because url is null.
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    model.data = jsonObject.optString(KEY_DATA);
                    model.url = jsonObject.optString(KEY_URL);
                    model.cache_key = jsonObject.optString(KEY_CACHE_KEY);
                    model.show_loading = jsonObject.optBoolean(KEY_SHOW_LOADING);
                    model.show_error = jsonObject.optBoolean(KEY_SHOW_ERROR);
                    model.headers = jsonObject.optString(KEY_HEADERS);
                    model.timeoutInterval = jsonObject.optInt(KEY_TIMEOUT_INTERVAL);
                } catch (Exception e) {
                    // do nothing
                }
                dispatchModel(model);
            }

            @Override
            public void onParsed(UnProguard params) {
                dispatchModel((Model) params);
            }

            public void dispatchModel(Model model) {
                WebViewUtils.logError(TAG, "onReceiveValue:" + model);
                startRequest(model);
            }
        });
        return true;
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    /**
     * Returns false only when the URI or url is missing. A failed trusted-URL check returns true
     * without sending anything. For example, host "mtpostproxy" sets both usePostRequest and
     * wrapper, while "getproxy" sets neither, giving a plain GET with no check.
     */
    private boolean startRequest(Model model) {
        Uri uri = getUri();
        if (uri == null) {
            WebViewUtils.logVerbose(TAG, "uri == null , return");
            return false;
        }
        // 是否使用的POST方式访问
        String uriAuthority = uri.getHost();
        boolean usePostRequest = false;
        if (uriAuthority != null &&
                ("postproxy".equalsIgnoreCase(uriAuthority)
                        || "mtpostproxy".equalsIgnoreCase(uriAuthority))) {
            usePostRequest = true;
        }
        // mt前缀的代理请求，需校验白名单
        boolean wrapper = false;
        if (uriAuthority != null &&
                ("mtgetproxy".equalsIgnoreCase(uriAuthority)
                        || "mtpostproxy".equalsIgnoreCase(uriAuthority))) {
            wrapper = true;
        }

        if (wrapper) {
            if (!isTrustedUrl()) {
                WebViewUtils.logVerbose(TAG, "current url is not in WHITE LIST.");
                return true;
            }
        }

        requestUrl = model.url;
        if (TextUtils.isEmpty(requestUrl)) {
            WebViewUtils.logVerbose(TAG, "mRequestURL isEmpty , return");
            return false;
        }
        // 是否显示错误界面
        boolean show_error = model.show_error;
        boolean show_loading = model.show_loading;
        String cache_key = model.cache_key;

        // config.enabled mirrors the trusted-check flag. config.content keeps the url as passed,
        // before any query string is appended.
        ScriptConfig config = new ScriptConfig();
        config.enabled = wrapper;
        config.content = model.url;

        // 显示loading
        if (show_loading) {
            // With show_loading, setLogEnabled(activity, true) is called here. hideLoading
            // reverses it once the task ends, on both the success and failure paths.
            if (scriptHandler != null) {
                scriptHandler.setLogEnabled(getActivity(), true);
            }
        }

        HashMap<String, String> bodyParams = null;
        // Headers apply to both GET and POST.
        HashMap<String, String> headerParams = parseHeaders(model.headers);
        // post请求
        if (usePostRequest) {
            // For POST, the data map goes to the body and to config.params, and requestUrl gets no
            // query string.
            bodyParams = parseData(model.data);
            config.params = bodyParams;
        }
        // get请求
        else {
            HashMap<String, String> urlParams = parseData(model.data);
            String queryString = buildQueryString(urlParams);
            config.params = urlParams;
            // buildQueryString returns text starting with '?'. If the url already contains '?',
            // that character becomes '&'. For example, url "a?x=1" with data {"y":"2"} gives
            // "?y=2", then "&y=2", then "a?x=1&y=2".
            if (!TextUtils.isEmpty(queryString)) {
                if (requestUrl.contains("?")) {
                    queryString = "&" + queryString.substring(1);
                }
                requestUrl = requestUrl + queryString;
            }
        }

        int timeoutInterval = model.timeoutInterval;
        // A zero or negative value, including an absent key, leaves config.timeout unset here.
        if (timeoutInterval > 0) {
            config.timeout = timeoutInterval;
        }

        // Each command gets its own plain thread. The task reads requestUrl from this instance, so
        // requestUrl must be complete before start() is called.
        Thread requestNetThread = new Thread(new ProxyRequestTask(this, usePostRequest, bodyParams, headerParams, config, cache_key, show_loading, show_error), "CommonWebView-MTCommandRequestProxyScript");
        requestNetThread.start();

        return true;
    }


    /**
     * Encodes each key and value with Uri.encode and skips entries whose key or value is empty.
     * Returns null for a null map or when no entry qualifies, which the caller treats as nothing
     * to append. Parameter order follows HashMap iteration, not the page's order.
     */
    private String buildQueryString(HashMap<String, String> urlParams) {
        if (urlParams == null) {
            return null;
        }

        String queryString = null;
        Iterator<Map.Entry<String, String>> iterator = urlParams.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                if (TextUtils.isEmpty(queryString)) {
                    queryString = "?" + Uri.encode(entry.getKey()) + "=" + Uri.encode(entry.getValue());
                } else {
                    queryString = queryString + "&" + Uri.encode(entry.getKey()) + "=" + Uri.encode(entry.getValue());
                }
            }
        }
        return queryString;
    }

    /**
     * Returns null for empty input, for "{}", for JSON that fails to parse, or when no entry has
     * both a key and a value. Unlike parseData, it drops entries whose value is empty.
     */
    private HashMap<String, String> parseHeaders(final String headers) {
        if (TextUtils.isEmpty(headers) || "{}".equals(headers)) {
            return null;
        }
        HashMap<String, String> mHeaders = null;
        try {
            JSONObject jsonObject = new JSONObject(headers);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.optString(key);
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    if (mHeaders == null) {
                        mHeaders = new HashMap<>();
                    }
                    mHeaders.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mHeaders;
    }

    /**
     * A null or empty json becomes a quoted empty string, so the generated call stays valid
     * JavaScript. For example, handler id 7 with json {"a":1} gives
     * "javascript:MTJs.postMessage({handler: 7, data: {"a":1}});".
     */
    private String buildPostMessageCall(String json) {
        if (TextUtils.isEmpty(json)) {
            json = " '' ";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("javascript:MTJs.postMessage({");
        builder.append("handler: ").append(getHandlerId());
        builder.append(", data: ").append(json);
        builder.append("});");
        String value = builder.toString();
        return value;
    }

    /**
     * 把String转成Map
     */
    private HashMap<String, String> parseData(String params) {
        // Keeps entries whose value is empty. A GET query then drops them in buildQueryString, but
        // a POST body still sends them.
        if (TextUtils.isEmpty(params)) {
            return null;
        }

        HashMap<String, String> mData = null;
        try {
            JSONObject jsonObject = new JSONObject(params);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.optString(key);
                if (!TextUtils.isEmpty(key)) {
                    if (mData == null) {
                        mData = new HashMap<>();
                    }
                    mData.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mData;
    }

    /**
     * Called from the request thread, so the work is posted to the UI thread. It passes the final
     * requestUrl, including any query string, to injectScript.
     */
    private void reportError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (scriptHandler != null) {
                    scriptHandler.injectScript(getActivity(), getView(),
                            requestUrl);
                }
            }
        });
    }

    private void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (scriptHandler != null) {
                    scriptHandler.setLogEnabled(getActivity(), false);
                }
            }
        });
    }

    /**
     * Parameter shape for this command. Its field names match the JSON keys read in
     * parseAndDispatch.
     */
    public static class Model implements UnProguard {
        public String data;
        public String url;
        public String cache_key;
        public boolean show_loading;
        public boolean show_error;
        public String headers;
        public int timeoutInterval;

        @Override
        public String toString() {
            return "Model{" +
                    "data='" + data + '\'' +
                    ", url='" + url + '\'' +
                    ", cache_key='" + cache_key + '\'' +
                    ", show_loading=" + show_loading +
                    ", show_error=" + show_error +
                    ", headers='" + headers + '\'' +
                    ", timeoutInterval=" + timeoutInterval +
                    '}';
        }
    }


}
