/*
 * Shows an HTML banner ad. load decodes the ad's base64 page and fails at once when the result is
 * null or empty; otherwise it builds a web view, adds it to fill this layout and loads the page.
 * Any navigation from the page is handled as a click. A page that finishes without error is
 * reported as prepared when needPrepareView is set, or as loaded otherwise, and errors reach both
 * listeners through fail. The ad must be set before load, and destroy releases the web view.
 */
package com.sdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.sdk.imp.MediaUtils;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.market.MarketUtils;
import com.sdk.imp.report.AdStatusUpdater;

/**
 * An HTML banner ad: the ad's page (its html, base64) in a web view; a link tapped in it is the
 * ad's click. With needPrepareView the page is made ready before it is shown (the prepare
 * listener hears of it).
 */
public class BannerView extends FrameLayout {

    /**
     * For one load, onBannerLoaded and onBannerPrepared exclude each other, depending on
     * needPrepareView.
     */
    public interface BannerViewEvents {
        void onBannerClicked(BannerView bannerView);

        void onBannerFailed(BannerView bannerView, int errorCode);

        void onBannerLoaded(BannerView bannerView, int pcache);

        void onBannerPrepared(BannerView bannerView);

        void onWebViewErrorMsg(String msg);
    }

    public interface PrepareWebViewEvents {
        void onWebViewPreparedFailed(int errorCode);

        void onWebViewPreparedSuccess();
    }

    /** The ad has no page to show. */
    private static final int ERROR_NO_HTML = 121;
    /** The page failed to load. */
    private static final int ERROR_PAGE = 122;

    private String posId;
    private boolean needPrepareView;
    private Ad ad;
    private BannerViewEvents bannerListener;
    private PrepareWebViewEvents prepareListener;
    private WebView webView;

    public BannerView(Context context) {
        super(context);
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setNeedPrepareView(boolean needPrepareView) {
        this.needPrepareView = needPrepareView;
    }

    public void setCommonRawAd(Ad ad) {
        this.ad = ad;
    }

    public void setBannerAdListener(BannerViewEvents listener) {
        this.bannerListener = listener;
    }

    public void setPrepareWebviewListener(PrepareWebViewEvents listener) {
        this.prepareListener = listener;
    }

    public void load() {
        // A null ad gives a null page, which fails with ERROR_NO_HTML before any web view is made.
        String html = ad == null ? null : MediaUtils.decodeBase64(ad.getHtml());
        if (TextUtils.isEmpty(html)) {
            fail(ERROR_NO_HTML, "banner has no html");
            return;
        }
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // WebView still calls onPageFinished after a load error, so this flag keeps a failed
            // page from also being reported as loaded or prepared.
            private boolean failed;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MarketUtils.handleClick(getContext(), posId, ad, url, null, "banner");
                AdStatusUpdater.report("click", ad, posId, "", null);
                if (bannerListener != null) {
                    bannerListener.onBannerClicked(BannerView.this);
                }
                // Returning true cancels the navigation, so the banner keeps showing the ad page
                // after a click.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                failed = true;
                fail(ERROR_PAGE, description);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (failed) {
                    return;
                }
                if (needPrepareView) {
                    if (prepareListener != null) {
                        prepareListener.onWebViewPreparedSuccess();
                    }
                    if (bannerListener != null) {
                        bannerListener.onBannerPrepared(BannerView.this);
                    }
                } else if (bannerListener != null) {
                    // ad is non-null here because load returns early without one.
                    bannerListener.onBannerLoaded(BannerView.this, ad.getPcache());
                }
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private void fail(int errorCode, String msg) {
        // The prepare listener hears of a failure only when preparation was requested; the banner
        // listener gets the message before the failure code.
        if (needPrepareView && prepareListener != null) {
            prepareListener.onWebViewPreparedFailed(errorCode);
        }
        if (bannerListener != null) {
            bannerListener.onWebViewErrorMsg(msg);
            bannerListener.onBannerFailed(this, errorCode);
        }
    }

    public void destroy() {
        // The view is detached before being destroyed, and the field is cleared, so a second
        // destroy, or one before load, does nothing.
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}
