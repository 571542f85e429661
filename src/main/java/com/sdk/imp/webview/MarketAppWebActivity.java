/*
 * Shows an ad's title above a web view of its url. launch puts both into the intent, and onCreate
 * reads them back, adds a title view and a web view that fills the rest of the layout's first
 * child, then loads the url. onDestroy destroys the web view before the activity goes away.
 */
package com.sdk.imp.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.api.SdkResourceIds;

/**
 * The in-app page of an ad whose click opens neither the store nor a browser: its title over a web
 * view of its url.
 */
public class MarketAppWebActivity extends Activity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private WebView webView;

    public static void launch(Context context, String url, String title) {
        // With no context or an empty url, nothing is started.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, MarketAppWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // Android requires a new task when an activity is started from a context that is not an
        // activity, such as a service or the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SdkResourceIds.LayoutIds.activityAppWeb);
        // The layout's root view must be a LinearLayout, because the first child of the content
        // frame is cast to one.
        LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        root.addView(title);
        webView = new WebView(this);
        // A plain WebViewClient keeps links loading inside this web view instead of passing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // A height of 0 with weight 1 makes the web view take all the space left below the title.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
