/*
 * Parses the page's parameters asynchronously into Model, then hands them to the host Activity's
 * share dialog when that Activity supports one.
 */
package com.elrovio.referral;

import android.app.Activity;
import android.net.Uri;

import com.elrovio.beautyplus.web.WebContract;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;
import com.renvozo.webview.utils.UnProguard;

/**
 * The referral page's "mtcommand://shareContent" command: reads the share title, text, image and
 * link the page passes and opens the hosting screen's share dialog with them.
 */
public class MTReferral extends BaseScript {

    public MTReferral(Activity activity, CommonWebView webView, Uri uri) {
        super(activity, webView, uri);
    }

    @Override
    public boolean checkAvailable() {
        // The command is offered on every page; no check is made.
        return true;
    }

    @Override
    public boolean execute() {
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            protected void onParsed(Model model) {
                Activity activity = getActivity();
                // Runs once parsing finishes. On a host that is not a WebContract.WebView2 the
                // command is silently dropped. The image link is passed twice, as the first and
                // fourth arguments.
                if (activity instanceof WebContract.WebView2) {
                    ((WebContract.WebView2) activity).openShareDialog(model.image, model.title, model.content,
                            model.image, 0, model.link);
                }
            }
        });
        // Reports the command as handled at once, before the parameters are parsed.
        return true;
    }

    public static class Model implements UnProguard {
        public String title;
        public String content;
        public String image;
        public String link;
    }
}
