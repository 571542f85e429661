/*
 * Hosts an HTML banner and relays its lifecycle both to the page script and to the loader.
 * setEventListener sets up the base web view and installs an HtmlWebViewClient whose events pass
 * through WebViewListenerAdapter to the loader's listener, so it must run before content is
 * loaded. Attaching to a window marks the page viewable, and each focus change is sent as its
 * state, both through the bridge created in the constructor.
 */
package com.sdk.imp.base;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class HtmlBannerWebView extends BaseHtmlWebView {
    private HtmlBannerBridge bridge;
    private Context context;
    /**
     * Starts false; setIsImgLoadSuccess and isImgLoadSuccess only write and read it, so other code
     * decides when it turns true.
     */
    public boolean imgLoadSuccess = false;

    public HtmlBannerWebView(Context context) {
        super(context);
        this.context = context;
        this.bridge = new HtmlBannerBridge(this);
    }

    public void setEventListener(BannerLoader.LoaderListener listener) {
        // Base set-up runs before the client is installed; the adapter maps WebView-side callbacks
        // onto LoaderListener methods.
        super.initWebView();
        this.setWebViewClient(new HtmlWebViewClient(new WebViewListenerAdapter(listener), this.context, this));
    }

    public boolean isImgLoadSuccess() {
        return imgLoadSuccess;
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            Log.e("HtmlBannerBridge", "onAttachedToWindow= ");
            if (this.bridge != null) {
                // The page is told it is viewable before the superclass handles the attach, and
                // exceptions from either step are swallowed.
                this.bridge.setViewable(true);
            }
            super.onAttachedToWindow();
        } catch (Exception e) {

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        try {
            Log.e("HtmlBannerBridge", "onWindowFocusChanged  hasWindowFocus = " + hasWindowFocus);
            if (this.bridge != null) {
                // Passes the focus flag straight through, so losing focus runs
                // htmlbridge.setState(false).
                this.bridge.setState(hasWindowFocus);
            }
            super.onWindowFocusChanged(hasWindowFocus);
        } catch (Exception e) {

        }
    }

    public void setIsImgLoadSuccess(boolean isLoaded) {
        this.imgLoadSuccess = isLoaded;
    }

    /**
     * Relays WebView events to the loader listener; onClose is forwarded as onClosed, and
     * onLoaded and onRendered are never called from here.
     */
    static class WebViewListenerAdapter implements WebViewListener {
        private final BannerLoader.LoaderListener listener;

        public WebViewListenerAdapter(BannerLoader.LoaderListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDeepLink(Uri uri) {
            this.listener.onUriIntercepted(uri);
        }

        @Override
        public void onClose() {
            this.listener.onClosed();
        }

        @Override
        public void onPageFinished(BaseHtmlWebView view) {
            // The finished web view itself is handed to the listener as the ready view.
            this.listener.onViewReady(view);
        }

        @Override
        public void onClicked() {
            this.listener.onAdClicked();
        }

        @Override
        public void onFailed(int errorCode) {
            this.listener.onFailed(errorCode);
        }

        @Override
        public void onWebViewErrorMsg(String errorMsg) {
            this.listener.onWebViewErrorMsg(errorMsg);
        }
    }
}
