/*
 * Implements the script command countPage, which passes page timing marks to the WebView's
 * page-time listener. A type of start goes to onMessage with page_id. Any other type, including a
 * missing one, goes to onWarning.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;

import f.k.webview.callback.MessageListener;

public class MTCommandCountPageScript extends BaseScript {

    public static final String COMMAND_NAME = "countPage";

    public MTCommandCountPageScript(Activity activity, CommonWebView webView, Uri uri) {
        super(activity, webView, uri);
    }

    @Override
    public boolean checkAvailable() {
        // Always returns false, whatever the parameters.
        AnrTracer.enter(60220);
        boolean isAvailable = false;
        AnrTracer.exit(60220);
        return isAvailable;
    }

    @Override
    public boolean execute() {
        AnrTracer.enter(60219);
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            public void onParsed(Model model) {
                AnrTracer.enter(60182);
                CommonWebView view = getView();
                if (view != null) {
                    MessageListener eventListener = view.getWebPageTimeEventListener();
                    if (eventListener != null) {
                        // The comparison starts from the literal, so it is null-safe: a null type
                        // takes the onWarning branch.
                        if ("start".equals(model.type)) {
                            eventListener.onMessage(model.page_id);
                        } else {
                            eventListener.onWarning(model.page_id);
                        }
                    }
                    // The reply is posted whenever the view exists, even with no listener set.
                    // With a null view the page receives nothing.
                    loadUrl(buildPostMessageScript());
                }
                AnrTracer.exit(60182);
            }
        });
        AnrTracer.exit(60219);
        return true;
    }

    public static class Model implements UnProguard {
        public String page_id;
        public String type;
    }

}
