/*
 * Connects an in-app web page to native features: it answers the custom-scheme and web links the
 * page loads, runs bridge scripts, and keeps share and recording state between those calls.
 * WebViewClientImpl gets each load and dispatches on the URL's prefix to a script, the deep-link
 * router, an external app or the view. WebBridgeCallback serves the scripts' requests for camera,
 * album, network and download work, and stores share details in the helper's fields.
 * downloadShareImage later reads those fields (currentUrl, jumpMode, share texts) on a background
 * task to open the share dialog, so a share call must set them before the image step runs.
 */
package com.elrovio.beautyplus.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.beautyplus.router.RouterLinkChecker;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.beautyplus.web.mtscript.AppVersionScript;
import com.elrovio.beautyplus.web.mtscript.AudioRecordGetScript;
import com.elrovio.beautyplus.web.mtscript.CheckScript;
import com.elrovio.beautyplus.web.mtscript.DeviceInfoScript;
import com.elrovio.beautyplus.web.mtscript.IntValueScript;
import com.elrovio.beautyplus.web.mtscript.LanguageScript;
import com.renvozo.webview.mtscript.MTCommandOpenAlbumScript;
import com.renvozo.webview.mtscript.MTCommandOpenCameraScript;
import com.renvozo.webview.mtscript.MTCommandOpenWebViewScript;
import com.renvozo.webview.mtscript.MTCommandDownloadImageScript;
import com.elrovio.beautyplus.web.mtscript.MTCommandSaveVideoScript;
import com.renvozo.webview.mtscript.MTCommandSharePageInfoScript;
import com.elrovio.beautyplus.web.mtscript.MTCommandVibrateScript;
import com.elrovio.beautyplus.web.mtscript.MTGoSubsActScript;
import com.elrovio.beautyplus.web.mtscript.RecordPermissionScript;
import com.elrovio.beautyplus.web.mtscript.RecordStartScript;
import com.elrovio.beautyplus.web.mtscript.StatusScript;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.NetworkHeaderUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.UrlFileCache;
import com.elrovio.util.common.AudioRecorder;
import com.elrovio.util.fragmentdelegate.ProcessRunner;
import com.elrovio.util.task.NamedTask;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;
import com.renvozo.webview.mtscript.ScriptConfig;
import com.renvozo.webview.mtscript.ScriptFlags;
import com.elrovio.beautyplus.R;

import ui.binding.ToastUtils;
import app.http.HttpClientManager;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.download.DownloadListener2;
import f.k.webview.callback.WebBridgeHandler;
import f.k.webview.callback.WebViewListener;
import app.prefs.SubscribePrefs;

