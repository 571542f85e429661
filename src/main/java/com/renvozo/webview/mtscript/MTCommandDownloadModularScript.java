/*
 * Implements the script command downloadmodule. It passes the module name and URL from the page to
 * WebH5ModuleUtils.downloadModuleInternal, along with the activity, the WebView, the script
 * handler and the disableRefresh flag. It then posts a reply to the page.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebH5ModuleUtils;

public class MTCommandDownloadModularScript extends BaseScript {

    public static final String COMMAND_NAME = "downloadmodule";

    public MTCommandDownloadModularScript(Activity activity, CommonWebView webView, Uri uri) {
        super(activity, webView, uri);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.enter(60075);
        // Always returns false, whatever the parameters.
        boolean isAvailable = false;
        AnrTracer.exit(60075);
        return isAvailable;
    }

    @Override
    public boolean execute() {
        AnrTracer.enter(60074);
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            public void onParsed(Model model) {
                AnrTracer.enter(60007);
                handleDownloadModule(model);
                AnrTracer.exit(60007);
            }
        });
        AnrTracer.exit(60074);
        return true;
    }

    protected void handleDownloadModule(Model model) {
        AnrTracer.enter(60076);
        String url = model.url;
        String module = model.module;
        // Both url and module must be non-empty, otherwise no download starts. The reply is posted
        // in both cases, so it does not tell the page whether a download was started.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(module)) {
            WebH5ModuleUtils.downloadModuleInternal(getActivity(), module, url, getView(), scriptHandler, model.disableRefresh);
        }
        // The reply is posted as soon as downloadModuleInternal returns. It does not depend on
        // that call's outcome.
        loadUrl(buildPostMessageScript());
        AnrTracer.exit(60076);
    }

    public static class Model implements UnProguard {
        public String url;
        public String module;
        public boolean disableRefresh;
    }
}
