/*
 * Performs one proxy request off the UI thread for MTCommandRequestProxyScript and reports back to
 * the page. run checks connectivity, then calls the script handler's callScript for POST or
 * invokeScript for GET, using the URL read from the script. A reply that is valid JSON is cached
 * under cacheKey when one is given and passed to the page through buildCallbackScript. Any other
 * outcome, including no network or no handler, sends code 110 instead. The loading state is
 * cleared in both outcomes when showLoading is set, while reportErrorFor runs only on failure and
 * only when showError is set.
 */
package com.renvozo.webview.mtscript;

import android.text.TextUtils;

import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.network.util.NetworkUtil;
import com.renvozo.webview.utils.WebH5ModuleUtils;
import com.renvozo.webview.utils.WebViewUtils;

import java.util.HashMap;

/**
 * 网络请求线程
 */
class ProxyRequestTask implements Runnable {

    final MTCommandRequestProxyScript script;
    final boolean isPost;
    /**
     * bodyParams is null for GET. headerParams is null when no usable headers were given.
     */
    final HashMap bodyParams;
    final HashMap headerParams;
    final ScriptConfig config;
    final String cacheKey;
    final boolean showLoading;
    final boolean showError;

    ProxyRequestTask(MTCommandRequestProxyScript script, boolean isPost, HashMap bodyParams, HashMap headerParams, ScriptConfig config, String cacheKey, boolean show_loading, boolean show_error) {
        this.script = script;
        this.isPost = isPost;
        this.bodyParams = bodyParams;
        this.headerParams = headerParams;
        this.config = config;
        this.cacheKey = cacheKey;
        this.showLoading = show_loading;
        this.showError = show_error;
    }

    @Override
    public void run() {
        String result = null;
        WebViewUtils.logError("CommonWebView[MTCommandRequestProxyScript]", "start request");
        // With no network, result stays null and the failure branch below runs.
        boolean canNetworking = NetworkUtil.canNetworking(BaseApplication.getApplication());
        if (canNetworking) {
            // POST
            if (isPost) {
                if (script.scriptHandler != null) {
                    result = script.scriptHandler.callScript(script.getActivity(),
                            MTCommandRequestProxyScript.getRequestUrl(script), bodyParams, headerParams, config);
                }
            }
            // GET
            else {
                if (script.scriptHandler != null) {
                    result = script.scriptHandler.invokeScript(script.getActivity(),
                            MTCommandRequestProxyScript.getRequestUrl(script), headerParams, config);
                }
            }
        } else {
            WebViewUtils.logInfo("CommonWebView[MTCommandRequestProxyScript]", "NetUtils.canNetworking == false");
        }

        // 验证JSON数据是否有效
        if (result != null && WebH5ModuleUtils.isValidJson(result)) {
            WebViewUtils.logError("CommonWebView[MTCommandRequestProxyScript]", "request data is valid");
            // Caching needs a non-empty cacheKey. The same result string is stored and then sent
            // to the page.
            if (!TextUtils.isEmpty(cacheKey) && !TextUtils.isEmpty(result)) {
                WebH5ModuleUtils.saveKeyValueToFile(cacheKey, result);
            }
            script.loadUrl(MTCommandRequestProxyScript.buildCallbackScript(script,
                    result));

            if (showLoading) {
                MTCommandRequestProxyScript.hideLoadingFor(script);
            }
        } else {
            WebViewUtils.logVerbose("CommonWebView[MTCommandRequestProxyScript]", "request data is not valid");
            // Code 110 goes through buildCodePostMessage, not the script's own callback format.
            script.loadUrl(MTJavaScriptFactory.buildCodePostMessage(script.getHandlerId(), 110));
            if (showLoading) {
                MTCommandRequestProxyScript.hideLoadingFor(script);
            }
            if (showError) {
                MTCommandRequestProxyScript.reportErrorFor(script);
            }
        }
    }
}
