/*
 * Title listener that passes each received title, together with the URL captured at creation, to
 * WebActivity.setTitleIfAllowed.
 */
package com.elrovio.beautyplus.web;

public final class WebViewStringCallback implements BeautyPlusWebView.TitleListener {
    public final WebActivity activity;
    public final String url;

    public WebViewStringCallback(WebActivity webActivity, String str) {
        this.activity = webActivity;
        this.url = str;
    }

    @Override
    public final void onTitleReceived(String str) {
        activity.setTitleIfAllowed(url, str);
    }
}
