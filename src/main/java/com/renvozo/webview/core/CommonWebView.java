/*
 * Extends WebView with shared static settings, per-view listeners and a long-press image saver.
 * Each constructor runs initView, which enables JavaScript, DOM storage and file access, appends
 * the app's user-agent part and installs the common clients through the overridden setters, which
 * link each client back to this view. Static setters change settings read by every instance, but
 * the soft id and the software layer are read at construction, so they only affect views created
 * afterwards. The getters expose the listeners and per-page values, script results return through
 * jsBridge, and dispatchActivityResult passes activity results on.
 */
package com.renvozo.webview.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvozo.webview.download.DownloadCallback;
import com.renvozo.webview.download.DownloadHelper;
import com.renvozo.webview.mtscript.Base64ImageSaver;
import com.renvozo.webview.mtscript.ScriptPayload;
import com.renvozo.webview.utils.MainThreadUtils;
import com.renvozo.webview.utils.WebH5ModuleUtils;
import com.renvozo.webview.utils.WebViewUtils;

import f.k.webview.callback.MessageListener;
import f.k.webview.callback.ScriptEventListener;
import f.k.webview.callback.WeChatMiniProgramOpener;
import f.k.webview.callback.WebBridgeHandler;
import f.k.webview.callback.WebViewListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView with the page-to-app script bridge: it hooks its own WebViewClient and WebChromeClient
 * to itself, runs scripts with a result callback through {@link JavascriptExecutor}, and holds the
 * listeners the bridge scripts report to. The static settings are shared by every instance.
 */
public class CommonWebView extends WebView implements WebH5ModuleUtils.ModuleCallback {

    private static final String TAG = "CommonWebView";

    private static Application sApplication;
    /**
     * Read only in initView, so setting it affects views built afterwards, not existing ones.
     */
    private static boolean sUseSoftLayer = false;
    /**
     * Default soft id for new views; each view copies it into currentSoftId when constructed.
     */
    private static int sSoftId = 0;
    private static boolean sIsForTest = false;
    private static boolean sIsForDeveloper = false;
    private static boolean sWriteLog = false;
    /**
     * One static instance shared by every view; changes made through getWebH5Config apply to all
     * pages in the process.
     */
    private static final ScriptPayload sWebH5Config = new ScriptPayload();
    private static final ArrayList<String> sExtraHostWhiteList = new ArrayList<>();

    /**
     * Matches the results of {@link #executeJavascriptWithCallback} that come back through
     * onJsPrompt.
     */
    final JavascriptExecutor jsBridge = new JavascriptExecutor();

    /**
     * Listener fields start null and stay null unless the host sets them, so callers of the
     * getters must handle null.
     */
    private WebViewListener commonWebViewListener;
    private WebBridgeHandler mtCommandScriptListener;
    private WeChatMiniProgramOpener commandScriptHandler;
    private MessageListener webPageTimeEventListener;
    private ScriptEventListener webPageLogEventListener;
    private DownloadCallback downloadApkListener;
    /**
     * By default APK downloads are allowed and long-press saving is off until
     * setIsCanSaveImageOnLongPress(true).
     */
    private boolean canDownloadApk = true;
    private boolean canSaveImageOnLongPress = false;
    private String extraData;
    private HashMap<String, String> extraJsInitParams;
    private String webLanguage;
    /**
     * Copied at construction; for example, a view built while sSoftId is 0 keeps 0 after a later
     * setSoftId(5).
     */
    private int currentSoftId = sSoftId;
    private String fileProviderAuthority;

