/*
 * Hosts a web page in a WebView. It reads the target URL and display extras from the launching
 * intent, styles the top bar for feedback, FAQ, referral or plain pages, and loads the URL after
 * rewriting it in decorateUrl. A nested page client routes link clicks (share commands, ordinary
 * URLs and intent URIs) and shows the network error view. A presenter created in setupWeb handles
 * bridge commands and calls back into this activity through the view contract methods. The back
 * and close buttons first ask the page's script whether it wants the event, and only otherwise
 * navigate back or close. A JavaScript interface named "jsModel" gives the page request signing,
 * event logging and a back hook.
 */
package com.elrovio.beautyplus.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.RouterEntity;
import com.renvozo.webview.mtscript.MTCommandOpenCameraScript;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.referral.MTReferral;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ActivityTransitionUtil;
import com.elrovio.util.AppInstallUtils;
import com.elrovio.util.AppTools;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.LanguageUtils;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.NetworkHeaderUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.common.ShareUtils;
import com.elrovio.util.delegate.process.ShareCallback;
import com.elrovio.util.fragmentdelegate.ProcessRunner;
import com.elrovio.widget.LoadingDialog;
import com.elrovio.widget.NotchUtils;
import com.elrovio.widget.dialog.CommonDialog;
import app.dialog.BaseDialog;
import com.elrovio.widget.dialog.CommonDialogs;
import com.renvozo.countrylocation.network.Md5Utils;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.model.PositionModel;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.net.NetworkUtil;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.core.CommonWebViewClient;
import com.renvozo.webview.utils.WebH5ModuleUtils;
import app.prefs.AppSettings;
import app.prefs.CameraSettings;
import app.util.AppContextHolder;
import ui.binding.ToastUtils;
import foundation.logger.web.UrlLogger;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

/**
 * 公用web界面
 */
public class WebActivity extends BaseActivity implements View.OnClickListener, WebContract.WebView2 {

    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_REFERRAL = 3;

