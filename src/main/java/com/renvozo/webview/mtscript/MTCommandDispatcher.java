/*
 * Routes "mtcommand" URLs from a web page to script objects: a URL string is parsed into a Uri,
 * its scheme is checked, and its host is matched case-insensitively to pick a BaseScript subclass.
 * The bridge handler is then set on that script before it runs. A shared static map of last call
 * times, keyed by script class name, suppresses repeat calls within 500 ms, but only for scripts
 * whose checkAvailable returns true. The entry point without a view passes a null web view through
 * to the script constructor.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.webview.core.CommonWebView;
import f.k.webview.callback.WebBridgeHandler;

import java.util.HashMap;
import java.util.Map;

public class MTCommandDispatcher {

    public static final String MTCOMMAND_SCHEME = "mtcommand";

    /**
     * Maps each key passed to isThrottled (executeCommand passes the script class name) to the
     * wall-clock time in ms of its latest call; this class only adds or overwrites entries and
     * never removes them.
     */
    private static Map<String, Long> lastInvokeTimes = new HashMap<String, Long>();

    /**
     * Returns true when the same command was invoked less than 500 ms ago.
     */
    public static boolean isThrottled(String command) {
        // The class lock makes reading and updating the map one step, so two threads can't both
        // see a key as unthrottled.
        synchronized (MTCommandDispatcher.class) {
            boolean throttled = false;
            Long lastInvokeTimeObject = lastInvokeTimes.get(command);
            if (lastInvokeTimeObject != null) {
                long lastInvokeTime = lastInvokeTimeObject;
                long now = System.currentTimeMillis();
                // The lower bound ignores a stored time that lies in the future, for example after
                // the clock moved back; with a last time of 1000, now=1300 gives 300 and is
                // throttled, while now=1500 gives 500 and is not.
                if (now - lastInvokeTime >= 0 && now - lastInvokeTime < 500) {
                    throttled = true;
                }
            }
            // The time is stored even when the call is throttled, so calls at 0, 400 and 800 ms
            // are all throttled after the first, because each gap is under 500.
            lastInvokeTimes.put(command, System.currentTimeMillis());
            return throttled;
        }
    }

    public static boolean executeCommand(Activity activity, CommonWebView webView, Uri commandUri, WebBridgeHandler scriptHandler) {
        BaseScript mtCommandScript = createScriptForUri(activity, webView, commandUri);
        boolean executeResult = false;
        if (mtCommandScript != null) {
            // The handler is set before checkAvailable and execute, so the script has it whenever
            // it runs.
            mtCommandScript.setScriptHandler(scriptHandler);
            // Only a script whose checkAvailable is true is subject to throttling; because of
            // short-circuiting, other scripts never record a time and run on every call. A
            // throttled call is reported as handled (true) without running.
            if(mtCommandScript.checkAvailable()
                    && isThrottled(mtCommandScript.getClass().getName())){
                executeResult = true;
            }else{
                executeResult = mtCommandScript.execute();
            }
        }
        // False when the scheme isn't mtcommand, the host is empty or unknown, or execute returns
        // false.
        return executeResult;
    }

    public static boolean isCommandUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(MTCOMMAND_SCHEME);
    }

    public static boolean executeCommandFromString(Activity activity, CommonWebView webView, String url, WebBridgeHandler scriptHandler){
        if (!TextUtils.isEmpty(url)) {
            return executeCommand(activity, webView, Uri.parse(url), scriptHandler);
        } else {
            return false;
        }
    }

    public static boolean executeCommandWithoutView(Activity activity, String url, WebBridgeHandler scriptHandler) {
        // No web view is passed, so the script receives null for it.
        return executeCommandFromString(activity, null, url, scriptHandler);
    }

    public static BaseScript createScriptForUri(Activity activity, CommonWebView webView, Uri commandUri) {
        BaseScript script = null;
        String scheme = commandUri == null ? null : commandUri.getScheme();
        // The scheme comparison is exact and case-sensitive, unlike the host matching below.
        if (scheme != null && MTCOMMAND_SCHEME.equals(scheme)) {
            script = createScriptForHost(activity, webView, commandUri);
        }
        return script;
    }

    private static BaseScript createScriptForHost(Activity activity, CommonWebView webView, Uri commandUri) {
        String host = commandUri.getHost();

        if (TextUtils.isEmpty(host)) {
            return null;
        }

        if (host.equalsIgnoreCase("closeWebview")) {
            return new CloseWebviewScript(activity, webView, commandUri);
        } else if (host.equalsIgnoreCase("getNetwork")) {
            return new GetNetworkTypeScript(activity, webView, commandUri);
        } else if (host.equalsIgnoreCase("getproxy") || host.equalsIgnoreCase("postproxy") || host.equalsIgnoreCase("mtgetproxy") || host
                .equalsIgnoreCase("mtpostproxy")) {
            return new MTCommandRequestProxyScript(activity, webView, commandUri);
        } else if (host.equalsIgnoreCase("localstorageget") || host.equalsIgnoreCase("localstorageset")) {
            return new MTCommandStorageScript(activity, webView, commandUri);
        }
        else if (host.equalsIgnoreCase("openapp")) {
            return new MTCommandOpenAppScript(activity, webView, commandUri);
        }
        else if (host.equalsIgnoreCase("link")) {
            return new MTCommandOpenWebViewScript(activity, webView, commandUri);
        } else if (host.equalsIgnoreCase("count")) {
            return new MTCommandCountScript(activity, webView, commandUri);
        }
        else if (host.equalsIgnoreCase("sharePageInfo")) {
            return new MTCommandSharePageInfoScript(activity, webView, commandUri);
        }
        //网页调客户端保存图片
        else if (host.equalsIgnoreCase("saveImage")) {
            return new MTCommandDownloadImageScript(activity, webView, commandUri);
        }
        else if (host.equalsIgnoreCase("downloadmodule")) {
            return new MTCommandDownloadModularScript(activity, webView, commandUri);
        }
        //loading 的现实和隐藏
        else if (host.equalsIgnoreCase("loading")) {
            return new MTCommandLoadingScript(activity, webView, commandUri);
        }
        //h5通过mtcommand的方式，调用native端goback方法
        else if (host.equalsIgnoreCase("goBack")) {
            return new GoBackScript(activity, webView, commandUri);
        }
        //网页调客户端获取图片的base64
        else if (host.equalsIgnoreCase("getImageBase64")) {
            return new MTCommandImageBase64GetScript(activity, webView, commandUri);
        }
        //打开相册
        else if (host.equalsIgnoreCase("openPhotoLibrary")) {
            return new MTCommandOpenAlbumScript(activity, webView, commandUri);
        }
        //打开相机
        else if (host.equalsIgnoreCase("openCamera")) {
            return new MTCommandOpenCameraScript(activity, webView, commandUri);
        }
        //分享图片
        else if (host.equalsIgnoreCase("sharePhoto")) {
            return new MTCommandSharePhotoScript(activity, webView, commandUri);
        }
        //设置设置webview的拖动到边界后的回弹效果是否开启
        else if (host.equalsIgnoreCase("setWebViewBouncesEnabled")) {
            return new MTCommandBouncesEnabledScript(activity, webView, commandUri);
        }
        // h5 调用 native画图
        else if (host.equalsIgnoreCase("drawImage")) {
            return new MTCommandDrawImageScript(activity, webView, commandUri);
        }
        else if (host.equalsIgnoreCase("countPage")) {
            return new MTCommandCountPageScript(activity, webView, commandUri);
        }
        else if (host.equalsIgnoreCase("broadcast")) {
            return new MTCommandBroadcastScript(activity, webView, commandUri);
        }
        // 设置标题
        else if (host.equalsIgnoreCase("setTitle")) {
            return new MTCommandSetTitleScript(activity, webView, commandUri);
        }
        // An unmatched host yields null, which makes executeCommand return false.
        return null;
    }
}
