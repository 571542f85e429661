/*
 * Shows the URL passed under URL_EXTRA in a WebView with JavaScript on and database and DOM
 * storage off, with a progress bar shown while a page loads. Back steps through page history. When
 * no history is left, the activity closes and the WebView is torn down: it is sent to about:blank
 * with a client that destroys it once that page finishes. The three inner clients reach the
 * activity's fields through the captured outer instance.
 */
package com.brarevio.internal.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import spotx.sdk.R;

/**
 * Simple in-app browser.
 */
public class InAppBrowserActivity extends Activity {
    public static final String URL_EXTRA = "in_app_browser_url";

    private RelativeLayout container;
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // webView is null only after PageFinishedClient has destroyed it, so back then falls
        // through to the default handling.
        if (this.webView == null) {
            super.onBackPressed();
        } else if (webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
            // The client is swapped before loading about:blank so that the blank page's finish
            // event triggers destroy and nulls the field.
            this.webView.setWebViewClient(new PageFinishedClient());
            this.webView.loadUrl("about:blank");
            this.container.removeAllViews();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in_app_browser);

        this.container = (RelativeLayout) this.findViewById(R.id.container);

        this.webView = (WebView) this.findViewById(R.id.webView);
        this.webView.setWebViewClient(new UrlLoadingClient());
        this.webView.setWebChromeClient(new ProgressChromeClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(false);
        this.webView.getSettings().setDomStorageEnabled(false);

        // The caller must put the page address under URL_EXTRA in the launching intent.
        this.webView.loadUrl(this.getIntent().getStringExtra(InAppBrowserActivity.URL_EXTRA));

        this.progressBar = (ProgressBar) this.findViewById(R.id.progress);
    }

    private class UrlLoadingClient extends WebViewClient {
        final InAppBrowserActivity activity = InAppBrowserActivity.this;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the requested URL in the same view keeps link navigation inside this
            // activity.
            view.loadUrl(url);
            return false;
        }
    }

    private class PageFinishedClient extends WebViewClient {
        final InAppBrowserActivity activity = InAppBrowserActivity.this;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Guards against a second finish event after the view was already destroyed and
            // nulled.
            if (activity.webView != null) {
                activity.webView.destroy();
                activity.webView = null;
            }
        }
    }

    private class ProgressChromeClient extends WebChromeClient {
        final InAppBrowserActivity activity = InAppBrowserActivity.this;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // A value of 100 or more hides the bar; a value of 40, for example, shows it filled to
            // 40.
            if (newProgress >= 100) {
                activity.progressBar.setVisibility(View.GONE);
            } else {
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.progressBar.setProgress(newProgress);
            }
        }
    }
}