    public CommonWebView(Context context) {
        super(context);
        initView(context);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView(Context context) {
        // The layer type is chosen once per view; the static flag is not checked again later.
        if (sUseSoftLayer) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // The app part is appended to the default user agent, so the page sees both; this runs
        // once per constructed view.
        settings.setUserAgentString(settings.getUserAgentString() + " " + WebViewUtils.getUserAgent(context));
        // Goes through the overridden setters below, which give each client a reference to this
        // view before installing it.
        setWebViewClient(new CommonWebViewClient());
        setWebChromeClient(new CommonWebChromeClient());
        // The return value tells the view whether the long click was consumed; false lets the
        // default long-press handling run.
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return saveImageOnLongPress();
            }
        });
    }

    /**
     * Saves the image under the finger when the host allowed it; data URLs are decoded, other
     * URLs downloaded.
     */
    private boolean saveImageOnLongPress() {
        if (!canSaveImageOnLongPress) {
            return false;
        }
        // Only image hits count; for example, a long press on plain text gives another hit type
        // and returns false.
        HitTestResult result = getHitTestResult();
        if (result == null || (result.getType() != HitTestResult.IMAGE_TYPE
                && result.getType() != HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
            return false;
        }
        String url = result.getExtra();
        if (url == null) {
            return false;
        }
        // Data URLs carry the image inline, so they are decoded here rather than fetched.
        if (url.startsWith("data:")) {
            Base64ImageSaver.saveBase64ImageWithNotice(url);
        } else {
            DownloadHelper.saveImage(url);
        }
        return true;
    }

    // ---- shared settings ----

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setUseSoftLayer(boolean useSoftLayer) {
        sUseSoftLayer = useSoftLayer;
    }

    public static void setSoftId(int softId) {
        sSoftId = softId;
    }

    public static int getSoftId() {
        return sSoftId;
    }

    public static void setIsForTest(boolean isForTest) {
        sIsForTest = isForTest;
    }

    public static boolean getIsForTest() {
        return sIsForTest;
    }

    public static boolean getIsForDeveloper() {
        return sIsForDeveloper;
    }

    public static void setWriteLog(boolean writeLog) {
        sWriteLog = writeLog;
    }

    public static boolean isWriteLog() {
        return sWriteLog;
    }

    /**
     * The H5 settings shared by every page: photo folder (url), module folder (title) and the
     * extra init params sent to each page (headers).
     */
    public static ScriptPayload getWebH5Config() {
        return sWebH5Config;
    }

    /**
     * Hosts trusted besides the built-in ones; callers add to the returned list.
     */
    public static ArrayList<String> getExtraHostWhiteList() {
        return sExtraHostWhiteList;
    }

    // ---- clients ----

    @Override
    public void setWebViewClient(WebViewClient client) {
        // A client of any other type is installed unchanged.
        if (client instanceof CommonWebViewClient) {
            ((CommonWebViewClient) client).setCommonWebView(this);
        }
        super.setWebViewClient(client);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        if (client instanceof CommonWebChromeClient) {
            ((CommonWebChromeClient) client).setWebView(this);
        }
        super.setWebChromeClient(client);
    }

    /**
     * Hands file-chooser, camera and album results to the chrome client.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // If the host installed another kind of chrome client, the result is dropped.
        WebChromeClient client = getWebChromeClient();
        if (client instanceof CommonWebChromeClient) {
            ((CommonWebChromeClient) client).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs the script and hands its result to the callback on the main thread.
     */
    public void executeJavascriptWithCallback(String script, JsResultCallback callback) {
        jsBridge.execute(this, script, callback);
    }

    @Override
    public void onModuleState(int state, boolean isCommand) {
        WebViewUtils.logInfo(TAG, "onModuleState:" + state + " isCommand:" + isCommand);
        // A module unzipped for a page command is shown by loading the page again.
        if (state == WebH5ModuleUtils.STATE_UNZIP_DONE && isCommand) {
            // WebView methods belong on the main thread, and runOnMainThread lets onModuleState be
            // called from any thread.
            MainThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    reload();
                }
            });
        }
    }

    @Override
    public void destroy() {
        // The bridge is cleared while the WebView is still alive; no WebView call may follow
        // super.destroy().
        jsBridge.clear();
        super.destroy();
    }

    // ---- listeners and per-page settings ----

    public WebViewListener getCommonWebViewListener() {
        return commonWebViewListener;
    }

    public void setCommonWebViewListener(WebViewListener listener) {
        this.commonWebViewListener = listener;
    }

    public WebBridgeHandler getMTCommandScriptListener() {
        return mtCommandScriptListener;
    }

    public void setMTCommandScriptListener(WebBridgeHandler listener) {
        this.mtCommandScriptListener = listener;
    }

    public WeChatMiniProgramOpener getCommandScriptHandler() {
        return commandScriptHandler;
    }

    public MessageListener getWebPageTimeEventListener() {
        return webPageTimeEventListener;
    }

    public void setWebPageTimeEventListener(MessageListener listener) {
        this.webPageTimeEventListener = listener;
    }

    public ScriptEventListener getWebPageLogEventListener() {
        return webPageLogEventListener;
    }

    public DownloadCallback getDownloadApkListener() {
        return downloadApkListener;
    }

    public boolean isCanDownloadApk() {
        return canDownloadApk;
    }

    /**
     * Checked at each long press, so it can be switched while a page is shown.
     */
    public void setIsCanSaveImageOnLongPress(boolean canSave) {
        this.canSaveImageOnLongPress = canSave;
    }

    public String getExtraData() {
        return extraData;
    }

    public Map<String, String> getExtraJsInitParams() {
        return extraJsInitParams;
    }

    /**
     * The page language; the app's language tag unless the host set one.
     */
    public String getWebLanguage() {
        // The fallback is read on every call, so it follows the app's current language tag until a
        // page language is set.
        return webLanguage != null ? webLanguage : WebViewUtils.getLanguageTag();
    }

    public int getCurrentSoftId() {
        return currentSoftId;
    }

    public String getFileProviderAuthority() {
        return fileProviderAuthority;
    }
}