import kotlin.Unit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public class WebJumpHelper implements WebContract.WebPresenterView {
    private static final String TAG = WebJumpHelper.class.getSimpleName();
    /**
     * These three keys, together with CROP_KEY, are read from the JSON that bridge scripts pass to
     * handleUrl and isInstalled.
     */
    public static final String MODE_KEY = "mode";
    public static final String BASE64_KEY = "base64";
    public static final String FD_KEY = "fd";
    public static final String CROP_KEY = "crop";

    /**
     * Static, so every helper instance shares one value. It is set each time handleUrl opens the
     * camera and is returned by getPageUrl.
     */
    private static String sharedFilePath;
    private Activity activity;
    private WebContract.WebView2 view;
    private RouterEntity routerEntity;
    private String currentUrl;
    /**
     * 0 until a bridge call sets it. startDownload sets MODE_TYPE_1 and the share calls set
     * MODE_TYPE_2. downloadShareImage picks the share text source and the local-file check by this
     * value.
     */
    private int jumpMode = 0;
    public static final int MODE_TYPE_1 = 1;
    public static final int MODE_TYPE_2 = 2;

    private String shareTitle;

    private String shareContent;

    private String shareImageUrl;

    /**
     * jumpSource is only reported as the value of analytics events. jumpTag selects which event
     * reportAdClick sends.
     */
    private int jumpSource;
    private String jumpTag;

    /**
     * Not used inside this class; other classes in the package read and write it through the
     * static accessors below.
     */
    private IntValueScript subsScript;

    /**
     * Created lazily by the first startRecord link and reused after that. It stays null if no
     * startRecord came first, so endRecord and onDestroy may see null.
     */
    private AudioRecorder recordTask;
    private String shareLink;

    public WebJumpHelper(Activity activity, WebContract.WebView2 view) {
        super();
        this.view = view;
        this.activity = activity;
    }

    public WebJumpHelper(Activity activity, WebContract.WebView2 view, int jumpSource, String jumpTag) {
        super();
        this.activity = activity;
        this.view = view;
        this.jumpSource = jumpSource;
        this.jumpTag = jumpTag;
    }


    /**
     * The empty check has to come first, because a Java switch on a null String throws
     * NullPointerException. Tags other than the three listed send nothing.
     */
    public void reportAdClick() {
        if (!TextUtils.isEmpty(jumpTag)) {
            switch (jumpTag) {
                case "share_ad":
                    StatisticsAgent.logEventWithPair("ad_popularize", "广告ID点击量", String.valueOf(jumpSource));
                    break;
                case "home_ad4":
                    StatisticsAgent.logEventWithPair("ad_popularize", "广告ID点击量", String.valueOf(jumpSource));
                    break;
                case "out_push":
                    reportOutsidePushJump();
                    break;
            }
        }
    }

    @Override
    public String getPageUrl() {
        // Gives the camera output path chosen in handleUrl, not the page address. It is null until
        // the camera has been opened once in this process.
        return sharedFilePath;
    }


    @Override
    public void loadUrl(String currentUrl) {
        // The cast means the activity must be a FragmentActivity, or this throws
        // ClassCastException. The URL and this helper go to the permission callback, which
        // continues the flow.
        new ProcessRunner((FragmentActivity) activity).requestPermission(
                new PermissionRequestCallback(this, Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), false, currentUrl));
    }


    @Override
    public void onDestroy() {
        // Needed because recordTask is created only on demand. If the page never started
        // recording, there is nothing to stop.
        if (recordTask != null) {
            recordTask.stopRecording();
        }
    }

    private void downloadShareImage(String url) {
        // Runs on the fixed executor, off the main thread, because a remote currentUrl is
        // downloaded synchronously here.
        TaskExecutor.executeFixed(new NamedTask("DownloadShareImageTask") {
            @Override
            public void execute() {
                // The source is currentUrl, which the share bridge calls set. A web address is
                // fetched into the local cache; anything else is treated as a local file path.
                if (URLUtil.isHttpsUrl(currentUrl) || URLUtil.isHttpUrl(currentUrl)) {
                    String localCache = UrlFileCache.downloadToCache(currentUrl, "html");
                    // An empty cache path means the download gave nothing. In that case no dialog
                    // opens and the loading state is left unchanged.
                    if (!TextUtils.isEmpty(localCache)) {
                        String replacePath = localCache;
                        // A cached name carrying a '!' suffix is cut at the first '!'. For
                        // example, "/cache/a.jpg!x" becomes "/cache/a.jpg". The rename result is
                        // only logged, and the dialog always receives the cut path.
                        String[] fileNames = localCache.split("!");
                        if (fileNames.length > 1) {
                            File downloadFile = new File(localCache);
                            File resultFile = new File(fileNames[0]);
                            if (downloadFile.renameTo(resultFile)) {
                                Debug.d("rename succeeded");
                            } else {
                                Debug.d("rename failed");
                            }
                            replacePath = fileNames[0];
                        }

                        // In mode 1 there is no preview image URL, and the body text comes from
                        // routerEntity's "text" parameter; it is empty when routerEntity is null.
                        // Other modes use the stored share image URL and content.
                        if (jumpMode == MODE_TYPE_1) {
                            view.openShareDialog(null, shareTitle, routerEntity != null ? routerEntity.getParameter("text") : "", replacePath, jumpMode, shareLink);
                        } else {
                            view.openShareDialog(shareImageUrl, shareTitle, shareContent, replacePath, jumpMode, shareLink);
                        }
                    }
                } else {
                    if (jumpMode == MODE_TYPE_1) {
                        // Only mode 1 checks that the local file exists. Other modes hand
                        // currentUrl to the dialog without checking it.
                        if (FileUtils.exists(currentUrl)) {
                            view.openShareDialog(null, shareTitle, routerEntity != null ? routerEntity.getParameter("text") : "", currentUrl, jumpMode, shareLink);
                        } else {
                            // The failure toast and the loading reset are posted to the main
                            // thread. The dialog calls above run directly on the executor thread.
                            MainThreadUtils.runOnMainThread(() -> showReadFailure());
                        }
                    } else {
                        view.openShareDialog(shareImageUrl, shareTitle, shareContent, currentUrl, jumpMode, shareLink);
                    }

                }
            }

            private void showReadFailure() {
                ToastUtils.show(R.string.picture_read_fail);
                view.setLoadingEnabled(false);
            }
        });
    }


    public class WebViewClientImpl implements WebViewListener {
        final WebJumpHelper helper = WebJumpHelper.this;
        private int clickSource = 0;

        public WebViewClientImpl(int clickSource) {
            this.clickSource = clickSource;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap facIcon) {

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            WebJumpHelper.this.view.hideLoading();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            WebJumpHelper.this.view.onPageLoaded();
        }

        @Override
        public boolean shouldInterceptBack(CommonWebView view) {
            return false;
        }

        @Override
        public boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            return false;
        }

        @Override
        public boolean shouldOverrideLoad(CommonWebView commonWebView, Uri uri) {
            // Returning true tells the web view not to load the URI itself; the presenter view
            // decides what happens to it.
            WebJumpHelper.this.view.onUrlLoading(uri);
            return true;
        }


        @Override
        public boolean handleUriLoad(CommonWebView webView, Uri uri) {
            // Checks run in order and the first matching prefix wins. Branches without their own
            // return reach the final return true, so only the router fallback can report the link
            // as not handled.
            String url = uri.toString();

            if (url.startsWith("mtcommand://getUpOriginVersion")) {
                new AppVersionScript(activity, webView, uri).execute();
                return true;
            } else if (url.startsWith("mtcommand://openSubscribe")) {
                new MTGoSubsActScript(activity, webView, uri).execute();
            } else if (url.startsWith("mtcommand://getSubscriptionStatus")) {
                new StatusScript(activity, webView, uri).execute();
            } else if (url.startsWith("beautyplus://getLanguage")) {
                new LanguageScript(activity, webView, uri).execute();
                return true;
            } else if (url.startsWith("beautyplus://getClientSign")) {
                new DeviceInfoScript(activity, webView, uri).execute();
                return true;
            } else if (url.startsWith("mtcommand://queryRecord")) {
                new RecordPermissionScript(activity, webView, uri).execute();
                return true;
            } else if (url.startsWith("mtcommand://" + MTCommandOpenWebViewScript.COMMAND_NAME)) {
                // Bridge scripts that need camera, album, download or sharing help get a
                // WebBridgeCallback. The callback routes their requests back into this helper and
                // its view.
                BaseScript scriptTask = new MTCommandOpenWebViewScript(activity, webView, uri);
                scriptTask.setScriptHandler(new WebBridgeCallback());
                scriptTask.execute();
                return true;
            } else if (url.startsWith("mtcommand://requestRecord")) {
                // Recording permission is asked for through ProcessRunner. The callback gets this
                // listener, the web view and the URI, so the script can answer after the user
                // decides.
                new ProcessRunner((FragmentActivity) activity).requestPermission(
                        new PermissionGrantCallback(this, Arrays.asList(Manifest.permission.RECORD_AUDIO), false, webView, uri));
                return true;
            } else if (url.startsWith("mtcommand://startRecord")) {
                if (recordTask == null) {
                    recordTask = new AudioRecorder();
                }
                new CheckScript(activity, webView, uri, recordTask).execute();
                return true;
            } else if (url.startsWith("mtcommand://endRecord")) {
                // Receives the same recorder that startRecord used, so it works on that recording
                // session.
                new AudioRecordGetScript(activity, webView, uri, recordTask).execute();
                return true;
            } else if (url.startsWith("mtcommand://sharePageInfo")) {
                BaseScript scriptTask = new MTCommandSharePageInfoScript(activity, webView, uri);
                scriptTask.setScriptHandler(new WebBridgeCallback());
                scriptTask.execute();
                return true;
            } else if (url.startsWith(MTCommandSaveVideoScript.Companion.getScriptPrefix())) {
                BaseScript scriptTask = new MTCommandSaveVideoScript(activity, webView, uri);
                scriptTask.setScriptHandler(new WebBridgeCallback());
                scriptTask.execute();
                return true;
            } else if (url.startsWith("mtcommand://" + MTCommandDownloadImageScript.COMMAND_NAME)) {
                BaseScript scriptTask = new MTCommandDownloadImageScript(activity, webView, uri);
                scriptTask.setScriptHandler(new WebBridgeCallback());
                scriptTask.execute();
                return true;
            } else if (url.startsWith("mtcommand://" + MTCommandOpenAlbumScript.COMMAND_NAME)) {
                BaseScript scriptTask = new MTCommandOpenAlbumScript(activity, webView, uri);
                scriptTask.setScriptHandler(new WebBridgeCallback());
                scriptTask.execute();
                return true;
            } else if (url.startsWith("mtcommand://" + MTCommandOpenCameraScript.COMMAND_NAME)) {
                BaseScript scriptTask = new MTCommandOpenCameraScript(activity, webView, uri);
                scriptTask.setScriptHandler(new WebBridgeCallback());
                scriptTask.execute();
                return true;
            } else if (url.startsWith(MTCommandVibrateScript.Companion.getScriptPrefix())) {
                BaseScript scriptTask = new MTCommandVibrateScript(activity, webView, uri);
                scriptTask.setScriptHandler(new WebBridgeCallback());
                scriptTask.execute();
                return true;
            } else if (url.startsWith("market://")) {
                if (clickSource == 0) {
                    reportAdClick();
                }
                view.handleLinkUri(uri);
            } else if (url.contains("onelink")) {
                view.handleLinkUri(uri);
            } else if (url.startsWith("http://www.instagram.com/") || url.startsWith("https://www.instagram.com/")) {

                if (clickSource == 0) {
                    reportAdClick();
                }
                if (AppTools.isPackageInstalled(activity, "com.instagram.android")) {
                    String userInfo = "";
                    if (url.startsWith("http://www.instagram.com/")) {
                        userInfo = url.replace("http://www.instagram.com/", "");
                    } else if (url.startsWith("https://www.instagram.com/")) {
                        userInfo = url.replace("https://www.instagram.com/", "");
                    }

                    Uri appUri = Uri.parse("https://instagram.com/_u/" + userInfo);
                    view.openSocialApp("com.instagram.android", appUri, url);
                } else {
                    view.openExternalUrl(url);
                }

            } else if (url.startsWith("http://twitter.com/") || url.startsWith("https://twitter.com/")) {
                if (clickSource == 0) {
                    reportAdClick();
                }
                if (AppTools.isPackageInstalled(activity, "com.twitter.android")) {
                    String userInfo = "";
                    if (url.startsWith("http://twitter.com/")) {
                        userInfo = url.replace("http://twitter.com/", "");
                    } else if (url.startsWith("https://twitter.com/")) {
                        userInfo = url.replace("https://twitter.com/", "");
                    }
                    Uri appUri = Uri.parse("twitter://user?screen_name=" + userInfo);
                    view.openSocialApp("com.twitter.android", appUri, url);
                } else {
                    view.openExternalUrl(url);
                }
            } else if (url.startsWith("http://www.facebook.com/") || url.startsWith("https://www.facebook.com/")) {
                if (clickSource == 0) {
                    reportAdClick();
                }
                if (AppTools.isPackageInstalled(activity, "com.facebook.katana")) {
                    String userInfo = "";
                    if (url.startsWith("http://www.facebook.com/")) {
                        userInfo = url.replace("http://www.facebook.com/", "");
                    } else if (url.startsWith("https://www.facebook.com/")) {
                        userInfo = url.replace("https://www.facebook.com/", "");
                    }
                    // The page name left after the prefix picks a stored app URL through
                    // getFacebookAppUrl.
                    Uri appUri = Uri.parse(getFacebookAppUrl(userInfo));
                    view.openSocialApp("com.facebook.katana", appUri, url);
                } else {
                    view.openExternalUrl(url);
                }
            } else if (url.startsWith("snssdk")) {

                try {
                    if (null != activity) {
                        // Intent.getIntent parses the intent-style URI. Any parse or start failure
                        // is caught and ignored, so the link is still reported as handled.
                        Intent intent = Intent.getIntent(url);
                        // 网页传入的链接不允许指定组件
                        intent.setComponent(null);
                        intent.setSelector(null);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                }


            } else if (url.contains("mzxj://")) {
                if (clickSource == 0) {
                    reportAdClick();
                }
                view.handleAppUri(6, uri, routerEntity);
            } else if (url.startsWith("beautyplus://datoutie")) {
                view.handleAppUri(8, uri, routerEntity);
            } else if (url.startsWith("intent://")) {
                if (clickSource == 0) {
                    view.handleIntentUri(uri);
                }
            } else if (url.startsWith("mtcommand://go2AppSetting")) {
                new RecordStartScript(activity, webView, uri).execute();
                return true;
            } else {
                boolean isSuccess = false;
                // Fallback for every other link: it is turned into a RouterEntity, normalised by
                // RouterLinkChecker, and given to the deep-link router. Only when routing succeeds
                // are the loading state, ad report and view handoff done.
                RouterEntity routerEntity = new RouterEntity(uri);
                routerEntity = RouterLinkChecker.INSTANCE.resolveEntity(routerEntity);
                isSuccess = DeepLinkRouter.INSTANCE.route(activity, routerEntity);
                if (isSuccess) {
                    view.showLoading();
                    if (clickSource == 0) {
                        reportAdClick();
                    }
                    view.openRouterEntity(routerEntity);
                }
                // Returns false when the router rejected the link, which is the only case where
                // the web view may load the URL itself.
                return isSuccess;
            }
            return true;
        }
    }

    private String getFacebookAppUrl(String userInfo) {
        // Matches a known page name without regard to case against the seven listed names. Any
        // other name, including an empty one, gets the default attention URL resource.
        if (userInfo.equalsIgnoreCase("BeautyPlusSouthKorea")) {
            return activity.getString(R.string.facebook_app_keroea_url);
        } else if (userInfo.equalsIgnoreCase("BeautyPlusJapan")) {
            return activity.getString(R.string.facebook_app_japan_url);
        } else if (userInfo.equalsIgnoreCase("BeautyPlusIndonesia")) {
            return activity.getString(R.string.facebook_app_indonesia_url);
        } else if (userInfo.equalsIgnoreCase("BeautyPlusThailand")) {
            return activity.getString(R.string.facebook_app_thailand_url);
        } else if (userInfo.equalsIgnoreCase("BeautyPlusPhilippines")) {
            return activity.getString(R.string.facebook_app_philippines_url);
        } else if (userInfo.equalsIgnoreCase("BeautyPlusMeIndia")) {
            return activity.getString(R.string.facebook_app_meIndia_url);
        } else if (userInfo.equalsIgnoreCase("BeautyPlusAppVietnam")) {
            return activity.getString(R.string.facebook_app_vietnam_url);
        } else {
            return activity.getString(R.string.facebook_app_attention_url);
        }
    }

    /**
     * Bridge handler given to scripts. Its methods write share state into the outer helper's
     * fields and forward UI work to the same presenter view.
     */
    public class WebBridgeCallback implements WebBridgeHandler {
        @Override
        public void setDebugEnabled(Context context, boolean enable) {

        }

        @Override
        public void setLogEnabled(Context context, boolean enable) {
            // Reuses the log switch from the bridge as the view's loading toggle.
            view.setLoadingEnabled(enable);
        }

        @Override
        public boolean handleUrl(Context context, String params) {
            // A fresh output path is made before the params are parsed, so even a failed parse
            // opens the camera with a new target.
            sharedFilePath = AppStoragePaths.createOrgPicturePath();
            if (!TextUtils.isEmpty(params)) {
                RouterEntity routerEntity = new RouterEntity();
                try {
                    JSONObject jsonObject = new JSONObject(params);

                    // The JSON mode becomes the router "type" parameter and "item" becomes
                    // "content". fd is read as text and parsed, so only "true", in any case, gives
                    // true.
                    if (jsonObject.has(MODE_KEY)) {
                        routerEntity.addParameter("type", jsonObject.getString(MODE_KEY));
                    }
                    if (jsonObject.has("item")) {
                        routerEntity.addParameter("content", jsonObject.getString("item"));
                    }
                    if (jsonObject.has(FD_KEY)) {
                        routerEntity.addExtraInfo(FD_KEY, Boolean.parseBoolean(jsonObject.getString(FD_KEY)));
                    }


                    routerEntity.setHost("p_camera");
                    GoFunctionUtils.openCameraWithTarget(activity, sharedFilePath, routerEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    GoFunctionUtils.openCameraWithTarget(activity, sharedFilePath, null);
                }
            } else {
                GoFunctionUtils.openCameraWithTarget(activity, sharedFilePath, null);
            }
            return true;
        }

        @Override
        public void injectScript(Context context, WebView webView, String script) {

        }

        @Override
        public void login(Context context, boolean enabled, String url, String extra, ScriptFlags scriptFlags) {
            view.openExternalUrl(url);
        }

        @Override
        public void reportEvent(Context context, String eventId, HashMap<String, String> params) {
            StatisticsAgent.sendEvent(eventId, params);
        }

        @Override
        public String callScript(Context context, String url, HashMap<String, String> params, HashMap<String, String> headers, ScriptConfig scriptConfig) {
            try {
                // The request parameters are signed and encoded into the form body. Only an HTTP
                // 200 returns the response text; any other code, a null response or an exception
                // gives null.
                String body = NetworkHeaderUtils.addSignatureParams(url, params);
                HttpRequest request = new HttpRequest("POST", url, headers);
                request.putStringField("application/x-www-form-urlencoded", body);
                HttpClientManager httpClientManager = HttpClientManager.getInstance();
                HttpResponse response = httpClientManager.execute(request);
                if (response != null && response.getCode() == 200) {
                    return response.getString();
                }
                return null;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }

        @Override
        public String invokeScript(Context context, String url, HashMap<String, String> headers, ScriptConfig scriptConfig) {
            try {
                // Same result rule as callScript, but as a GET with no body: only HTTP 200 returns
                // text, otherwise null.
                HttpRequest request = new HttpRequest("GET", url, headers);
                HttpClientManager httpClientManager = HttpClientManager.getInstance();
                HttpResponse response = httpClientManager.execute(request);
                if (response != null && response.getCode() == 200) {
                    return response.getString();
                }
                return null;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }

        public void onWebViewLoading(final boolean loading) {
            view.setPageLoading(loading);
        }

        public void onWebViewSaveInfo(String text, String data, boolean flag, String extra) {
            view.saveWebInfo(text, data, flag, extra);
        }

        public void onWebViewRefresh() {
            view.refreshPage();
        }

        @Override
        public void requestAuthorization(Context context, String url, String saveFilePath, final ResultCallback callback) {
            // Reports the download's end to the bridge callback. A null callback is allowed; then
            // the result is only logged.
            DownloadListener2 taskListener = new DownloadListener2(saveFilePath) {
                @Override
                public void onComplete(long segmentId, long writeLen, long fileTotalLen) {
                    Debug.e(TAG, "onDownloadFile-onWriteFinish:" + writeLen);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onPaused(long segmentId, long readLen, long fileLen) {

                }

                @Override
                public void onProgress(long segmentId, long readLen, long fileTotalLen) {

                }

                @Override
                public void onSegmentProgress(long segmentId, long len) {

                }

                @Override
                public void onError(HttpRequest mRequest, int errorCode, Exception ex) {
                    Debug.e(TAG, "onDownloadFile-onException:" + errorCode);
                    if (callback != null) {
                        callback.onError();
                    }
                }
            };

            HttpRequest httpRequest = new HttpRequest();
            File resultFile = new File(saveFilePath);
            // The parent folders are created before enqueueing, so the downloader can write to
            // saveFilePath.
            if (!resultFile.exists()) {

                resultFile.getParentFile().mkdirs();
            }
            httpRequest.setUrl(url);
            HttpClientManager httpClientManager = HttpClientManager.getInstance();

            // enqueue is asynchronous: this method returns at once, and the result arrives later
            // through the listener.
            httpClientManager.enqueue(httpRequest, taskListener);

        }


        @Override
        public void openMiniProgram(Context context, String url, String title, String content, String imageUrl, ProgressCallback progressCallback) {
            // Only stores the share data and sets mode 2; the download and the dialog happen later
            // in downloadShareImage.
            shareTitle = title;
            shareContent = content;
            shareImageUrl = imageUrl;
            currentUrl = url;
            view.setShareInfo(null, title, null, url);
            jumpMode = MODE_TYPE_2;
        }

        public void openSharePage(Context context, String url, String title, String content, String imageUrl, String shareLink, ProgressCallback progressCallback) {
            shareTitle = title;
            shareContent = content;
            shareImageUrl = imageUrl;
            // The parameter shadows the outer field, so the qualified name is needed to store it.
            WebJumpHelper.this.shareLink = shareLink;
            currentUrl = url;
            view.setShareInfo(null, title, null, url);
            jumpMode = MODE_TYPE_2;
        }

        @Override
        public void startDownload(Context context, String content, String url, int duration, ProgressCallback progressCallback) {
            currentUrl = url;
            // openMiniProgram sets jumpMode to MODE_TYPE_2, so the assignment after it must stay
            // last for the mode to end as MODE_TYPE_1.
            openMiniProgram(context, url, null, content, null, progressCallback);
            jumpMode = MODE_TYPE_1;
        }

        @Override
        public boolean isInstalled(final Context context, String params) {
            // Ads are preloaded only for users without a valid subscription, before the album
            // opens.
            if (!SubscribePrefs.isSubscriptionValid()) {
                HWBusinessSDK.preloadAdvert(context.getString(R.string.ad_slot_album));
                HWBusinessSDK.preloadAdvert(context.getString(R.string.ad_slot_save_via_selfie));
                HWBusinessSDK.preloadAdvert(context.getString(R.string.ad_slot_banner_ai_beauty));
            }
            boolean showRatio = false;
            String cropRatio = null;
            String mode = null;

            try {
                JSONObject jsonObject = new JSONObject(params);
                // Each key is first looked for as text in params and then read with a typed
                // getter. The first exception stops further reading and leaves the remaining
                // values at their defaults, null or false.
                if (params.contains(FD_KEY)) {
                    showRatio = jsonObject.getBoolean(FD_KEY);
                }

                if (params.contains(CROP_KEY)) {
                    cropRatio = jsonObject.getString(CROP_KEY);
                }
                if (params.contains(MODE_KEY)) {
                    mode = jsonObject.getString(MODE_KEY);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Mode "IDPhoto" forces the ratio display on, whatever fd said.
            if ("IDPhoto".equals(mode)) {
                showRatio = true;
            }
            // The context must be a FragmentActivity. The selected image comes back through
            // onAlbumImageSelected, and the call always reports itself handled.
            BpAlbumJumpRouter.INSTANCE.openAlbum((FragmentActivity) context, showRatio, cropRatio, this::onAlbumImageSelected);
            return true;
        }

        /**
         * The Kotlin callback expects Unit, and returning null is accepted from Java. The image
         * path is loaded into the page in the background after loading is shown.
         */
        Unit onAlbumImageSelected(CAImageInfo image) {
            view.showLoading();
            MTCommandOpenAlbumScript.loadImagePathInBackground(view.getWebView(), image.getImagePath());
            return null;
        }
    }

    /**
     * Package-level accessors that let other classes in this package reach private state, such as
     * the permission callbacks given this helper.
     */
    static Activity getActivity(WebJumpHelper helper) {
        return helper.activity;
    }

    static IntValueScript getSubsScript(WebJumpHelper helper) {
        return helper.subsScript;
    }

    static void setSubsScript(WebJumpHelper helper, IntValueScript script) {
        helper.subsScript = script;
    }

    // Runs once storage may be written: the share image is downloaded and the share dialog opened.
    static void saveImage(WebJumpHelper helper, String url) {
        helper.downloadShareImage(url);
    }

    private void reportOutsidePushJump() {
        // The same key and jumpSource value go to both analytics agents, so push-launched page
        // views are counted in each.
        HashMap<String, String> map = new HashMap<>(4);
        map.put("机外push webview跳转", String.valueOf(jumpSource));
        FirebaseAnalyticsAgent.logEventInternal(activity, "webviewtrans", map);
        StatisticsAgent.logEventWithPair("webviewtrans", "机外push webview跳转", String.valueOf(jumpSource));
    }
}
