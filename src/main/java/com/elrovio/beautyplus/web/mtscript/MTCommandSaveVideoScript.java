/*
 * Handles the page's saveVideo command: fetchParams parses the JSON parameters into Model,
 * saveVideo hands the url to Android's DownloadManager with a new video file path from
 * WebViewFileUtils as the target, and the reply goes back through loadUrl to the handler id the
 * page sent. The path is answered as soon as the download is queued, so the file may still be
 * downloading when the page receives it.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;
import com.renvozo.webview.mtscript.MTJavaScriptFactory;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebViewFileUtils;

import java.io.File;

/**
 * Saves the page's video (its url) into the camera folder; answers the page with the saved path,
 * or code 110 when the download can't start.
 */
public final class MTCommandSaveVideoScript extends BaseScript {

    private static final String MT_SCRIPT = "mtcommand://saveVideo";

    public static final Companion Companion = new Companion();

    public MTCommandSaveVideoScript(Activity activity, CommonWebView webView, Uri protocolUri) {
        super(activity, webView, protocolUri);
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    @Override
    public boolean execute() {
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            public void onParsed(Model model) {
                String path = model == null ? null : saveVideo(model.getUrl());
                // Code 0 with the path when saveVideo returned one; code 110 for a null model, an
                // empty url, a missing activity or any exception while queuing the download.
                loadUrl(path != null
                        ? MTJavaScriptFactory.buildPostMessage(getHandlerId(), "{code:0, path:'" + path + "'}")
                        : MTJavaScriptFactory.buildCodePostMessage(getHandlerId(), 110));
            }
        });
        // Returns true at once; the reply to the page is sent later from the parse callback.
        return true;
    }

    private String saveVideo(String url) {
        Activity activity = getActivity();
        if (TextUtils.isEmpty(url) || activity == null) {
            return null;
        }
        try {
            File file = new File(WebViewFileUtils.createVideoFilePath());
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationUri(Uri.fromFile(file));
            request.setMimeType("video/mp4");
            // Lets the media scanner index the file once the download completes, so galleries can
            // list the video.
            request.allowScanningByMediaScanner();
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final class Model implements UnProguard {

        @SerializedName("url")
        private String url;

        public final String getUrl() {
            return url;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final String getScriptPrefix() {
            return MT_SCRIPT;
        }
    }
}
