/*
 * Wraps one banner loader that renders a given HTML body and relays the loader's results to a
 * BannerListener. A flag chooses between an MRAID-capable adapter and a plain HTML loader. The
 * constructor creates the loader and the request map at once, so callers only need to call
 * loadBanner afterwards. The loader then calls back into this object, which passes loads, clicks,
 * deep links, WebView errors and failure codes on, and only logs expand, collapse and leave-app
 * events.
 */
package com.sdk.imp;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import ad.util.LogUtils;
import com.sdk.imp.base.BannerLoader;
import com.sdk.imp.base.HtmlBannerLoader;
import com.sdk.imp.base.LoaderFactory;
import com.sdk.imp.base.mraid.MraidBannerAdapter;

import java.util.HashMap;
import java.util.Map;

public class CustomBannerView implements BannerLoader.LoaderListener {

    public static final String HTML_RESPONSE_BODY_KEY = "Html-Response-Body";

    private Context context;

    private BannerLoader banner;
    /**
     * Built by buildRequestParams; it stays null if loader creation threw, but then banner is null
     * too and loadBanner never passes it on.
     */
    private Map<String, String> requestParams;

    private BannerListener listener;

    private String htmlBody;
    private String posId;

    public CustomBannerView(Context context, BannerListener listener, String htmlBody, boolean mraid, String posId) {
        this.context = context;
        this.listener = listener;
        this.htmlBody = htmlBody;
        this.posId = posId;
        // Runs inside the constructor, so a failure here is reported later by loadBanner.
        initBanner(mraid);
    }

    private void initBanner(boolean ismraid) {
        String loaderName = HtmlBannerLoader.class.getName();
        // The MRAID adapter replaces the default HTML loader only when the flag is true; the
        // factory receives a class name, not an instance.
        if (ismraid) {
            loaderName = MraidBannerAdapter.class.getName();
        }
        try {
            LogUtils.logDebugWithTag("UsBannerView", "banner create class name =" + loaderName);
            banner = LoaderFactory.create(loaderName);
            buildRequestParams();
        } catch (Exception e) {
            // Creation failure is reported by loadBanner as code 123, the code it uses when no
            // loader exists.
            LogUtils.logDebugWithTag("UsBannerView", "banner create failed: " + e);
        }
    }

    @Override
    public void onLoaded(View mBanner) {
        LogUtils.logDebugWithTag("UsBannerView", "banner custom loaded");

        if (null != listener) {
            listener.onLoaded(mBanner);
        }
    }

    @Override
    public void onBannerCollapsed() {
        LogUtils.logDebugWithTag("UsBannerView", "banner custom onBannerCollapsed");
    }

    @Override
    public void onClicked2() {
        LogUtils.logDebugWithTag("UsBannerView", "banner custom clicked");

        if (null != listener) {
            listener.onClicked2();
        }
    }

    @Override
    public void onWebViewErrorMsg(String msg) {
        // A null message is dropped, so the listener never receives null from this path.
        if (null != listener && null != msg) {
            listener.onWebViewErrorMsg(msg);
        }
    }

    @Override
    public void onUriIntercepted(Uri uri) {
        LogUtils.logDebugWithTag("UsBannerView", "banner custom handle deeplink");

        // A null URI is dropped, and the deep link reaches the listener through onDeepLink.
        if (null != listener && null != uri) {
            listener.onDeepLink(uri);
        }
    }

    @Override
    public void onFailed(int errorCode) {
        LogUtils.logDebugWithTag("UsBannerView", "banner custom load failed ,and error = " + errorCode);
        // Loader codes pass through unchanged, on the same path loadBanner uses for its own code.
        notifyLoadFailed(errorCode);
    }

    @Override
    public void onBannerExpanded() {
        LogUtils.logDebugWithTag("UsBannerView", "banner custom onBannerExpanded");
    }

    @Override
    public void onLeaveApplication() {
        LogUtils.logDebugWithTag("UsBannerView", "banner custom onLeaveApplication");
    }

    private void notifyLoadFailed(int errorCode) {
        if (null != listener) {
            listener.onLoadFailed(errorCode);
        }
    }

    /**
     * Public, so it can be called again; each call replaces the map with one holding the stored
     * HTML body under HTML_RESPONSE_BODY_KEY and the position id under posid, keeping null values
     * as they are.
     */
    public void buildRequestParams() {
        requestParams = new HashMap<>();
        requestParams.put(HTML_RESPONSE_BODY_KEY, htmlBody);
        requestParams.put("posid", posId);
    }

    public void loadBanner() {
        if (banner != null) {
            LogUtils.logDebugWithTag("UsBannerView", "banner custom to load");
            // Passes this object as the loader's listener, so results come back through the
            // callbacks above.
            banner.load(context, this, requestParams);
        } else {
            // This also fires if creation failed, reporting it once with code 123.
            notifyLoadFailed(123);
        }
    }

    public interface BannerListener {
        void onDeepLink(Uri uri);

        void onLoaded(View banner);

        void onClicked2();

        void onLoadFailed(int errorCode);

        void onWebViewErrorMsg(String errorMsg);
    }
}
