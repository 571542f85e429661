/*
 * Shows a web page in a dialog and turns the page's navigation requests into app actions, closing
 * itself after each one. The constructor inflates the layout, wires the close button, the progress
 * bar and a WebJumpHelper presenter into the web view, and loads the start URL. The presenter
 * calls back through the WebContract.WebView2 methods: showLoading, loadUri, openUri and
 * handleRoute act, and most others do nothing. Cancelling reports onDismiss to the listener, while
 * closes through dismiss() do not fire that cancel listener.
 */
package com.elrovio.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.beautyplus.web.BeautyPlusWebView;
import com.elrovio.beautyplus.web.SchemeUtils;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.beautyplus.web.WebContract;
import com.elrovio.beautyplus.web.WebJumpHelper;
import com.elrovio.billing.activity.ProActivityLauncher;
import com.elrovio.util.AppTools;
import com.elrovio.util.LanguageUtils;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.widget.dialog.CommonDialogs;
import com.elrovio.widget.dialog.ListenerDialog;
import com.renvozo.library.hwanalytics.spm.SpmParamMap;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.core.CommonWebChromeClient;
import com.renvozo.webview.core.CommonWebViewClient;
import com.elrovio.beautyplus.R;
import app.util.AppContextHolder;
import ui.binding.ToastUtils;

public class OperateAdDialog extends ListenerDialog implements WebContract.WebView2 {
    private Activity activity;
    private BeautyPlusWebView webView;
    private DismissListener dismissListener;
    private WebContract.WebPresenterView webPresenter;

    private String source;
    /**
     * Holds the value set by the constructor, and picks which source label handleRoute passes to
     * the subscription screen.
     */
    private boolean fromHome = true;


