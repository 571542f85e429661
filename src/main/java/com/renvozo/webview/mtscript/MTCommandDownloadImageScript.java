/*
 * Implements the script command saveImage. It gives the page's image URL to
 * DownloadHelper.saveImage and answers the page with either code 0 and the local file path, or
 * code 110.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.download.DownloadHelper;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebViewFileUtils;

/**
 * options.saveImage({
 * 'url': image url,
 * });
 */
public class MTCommandDownloadImageScript extends BaseScript {
    public static final String COMMAND_NAME = "saveImage";

    public MTCommandDownloadImageScript(Activity activity, CommonWebView webView, Uri uri) {
        super(activity, webView, uri);
    }

    @Override
    public boolean checkAvailable() {
        // Always returns true, whatever the parameters.
        AnrTracer.enter(60059);
        boolean isAvailable = true;
        AnrTracer.exit(60059);
        return isAvailable;
    }

    @Override
    public boolean execute() {
        AnrTracer.enter(60058);
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            public void onParsed(Model model) {
                AnrTracer.enter(60012);
                handleSaveImage(model);
                AnrTracer.exit(60012);
            }
        });
        AnrTracer.exit(60058);
        return true;
    }

    protected void handleSaveImage(Model model) {
        AnrTracer.enter(60060);
        String script;
        if (DownloadHelper.saveImage(model.url)) {
            // The path is rebuilt from the URL with the same helper DownloadHelper used for the
            // destination. The reply is sent once the task is queued, before the file is written.
            String path = WebViewFileUtils.createNamedPhotoFilePath(model.url);
            script = MTJavaScriptFactory.buildPostMessage(getHandlerId(), "{code:0, path:'" + path + "'}");
        } else {
            // Code 110 is sent for every failure case: an empty URL, storage that cannot be
            // written, or an exception while enqueuing.
            script = MTJavaScriptFactory.buildCodePostMessage(getHandlerId(), 110);
        }
        loadUrl(script);
        AnrTracer.exit(60060);
    }

    public static class Model implements UnProguard {
        public String url;
    }
}
