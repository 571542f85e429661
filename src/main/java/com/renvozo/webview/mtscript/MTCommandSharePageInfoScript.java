/*
 * Answers a page's request for share information by handing parameter parsing to a
 * ShareInfoHandler, which fills Model and opens the share flow. execute returns true right after
 * starting that fetch.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;

/**
 * 获取当前页面信息（用于分享）
 */
public class MTCommandSharePageInfoScript extends BaseScript {
    public static final String ACTION_SHARE_PAGE_INFO = "sharePageInfo";

    public MTCommandSharePageInfoScript(Activity activity, CommonWebView view, Uri uri) {
        super(activity, view, uri);
    }

    @Override
    public boolean execute() {
        fetchParams(new ShareInfoHandler(this, Model.class));
        return true;
    }

    @Override
    public boolean checkAvailable() {
        return true;
    }

    /**
     * ShareInfoHandler.showShareDialog reads description, image, link and title.
     */
    public static class Model implements UnProguard {
        public String description;
        public String image;
        public String link;
        public String title;
    }

}