    public OperateAdDialog(Activity activity, String url, boolean fromHome, String source, DismissListener listener) {
        super(activity, R.style.OperateAdDialog);
        this.activity = activity;
        this.fromHome = fromHome;
        this.source = source;
        this.dismissListener = listener;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view;
        try {
            view = inflater.inflate(R.layout.dialog_operate_ad, null);
        } catch (Throwable ex) {
            // If inflation fails, the constructor stops here, so webView and progressBar stay null
            // and getWebView returns null.
            dismiss();
            return;
        }
        view.findViewById(R.id.dialog_operate_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uses cancel rather than dismiss so that the OnCancelListener below fires and
                    // reports onDismiss.
                    OperateAdDialog.this.cancel();
                } catch (Exception ex) {
                    Debug.a0(ex);
                }
            }
        });

        progressBar = (ProgressBar) view.findViewById(R.id.dialog_operate_progressbar);
        this.webPresenter = new WebJumpHelper(activity, this);
        webView = (BeautyPlusWebView) view.findViewById(R.id.dialog_operate_webview);

        webView.setWebViewClient(new CommonWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A valid URL is reloaded in this same web view with the language and channel
                // parameters added; any other URL, such as a custom scheme, is left to the
                // superclass.
                if (URLUtil.isValidUrl(url)) {
                    String realUrl = appendLangAndChannel(url);
                    if (webView != null) {
                        webView.loadUrl(realUrl);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // These casts hold because webPresenter is always assigned a WebJumpHelper a few lines
        // above.
        webView.setMTCommandScriptListener(((WebJumpHelper) webPresenter).new WebBridgeCallback());
        webView.setCommonWebViewListener(((WebJumpHelper) webPresenter).new WebViewClientImpl(1));
        webView.setWebChromeClient(new ProgressWebChromeClient());

        // The start URL goes through the same parameter step as links clicked later, so both get
        // the added query parameters.
        webView.loadUrl(appendLangAndChannel(url));

        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        // Runs only on cancel (close button or back key), not on the dismiss() calls made after a
        // route or link is handled.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

    }

    private boolean isSubscribeUrl(String url) {
        // True for a non-empty URL that begins with either of the two subscribe scheme prefixes.
        return !TextUtils.isEmpty(url) && (url.startsWith("beautyplus://subscribe") || url.startsWith("beautyplus://8"));
    }

    private void handleRouterEntity(RouterEntity routerEntity) {
        if (routerEntity != null && "p_subscription".equals(routerEntity.getHost())) {
            // Records the click position only for entities whose host is p_subscription; the
            // dialog closes in every case.
            SpmParamMap.instance.put("source_click_position", "内容");
        }
        dismiss();
    }

    @Override
    public void showLoading() {
        // The presenter's loading signal is reported to the listener as onAccept; it does not show
        // any loading UI here.
        if (dismissListener != null) {
            dismissListener.onAccept();
        }
    }

    /**
     * This and the other empty callbacks below drop the presenter's event.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onRefreshRequested() {

    }

    @Override
    public void handleSaveRequest(boolean isSaveRequested) {

    }

    @Override
    public BeautyPlusWebView getWebView() {
        return webView;
    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }

    @Override
    public void onWebEvent(String eventCategory, String eventAction, String eventLabel, String extraWebString, int duration, String tag) {

    }

    @Override
    public void onShareRequested(String url, String title, String summary, String imgUrl) {

    }

    @Override
    public void onShareResult(String account, String errorCode, String errorMsg, String jsonExtra) {

    }

    @Override
    public void openWebPage(String url, String tag, boolean attachParam, String internactAndroid) {

    }

    @Override
    public void loadUri(Uri url) {
        Intent intent = new Intent(activity, WebActivity.class);
        // The full URI string is passed as the "url" extra for WebActivity to load.
        intent.putExtra("url", url.toString());
        activity.startActivity(intent);
        dismiss();
    }

    @Override
    public void openUri(Uri url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, url));
        } catch (Exception ex) {
            ToastUtils.show(R.string.open_failed);
        }
        dismiss();
    }

    @Override
    public void openIntentUri(Uri uri) {

    }

    @Override
    public void handleRoute(int requestCode, Uri uri, RouterEntity routerEntity) {
        String url = uri.toString();
        // When this check returns true the route is not followed; the dialog closes and the
        // update-required dialog is shown instead.
        if (SchemeUtils.isVersionSupported(url)) {
            dismiss();
            CommonDialogs.showUpdateRequired(activity);
        } else {
            // Request code 16 or a subscribe-scheme URL opens the subscription screen; the source
            // label is the home or Push prefix joined to source, e.g. source "banner" with
            // fromHome false gives "Push_banner".
            if (requestCode == 16 || isSubscribeUrl(url)) {
                SpmParamMap.instance.put("source_click_position", "内容");
                if (fromHome) {
                    ProActivityLauncher.launchWithDeepLink(activity, "首页弹窗_" + source, routerEntity);
                } else {
                    ProActivityLauncher.launchWithDeepLink(activity, "Push_" + source, routerEntity);
                }
            } else {
                // Every other route is handed to SchemeUtils.openMakeupApp with its request code.
                SchemeUtils.openMakeupApp(activity, requestCode, uri, routerEntity);
            }
            dismiss();
        }
    }

    @Override
    public void openInPackage(String url, Uri uri, String pkg) {

    }

    public void onRouterEntity(RouterEntity routerEntity) {
        handleRouterEntity(routerEntity);
    }

    public void onRouterEntityRequested(RouterEntity routerEntity) {
        // Posts the handling to the main thread, because it ends by dismissing the dialog.
        MainThreadUtils.runOnMainThread(() -> onRouterEntity(routerEntity));
    }

    @Override
    public void loadUrlOf(String url) {

    }

    private ProgressBar progressBar;

    @Override
    public void dismiss() {
        try {
            // Any exception from the base dismiss is caught and passed to Debug.a0 instead of
            // propagating to the caller.
            super.dismiss();
        } catch (Exception ex) {
            Debug.a0(ex);
        }
    }

    private class ProgressWebChromeClient extends CommonWebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // For example, 40 makes a hidden bar visible at 40, and 100 hides it again until the
            // next load starts.
            if (newProgress == 100) {
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    public String appendLangAndChannel(String url) {
        // Only URLs that contain this path segment are changed; all others come back as given.
        if (!TextUtils.isEmpty(url) && url.contains("/2020/hms_h5")) {
            try {
                Uri.Builder builder = Uri.parse(url).buildUpon();
                builder.appendQueryParameter("lang", LanguageUtils.getAppLanguage(AppContextHolder.getContext()));
                String hwChannel = "0";
                // hwChannel is "1" only when the device id equals the fixed string, else "0"; a
                // URL containing the segment gains lang, hwChannel and allow=0.
                if ("huawei".equals(AppTools.getDeviceId(AppContextHolder.getContext()))) {
                    hwChannel = "1";
                }
                builder.appendQueryParameter("hwChannel", hwChannel).appendQueryParameter("allow", "0");
                return builder.build().toString();
            } catch (Exception ex) {
                // If parsing or building fails, the URL is returned unchanged.
                return url;
            }

        } else {
            return url;
        }
    }

    /**
     * Callbacks to the dialog's owner: onDismiss on cancel, onAccept when the presenter calls
     * showLoading.
     */
    public interface DismissListener {
        void onDismiss();

        void onAccept();
    }
}
