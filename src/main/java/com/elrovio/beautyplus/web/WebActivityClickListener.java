/*
 * Click listener that keeps a URL and margin layout params captured at creation. Each click passes
 * both, with the clicked view, to WebActivity.retryLoad, so every click retries the same URL with
 * the same params.
 */
package com.elrovio.beautyplus.web;

import android.view.View;
import android.view.ViewGroup;

public final class WebActivityClickListener implements View.OnClickListener {
    public final WebActivity activity;
    public final String url;
    public final ViewGroup.MarginLayoutParams layoutParams;

    public WebActivityClickListener(WebActivity webActivity, String str, ViewGroup.MarginLayoutParams layoutParams) {
        this.activity = webActivity;
        this.url = str;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View view) {
        activity.retryLoad(url, layoutParams, view);
    }
}