    /**
     * Extra key read from the camera result in onActivityResult, but only while the remote flag is
     * on.
     */
    public final static String SAVE_URI_KEY = "saveUri";
    public static final int REQUEST_CODE_UNUSED = 825;
    private final static String RESTORE_FEEDBACK_URL =
            "http://feedback.example/cym/restore-feedback/";
    private final static String RESTORE_FEEDBACK_URL_SEA =
            "http://feedback-sea.example/cym/restore-feedback/";
    /**
     * Results carrying this request code make the page reload its camera URLs with a saved path or
     * with the presenter's page URL.
     */
    public static final int REQUEST_CODE_OPEN_CAMERA = 306;
    /**
     * Created lazily by showLoadingDialog and set back to null whenever it is dismissed, so the
     * next show builds a fresh dialog.
     */
    protected LoadingDialog loadingDialog = null;
    private String pageTitle;
    private String url;
    private TextView titleView;
    private Button restoreButton;
    private View netErrorFrame;//网络错误时显示的提示界面
    /**
     * Inner part of the error view; retryLoad hides it while the surrounding frame stays visible.
     */
    private View netErrorLayout;
    private BeautyPlusWebView webView;
    /**
     * Always a WebJumpHelper, created in setupWeb; it is cast back to that type so its inner
     * callback classes can be built against it.
     */
    private WebContract.WebPresenterView presenter;
    /**
     * Set in onLoadFinished and compared in onNewIntent, which skips a second setup when the new
     * intent asks for the page already shown.
     */
    private String currentUrl;
    /**
     * Value "home_ad4" makes setupWeb either rewrite a referral URL or show the follow button.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_web);
        // On notched screens the top bar grows by the status bar height and gets that height as
        // top padding, so its content sits below the notch; for example, a 48px bar with a 24px
        // status bar becomes 72px with 24px padding.
        if (NotchUtils.isNotchScreen()) {
            int topPadding = DeviceUtils.getStatusBarHeight();
            ViewUtils2.setHeight(findViewById(R.id.advert_web_top), ResourceUtils.getDimensionPixelSize(R.dimen.top_bar_height) + topPadding);
            findViewById(R.id.advert_web_top).setPadding(0, topPadding, 0, 0);
        }
        // setupWeb also runs again from onNewIntent, so each step in it must tolerate being
        // repeated on the same views.
        setupWeb();
    }

    @Override
    protected void reportPageView() {
        // The first display pushes a page model under the class's simple name;
        // onReturnToForeground updates a model with the same id instead of pushing another.
        PositionModel model = new PositionModel();
        model.setPageObject(this);
        model.setPageId(WebActivity.class.getSimpleName());
        SPMManager.getInstance().pushModel(model);
    }

    @Override
    protected void onReturnToForeground() {
        PositionModel model = new PositionModel();
        model.setPageObject(this);
        model.setPageId(WebActivity.class.getSimpleName());
        SPMManager.getInstance().updateModel(model);
    }

    private void setupWeb() {
        Intent intent = getIntent();
        boolean isFeedback = false;
        this.url = intent.getStringExtra("url");
        Debug.info("WebUrl", this.url);
        // An empty URL closes the activity before any view is looked up, so no listeners are
        // attached and nothing is loaded.
        if (TextUtils.isEmpty(this.url)) {
            finish();
            return;
        }
        netErrorFrame = findViewById(R.id.fl_net_error);
        netErrorLayout = findViewById(R.id.ll_net_error);
        webView = this.findViewById(R.id.advert_web);
        // Holds a string resource id, chosen twice below: first the referral base prefix, then the
        // full referral template.
        int refer = 0;
        findViewById(R.id.ibtn_go_home).setOnClickListener(this);
        if (getIntent().getBooleanExtra("PARAMETER_FROM_AR_H5", false)) {
            ((ImageButton) findViewById(R.id.ibtn_go_home)).setImageResource(R.drawable.common_close_icon_board);
        }
        from = intent.getStringExtra("from");
        String tos = getIntent().getStringExtra("to");
        // The local tos is read once here; the later branches use this value even if the "to"
        // extra is changed further down.
        if ("help_feedback".equals(tos) || "zendesk_faq".equals(tos)) {
            isFeedback = true;
        }
        if (!TextUtils.isEmpty(from) && from.equals("home_ad4")) {
            String url = this.url;
            // Beta or normal resources are chosen by isOptionalFixDisabled; onLoadFinished and
            // sigEncode use the same switch.
            if (AppTools.isOptionalFixDisabled()) {
                refer = R.string.referral_base_beta;
            } else {
                refer = R.string.referral_base;
            }
            // A URL that starts with the referral base is replaced by the referral template,
            // filled with app language, country code, "banner" and the analytics id. The intent's
            // "to" extra becomes "referral", which later reads of the extra, such as in
            // onReceivedError, will see.
            if (url.startsWith(ResourceUtils.getString(refer))) {
                getIntent().putExtra("to", "referral");
                if (AppTools.isOptionalFixDisabled()) {
                    refer = R.string.referral_beta;
                } else {
                    refer = R.string.referral;
                }
                this.url = String.format(ResourceUtils.getString(refer), LanguageUtils.getAppLanguage(this), CountryUtils.getCountryCodeOrEmpty(this), "banner", StatisticsAgent.getAnalyticsId());
            } else {
                // Any other URL from this source shows the follow-us button instead of the close
                // button.
                findViewById(R.id.tv_follow_us_on_facebook).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_follow_us_on_facebook).setOnClickListener(this);
            }
        } else {
            // Every source other than "home_ad4" gets the close button in the top bar.
            ImageView close = findViewById(R.id.finishWeb);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(this);
        }
        if (isFeedback) {
            ((ImageButton) findViewById(R.id.ibtn_go_home)).setImageResource(R.drawable.arrow_back_icon_black);
            findViewById(R.id.advert_web_top).setBackgroundColor(Color.WHITE);
            // Feedback pages anchor both the webview and the error frame below the white top bar.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, R.id.advert_web_top);
            webView.setLayoutParams(lp);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) netErrorFrame.getLayoutParams();
            lp2.addRule(RelativeLayout.BELOW, R.id.advert_web_top);
            netErrorFrame.setLayoutParams(lp2);
        } else if ("referral".equals(tos)) {
            findViewById(R.id.finishWeb).setVisibility(View.GONE);
            findViewById(R.id.advert_web_top).setBackgroundColor(Color.TRANSPARENT);
            ((ImageButton) findViewById(R.id.ibtn_go_home)).setImageResource(R.drawable.arrow_back_icon_white);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            // Anchor id -1 matches no view, so the webview and error frame are no longer held
            // below the bar and run up under the now transparent bar.
            lp.addRule(RelativeLayout.BELOW, -1);
            webView.setLayoutParams(lp);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) netErrorFrame.getLayoutParams();
            lp2.addRule(RelativeLayout.BELOW, -1);
            netErrorFrame.setLayoutParams(lp2);
        }
        ImageView ivFeedbackEmail = findViewById(R.id.iv_feedback_email);
        // FAQ pages get the email feedback button, and zoom controls are turned off.
        if ("zendesk_faq".equals(tos)) {
            ivFeedbackEmail.setVisibility(View.VISIBLE);
            ivFeedbackEmail.setOnClickListener(this);
            this.webView.getSettings().setBuiltInZoomControls(false);
            this.webView.getSettings().setDisplayZoomControls(false);
        } else {
            ivFeedbackEmail.setVisibility(View.GONE);
        }
        // openWebPage stores showTop as a boolean under "to", and a false value hides the top bar.
        // A string stored under the same key makes getBooleanExtra fall back to the default true,
        // so the bar stays.
        if (!intent.getBooleanExtra("to", true)) {
            findViewById(R.id.advert_web_top).setVisibility(View.GONE);
        }
        pageTitle = intent.getStringExtra("title");

        titleView = findViewById(R.id.advert_title);
        // The title is cleared first so a title from an earlier setup run does not linger.
        // Feedback pages then get a fixed title, and other pages use the "title" extra when it is
        // present; setTitleIfAllowed may later replace it with the page's own title.
        titleView.setText("");
        if (isFeedback) {
            titleView.setText(R.string.help_feedback);
        } else {
            if (!TextUtils.isEmpty(this.pageTitle)) {
                this.titleView.setText(this.pageTitle);
            }
        }
        // The presenter takes the "id" extra (default 0) and the source. The bridge callback and
        // client listener are inner classes of the same helper, so they share its state;
        // WebPageClient handles navigation, and JsBridge is exposed to scripts as "jsModel".
        presenter = new WebJumpHelper(this, this, intent.getIntExtra("id", 0), from);
        webView.setMTCommandScriptListener(((WebJumpHelper) presenter).new WebBridgeCallback());
        webView.setCommonWebViewListener(((WebJumpHelper) presenter).new WebViewClientImpl(0));
        webView.setWebViewClient(new WebPageClient());
        webView.setOnReceivedTitle(title -> setTitleIfAllowed(tos, title));
        webView.addJavascriptInterface(new JsBridge(), "jsModel");
        restoreButton = (Button) this.findViewById(R.id.btn_restore_feedback);
        restoreButton.setOnClickListener(this);

        webView.setIsCanSaveImageOnLongPress(true);

        // Here url is the field, possibly already rewritten to the referral template above;
        // loadUrl decorates it before loading.
        loadUrl(url);
    }


    /**
     * Several overrides here just delegate to CommonWebViewClient. The activity-specific work is
     * error display, render-process loss and link routing.
     */
    class WebPageClient extends CommonWebViewClient {
        /**
         * 允许用户在某些情况下处理所有类别的按键事件。
         *
         * @param view  该视图通常收到该事件。
         * @param event 关联事件。
         * @return 如果应用程序不应该继续处理事件则返回true，或者false以便WebView可以继续处理关键事件本身。
         */
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A SecurityException from the base page-finish handling is logged so it cannot crash
            // the activity.
            try {
                super.onPageFinished(view, url);
            } catch (SecurityException e) {
                Debug.error(e);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap icon) {
            super.onPageStarted(view, url, icon);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        /**
         * Confirming the error dialog runs reload, which dismisses the loading dialog and closes
         * the activity.
         */
        void onConfirm(BaseDialog dialog) {
            ((CommonDialog) dialog).dismiss();
            reload();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The error view always appears with the failing URL for retry. Feedback and FAQ pages
            // stop there; other pages also get a confirm dialog, and any exception while showing
            // that dialog is logged.
            Debug.info("csx", (errorCode + "--" + description + "--" + failingUrl));
            showNetError(failingUrl);
            if ("help_feedback".equals(getIntent().getStringExtra("to")) ||
                    "zendesk_faq".equals(getIntent().getStringExtra("to"))) {
                return;
            } else {
                try {
                    CommonDialogs.showMessageWithConfirm(getString(R.string.error_network), getString(R.string.dialog_i_konw), this::onConfirm);
                } catch (Exception e) {
                    Debug.d("WebActivity net error dialog");
                }

            }

        }

        /**
         * This newer overload just calls super; the error view and dialog come from the overload
         * above.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView webView2, SslErrorHandler handler, SslError sslError) {
            super.onReceivedSslError(webView2, handler, sslError);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // didCrash exists from API 26, so older devices log nothing. Returning true after
            // finishing tells the WebView the loss was handled, so the app process is not killed;
            // the dead WebView is not used again because the activity closes.
            if (detail != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String crashInfo = detail.didCrash() ? "Render process for this WebView has crashed." : "Render process is gone for this WebView. Unspecified cause.";
                    Debug.info("zdf", crashInfo);
                }
            }
            finish();
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            if (!TextUtils.isEmpty(url) && url.startsWith("mtcommand://shareContent")) {
                final MTReferral referral = new MTReferral(WebActivity.this, webView, Uri.parse(url));
                referral.execute();
                return true;
            } else if (URLUtil.isValidUrl(url)) {
                String adapted = decorateUrl(url);
                if (webView != null) {
                    webView.loadUrl(adapted);
                }
                return true;
            } else if (url.startsWith("intent://")) {
                try {
                    Intent intent = toBrowsableIntent(Intent.getIntent(url));
                    WebActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }


    /**
     * 保存完成后的处理
     *
     * @param saved 是否保存
     */
    void finishSave(boolean saved) {
        // Called on the main thread through handleSaveRequest; a toast appears only when the save
        // succeeded.
        hideLoading();
        if (saved) {
            ToastUtils.showToast(getText(R.string.save_to_album));
        }
    }

    /**
     * 根据授权类型进行分享
     *
     * @param providerId  授权类型
     * @param shareImgUri 分享的图片
     * @param title       分享的标题
     * @param content     分享内容
     * @param linkUrl     链接的url
     */
    private void shareContent(final int providerId, String shareImgUri, String title, String content,
                              String linkUrl) {
        // Provider 1 hands the image path to a ShareCallback run by ProcessRunner. Other providers
        // build a send intent whose text is title plus content, with the link on a new line: title
        // "Hi", content " there" and link "L" give "Hi there\nL".
        if (providerId == 1) {
            new ProcessRunner(this)
                    .run(new ShareCallback(shareImgUri) {
                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            try {
                String content2 = title + content;
                if (!TextUtils.isEmpty(linkUrl)) {
                    content2 += "\n" + linkUrl;
                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The image stream is attached only when the file exists, but the type stays
                // image/jpeg either way. The read grant lets the receiving app open the shared
                // file URI.
                if (FileUtils.isFileExists(shareImgUri)) {
                    //设置分享图片
                    intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getFileUri(this, shareImgUri));
                }
                intent.setType("image/jpeg");  //分享的类型是图片
                if (!TextUtils.isEmpty(content2)) {
                    intent.putExtra(Intent.EXTRA_TEXT, content2); //分享内容
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Runs after either branch, so a loading dialog shown before sharing is closed once the
        // share has been started.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Posts dismissal to the UI thread, so callers on any thread can use it; dismissLoading,
     * reload and onLoadFinished all go through it.
     */
    public void refreshUi() {
        runOnUiThread(() -> dismissLoadingDialog());
    }

    @Override
    public void handleRoute(int id, Uri uri, RouterEntity entity) {
        // When SchemeUtils reports true for the URI, only the update-required dialog is shown and
        // no route opens. Otherwise the route is opened, and the activity then closes unless the
        // id is 5.
        if (SchemeUtils.isVersionSupported(uri.toString())) {
            CommonDialogs.showUpdateRequired(this);
            return;
        }
        SchemeUtils.openMakeupApp(this, id, uri, entity);
        if (id == 5) {
            return;
        }
        this.finish();
    }

    @Override
    public void onRouterEntity(RouterEntity entity) {
    }

    /**
     * Dismisses the loading dialog and closes the activity; the error dialog's confirm and
     * JsBridge.back both end here.
     */
    @Override
    public void reload() {
        refreshUi();
        finish();
    }

    /**
     * Loads the fan page URL in this webview only when AppInstallUtils reports the app missing;
     * otherwise the click does nothing here.
     */
    private void openFacebookFans() {
        if (!AppInstallUtils.isFacebookInstalled(this)) {
            loadUrl(getString(R.string.join_facebook_fans_url));
        }
    }

    private void openTwitterFollow() {
        if (!AppInstallUtils.isTwitterInstalled(this)) {
            loadUrl(getString(R.string.twitter_attention_url));
        }
    }

    /**
     * 检测是否监听按钮事件
     */
    private void checkControlBack() {
        // evaluateJavascript returns the value as JSON text, so a page flag of true arrives as
        // "true", and an undefined flag arrives as "null", which handleBackEvent treats as no
        // control.
        final String goBackEvent = "window.MTJs.needControlBack";
        ((WebView) webView).evaluateJavascript(goBackEvent, value -> handleBackEvent(value));
    }

    /**
     * Same check as checkControlBack, but for the close flag, and the result goes to
     * handleCloseEvent.
     */
    private void checkControlClose() {
        final String closeEvent = "window.MTJs.needControlClose";
        ((WebView) webView).evaluateJavascript(closeEvent, value -> handleCloseEvent(value));
    }

    /**
     * webview 加载回调
     */
    @Override
    public void onLoadFinished() {
        // When the loaded URL starts with the referral base, the top bar takes the transparent
        // referral style from setupWeb and the title is cleared. Every finished load also hides
        // the error frame and dismisses the loading dialog.
        currentUrl = ((WebView) webView).getUrl();
        if (!TextUtils.isEmpty(((WebView) webView).getUrl())) {
            String url = ((WebView) webView).getUrl();
            int base;
            if (AppTools.isOptionalFixDisabled()) {
                base = R.string.referral_base_beta;
            } else {
                base = R.string.referral_base;
            }
            if (url.startsWith(ResourceUtils.getString(base))) {
                ((ImageButton) findViewById(R.id.ibtn_go_home)).setImageResource(R.drawable.arrow_back_icon_white);
                findViewById(R.id.finishWeb).setVisibility(View.GONE);
                findViewById(R.id.advert_web_top).setBackgroundColor(Color.TRANSPARENT);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                lp.addRule(RelativeLayout.BELOW, -1);
                webView.setLayoutParams(lp);
                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) netErrorFrame.getLayoutParams();
                lp2.addRule(RelativeLayout.BELOW, -1);
                netErrorFrame.setLayoutParams(lp2);
                titleView.setText("");
            }
        }
        netErrorFrame.setVisibility(View.GONE);
        refreshUi();
    }

    /**
     * Only the first matching branch applies, and empty input is returned unchanged. The version
     * placeholder is replaced at every occurrence, but stays in place when the version name is
     * empty.
     */
    private String decorateUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("{{clientVersion}}")) {
            String version = VersionHelper.getVersionName();
            if (!TextUtils.isEmpty(version)) {
                url = url.replace("{{clientVersion}}", version);
            }
        } else if (!TextUtils.isEmpty(url) && url.contains("voice-commands")) {
            // The analytics id falls back to "" so the literal "null" is never appended.
            String gid = StatisticsAgent.getAnalyticsId();
            if (TextUtils.isEmpty(gid)) {
                gid = "";
            }
            String language = LanguageUtils.getAppLanguage(AppContextHolder.getContext());
            String countryCode = CountryUtils.getCountryCodeOrEmpty(AppContextHolder.getContext());
            String[] split = url.split("\\?");
            if (split.length > 1) {
                if (url.contains("?lang")) {
                    url = url + "&gid=" + gid + "&countryCode=" + countryCode;
                } else {
                    url = url + "&gid=" + gid + "&lang=" + language + "&countryCode=" + countryCode;
                }
            } else {
                url = url + "?gid=" + gid + "&lang=" + language + "&countryCode=" + countryCode;
            }
        } else if (!TextUtils.isEmpty(url) && url.contains("/2020/hms_h5")) {
            // Uri.Builder appends lang, hwChannel and allow=0 as encoded query parameters; any
            // exception leaves the URL as it was.
            try {
                Uri parse = Uri.parse(url);
                Uri.Builder builder = parse.buildUpon();
                builder.appendQueryParameter("lang", LanguageUtils.getAppLanguage(AppContextHolder.getContext()));
                // hwChannel is "1" only when AppTools.getDeviceId equals the fixed literal here,
                // and "0" otherwise.
                builder.appendQueryParameter("hwChannel", "huawei".equals(AppTools.getDeviceId(AppContextHolder.getContext())) ? "1" : "0");
                builder.appendQueryParameter("allow", "0");
                url = builder.build().toString();
            } catch (Exception ignore) {
            }
        }
        return url;
    }

    @Override
    public BeautyPlusWebView getWebView() {
        return webView;
    }

    @Override
    public void onShareResult(String title, String desc, String link, String from) {
        // Forwards just the from argument to the presenter's loadUrl.
        presenter.loadUrl(from);
    }

    @Override
    public void onShareRequested(String desc, String msg, String link, String shareId) {
        // Forwards just the shareId argument to the presenter's loadUrl.
        presenter.loadUrl(shareId);
    }

    @Override
    public void openWebPage(String title, String url, boolean showTop, String resultJs) {
        // Starts a fresh WebActivity, and setupWeb there reads showTop back as a boolean from "to"
        // to decide whether to hide the top bar.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("to", showTop);
        startActivity(intent);
    }

    @Override
    public void openUri(Uri uri) {
        // Any failure to start the VIEW intent, such as no handler, shows a warning toast.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showWarning(R.string.open_failed);
        }
    }

    @Override
    public void openIntentUri(Uri uri) {
        try {
            // A bad URI is only logged. A missing handler shows the not-installed error only when
            // the URI text contains the app name in either capitalization, and is silent
            // otherwise.
            Intent intent = toBrowsableIntent(Intent.getIntent(uri.toString()));
            startActivity(intent);
        } catch (URISyntaxException e) {
            Debug.error(e);
        } catch (ActivityNotFoundException e) {
            if (uri.toString().contains("Instagram") || uri.toString().contains("instagram")) {
                ToastUtils.showError(String.format(getString(R.string.share_app_not_installed), "Instagram"));
            }
        }
    }

    private static Intent toBrowsableIntent(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    @Override
    public void loadUri(Uri uri) {
        loadUrl(uri.toString());
    }

    @Override
    public void onRefreshRequested() {
        // Hops to the main thread, then refreshUi posts the dismissal to the UI thread again.
        MainThreadUtils.runOnMainThread(() -> refreshUi());
    }

    @Override
    public void loadUrlOf(String url) {
        loadUrl(url);
    }

    @Override
    public void openInPackage(String packageName, Uri uri, String fallback) {
        // The VIEW intent is limited to one package. If it cannot start, the fallback loads in
        // this webview, and an empty fallback is ignored by loadUrl.
        Intent i = new Intent("android.intent.action.VIEW", uri);
        i.setPackage(packageName);
        try {
            startActivity(i);
        } catch (Exception e) {
            loadUrlOf(fallback);
        }
    }

    public void dismissLoading() {
        refreshUi();
    }

    public void onLoadStarted() {
    }

    @Override
    public void handleSaveRequest(boolean saved) {
        // Moves to the main thread because finishSave touches the loading dialog and shows a
        // toast.
        MainThreadUtils.runOnMainThread(() -> finishSave(saved));
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // A true value shows or reuses the loading dialog; a false value dismisses it through the
        // UI thread.
        if (loading) {
            showLoadingDialog();
        } else {
            refreshUi();
        }
    }

    @Override
    public void onWebEvent(final String content, final String desc, final String title,
                           final String imageUri, final int providerId, String linkUrl) {
        // Reorders the arguments into shareContent's order and runs the share on the UI thread.
        runOnUiThread(() -> shareContent(providerId, imageUri, title, content, linkUrl));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including a cancelled one, goes to the webview before the RESULT_OK filter
        // below.
        if (webView != null) {
            webView.dispatchActivityResult(requestCode, resultCode, data);
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_OPEN_CAMERA:
                String path;
                // The saved path is taken from the result extras only while the remote flag is on
                // and the extra is present; otherwise the presenter's page URL is used.
                if (AppSettings.isRemoteFlag()) {
                    if (data.getExtras() == null || data.getExtras().getString(SAVE_URI_KEY) == null) {
                        path = presenter.getPageUrl();
                    } else {
                        path = data.getExtras().getString(SAVE_URI_KEY);
                    }
                } else {
                    path = presenter.getPageUrl();
                }
                MTCommandOpenCameraScript.loadCameraUrls(webView, path);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Go-home asks about back while the webview has history, and about close when it does not.
        // The close button always asks about close, and the follow button opens one of two social
        // pages depending on Chinese mode.
        switch (v.getId()) {
            case R.id.ibtn_go_home:
                if (((WebView) webView).canGoBack()) {
                    checkControlBack();
                } else {
                    checkControlClose();
                }
                break;
            case R.id.finishWeb:
                checkControlClose();
                break;
            case R.id.tv_follow_us_on_facebook:
                if (LanguageUtils.isChineseMode(this)) {
                    openTwitterFollow();
                } else {
                    openFacebookFans();
                }
                break;
            case R.id.iv_feedback_email://邮件反馈
                GoFunctionUtils.sendFeedbackEmail(this);
                break;
            case R.id.btn_restore_feedback:
                // Loads the purchase feedback URL and logs the same event name to two analytics
                // agents.
                openIapFeedback();
                break;
            default:
                break;
        }
    }

    private void openIapFeedback() {
        loadUrl(getString(R.string.iap_feedback));
        FirebaseAnalyticsAgent.logEvent(this, "iap_fail_faq_feedback");
        StatisticsAgent.logEventNoParams("iap_fail_faq_feedback");
    }

    /**
     * Nulling the field after dismissal makes showLoadingDialog build a new dialog next time.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Shows the full error view at top margin 0. The same layout params object is captured for
     * retryLoad, which changes its margin.
     */
    private void showNetError(String failingUrl) {
        Debug.info("csx", failingUrl);
        ((ImageButton) findViewById(R.id.ibtn_go_home)).setImageResource(R.drawable.arrow_back_icon_black);
        // 显示网络错误界面
        netErrorFrame.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.VISIBLE);
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) netErrorFrame.getLayoutParams();
        lp.topMargin = 0;
        netErrorFrame.setLayoutParams(lp);
        netErrorFrame.setOnClickListener(v -> retryLoad(failingUrl, lp, v));
    }

    /**
     * Empty URLs and a missing webview are ignored. The URL is recorded before decoration, so the
     * log holds the undecorated form.
     */
    private void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && webView != null) {
            UrlLogger.record(url);
            webView.loadUrl(decorateUrl(url));
        }
    }

    /**
     * Unlike loadUrl, this does not record the URL, but it still decorates it and sends the given
     * headers.
     */
    private void loadUrlWithHeaders(String url, Map<String, String> headers) {
        if (!TextUtils.isEmpty(url) && webView != null) {
            webView.loadUrl(decorateUrl(url), headers);
        }
    }

    private void loadUrlAndShowLoading(String url) {
        Map<String, String> headers = NetworkHeaderUtils.buildUserHeaders(this);
        loadUrlWithHeaders(url, headers);
        showLoadingDialog();
    }

    /**
     * Builds a cancelable dialog only once and reuses it until dismissLoadingDialog clears the
     * field.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(this)
                    .setCancelable(true)
                    .build();
        }
        loadingDialog.show();
    }

    /**
     * Falls back to the intent's URL when the failing URL is empty. The inner error layout is
     * hidden, and the frame stays visible with a 2dp top margin until onLoadFinished hides it.
     */
    void retryLoad(String targetUrl, ViewGroup.MarginLayoutParams lp, View feedbackFrame) {
        loadUrl(TextUtils.isEmpty(targetUrl) ? url : targetUrl);
        netErrorLayout.setVisibility(View.GONE);
        lp.topMargin = DeviceUtils.dpToPx(2.0F);
        netErrorFrame.setLayoutParams(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the webview has history, and then the page is asked
        // about back. At the start of history the default handling runs without consulting the
        // close flag.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && ((WebView) webView).canGoBack()) {
            checkControlBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void handleCloseEvent(String needControloClose) {
        // A "true" flag hands the close to the page as an event and keeps the activity open.
        // Otherwise, an activity launched with a data URI brings the home activity to the top,
        // clearing the activities above it, before finishing.
        if ("true".equals(needControloClose)) {
            ((WebView) webView).evaluateJavascript("window.MTJs.dispatchEvent('_mtjs_webview_close_');", null);
        } else {
            //查看是否从某个Activity启动过来的
            if (!TextUtils.isEmpty(getIntent().getDataString())) {
                //如果是启动了新的Activity，需要清掉之前Activity，重新加载首页
                Intent intent = new Intent(this, NewHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        }
    }

    void handleBackEvent(String needControloback) {
        // A "true" flag lets the page handle back through its event; any other value steps back in
        // the webview history.
        if ("true".equals(needControloback)) {
            ((WebView) webView).evaluateJavascript("window.MTJs.dispatchEvent('_mtjs_webview_back_');", null);
        } else {
            ((WebView) webView).goBack();
        }
    }

    @Override
    public void finish() {
        // The transition override follows super.finish: a push-down transition for AR H5 launches,
        // and a slide for all others.
        super.finish();
        if (getIntent().getBooleanExtra("PARAMETER_FROM_AR_H5", false)) {
            ActivityTransitionUtil.pushDownTransition(this);
        } else {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so getIntent and setupWeb read the new extras. Setup reruns only
        // when no page has finished loading or the new URL differs; for example, currentUrl "a"
        // and a new url "a" change nothing.
        setIntent(intent);
        final String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(currentUrl) || !currentUrl.equals(url)) {
            setupWeb();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the lifecycle pause so the webview pauses its page work while the activity is
        // hidden; onResume restarts it.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The webview is detached from its parent and emptied before destroy, and camera mode is
        // then set to 1. The loading dialog and the presenter are released after that, before
        // super.onDestroy.
        if (webView != null) {
            ((RelativeLayout) findViewById(R.id.rl_advert_web)).removeView(webView);
            ((WebView) webView).removeAllViews();
            webView.destroy();
            CameraSettings.setCameraMode(1);
        }
        refreshUi();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    void setTitleIfAllowed(String titleType, String title) {
        // Feedback and FAQ pages keep their fixed title. Other pages take the page title only
        // while the network is available, so with no network the previous title stays.
        if (!"help_feedback".equals(titleType) && !"zendesk_faq".equals(titleType)) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                titleView.setText(title); //当前标题
            }

        }
    }

    /**
     * Its methods are called by page scripts on a WebView background thread, not on the UI thread.
     */
    private final class JsBridge {

        private final WebActivity activity;

        private JsBridge() {
            this.activity = WebActivity.this;
        }

        /**
         * Returns null when the page URL fails the allow check or when any step throws, for
         * example when data is not valid JSON.
         */
        @JavascriptInterface
        public String sigEncode(String data, String extra) {
            String json = null;
            JSONObject sigParams = new JSONObject();
            try {
                // Only a page that the web library trusts (as for its storage and request commands) gets a signature
                FutureTask<String> pageUrl = new FutureTask<>(webView::getUrl);
                // WebView.getUrl must run on the UI thread, so the FutureTask is posted there and
                // get() blocks this bridge thread until it returns.
                runOnUiThread(pageUrl);
                if (!WebH5ModuleUtils.isUrlAllowed(pageUrl.get())) {
                    return null;
                }
                // 构建需要拼装的数组
                Integer timestamp = (int) (System.currentTimeMillis() / 1000L);
                // 构建待签名body的json对象
                JSONObject body = new JSONObject(data);
                // The fixed uid, token, app id and timestamp fields are added to a parsed copy of
                // data before signing, so they take part in the signature.
                List<String> params = new ArrayList<>();
                String apiKey = "YOUR_APP_ID";
                body.put("uid", "");
                body.put("access_token", "");
                body.put("app_id", apiKey);
                body.put("sig_timestamp", String.valueOf(timestamp));
                // Only values are collected, as strings; nested objects contribute their JSON text
                // and duplicate values are kept.
                Iterator<String> iterator = body.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = body.get(key).toString();
                    params.add(value);
                }
                // 拼装签名
                Collections.sort(params);
                // The values are sorted lexicographically and then serialized as a JSON array; for
                // values "b" and "a", the hashed text is ["a","b"].
                com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
                for (int i = 0; i < params.size(); i++) {
                    jsonArray.add(params.get(i));
                }
                String md5JsonArray = Md5Utils.md5(jsonArray.toString());
                String AppSecret = "YOUR_APP_SECRET";
                if (AppTools.isOptionalFixDisabled()) {
                    AppSecret = "YOUR_BETA_APP_SECRET";
                }
                // The signature is md5 of extra, then the array hash, then the secret, with the
                // hex string reversed.
                String md5Sign = Md5Utils.md5(extra + md5JsonArray + AppSecret);
                // sigSignature做倒序操作
                StringBuilder reverse = new StringBuilder(md5Sign).reverse();
                String sig_signature = reverse.toString();
                sigParams.put("uid", "");
                sigParams.put("access_token", "");
                sigParams.put("app_id", apiKey);
                sigParams.put("sig", sig_signature);
                sigParams.put("sig_timestamp", String.valueOf(timestamp));
                // 构建最终的数组，返回数组
                JSONObject signatureJson = new JSONObject(data);
                JSONObject json2 = new JSONObject();
                json2.put("meta", sigParams);
                json2.put("body", signatureJson);
                json = json2.toString();
            } catch (Exception e) {
                Debug.error(e);
                return json;
            }
            return json;
        }

        @JavascriptInterface
        public void logEvent(String eventName, String key, String value) {
            if (TextUtils.isEmpty(key)) {
                StatisticsAgent.logEventNoParams(eventName);
            } else {
                StatisticsAgent.logEventWithPair(eventName, key, value);
            }
        }

        @JavascriptInterface
        public void back() {
            this.activity.reload();
        }

    }
}
