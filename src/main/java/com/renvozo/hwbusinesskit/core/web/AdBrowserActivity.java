/*
 * Shows an interstitial page full screen in a WebView. The launcher passes the URL and the slot id
 * as intent extras, and onCreate loads that URL. Back walks the page history before leaving, and
 * onDestroy frees the WebView, then posts the destroyed event with the slot id on the default
 * EventBus.
 */
package com.renvozo.hwbusinesskit.core.web;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 插屏广告页面：在 WebView 中打开广告的 URL，页面销毁时通过 EventBus 通知广告位已关闭
 */
public class AdBrowserActivity extends Activity {

    public static final String EXTRA_URL = "URL";
    public static final String EXTRA_AD_SLOT_ID = "AD_SLOT_ID";

    /**
     * 广告页面已销毁的事件，带广告位ID
     */
    public static class AdBrowerActivityDestroyedEvent {
        private final String mAdSlotId;

        public AdBrowerActivityDestroyedEvent(String adSlotId) {
            mAdSlotId = adSlotId;
        }

        public String getAdSlotId() {
            return mAdSlotId;
        }
    }

    private WebView mWebView;
    private String mAdSlotId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdSlotId = getIntent().getStringExtra(EXTRA_AD_SLOT_ID);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without a URL the screen finishes at once; mWebView stays null, which onBackPressed and
        // onDestroy both check, and onDestroy still posts the event.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        mWebView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
        // Posted after cleanup, also when onCreate finished early; the slot id is null if the
        // extra was missing.
        EventBus.getDefault().post(new AdBrowerActivityDestroyedEvent(mAdSlotId));
    }
}
