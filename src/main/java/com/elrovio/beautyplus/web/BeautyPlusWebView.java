/*
 * A WebView that adds a thin top progress bar, page-title forwarding, downloads of linked files,
 * and saving of images a page sends through a JavaScript prompt. The two-argument constructor
 * builds the bar and installs the inner chrome client and download listener. The chrome client
 * then drives the bar from load progress, passes titles to the registered listener and hands
 * prompt-delivered base64 images to SaveImageTask on a background executor.
 */
package com.elrovio.beautyplus.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.FileDownloader;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.core.CommonWebChromeClient;
import com.renvozo.webview.core.CommonWebView;

import ui.binding.ToastUtils;

public class BeautyPlusWebView extends CommonWebView {

    interface TitleListener {
        void onTitleReceived(String title);
    }

    /**
     * Queues the URL with FileDownloader, naming the file by the text after the last slash:
     * "a/b/app.apk" gives "app.apk", and a URL with no slash keeps its whole text, since
     * lastIndexOf returns -1.
     */
    private class DownloadListenerImpl implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            AnrTracer.methodEnter(28514);
            Context context = getContext();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.show(R.string.link_not_correct);
                AnrTracer.methodExit(28514);
                return;
            }

            try {
                String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());

                // Only URLs ending in .apk get an install receiver; other files are queued with a
                // null receiver.
                FileDownloader.DownloadInStallBroadcastReceiver receiver = url.endsWith(".apk") ? new FileDownloader.DownloadInStallBroadcastReceiver() : null;
                FileDownloader.enqueueDownload(getContext(), url, fileName, receiver);

                ToastUtils.show(R.string.downloading);
            } catch (Exception e) {
                Debug.logException(e);
                ToastUtils.show(R.string.download_failed);
            }
            AnrTracer.methodExit(28514);
        }
    }

    private TitleListener titleListener;

    private ProgressBar progressBar;

    /**
     * Sets up none of the extras: no progress bar, chrome client or download listener is created
     * here.
     */
    public BeautyPlusWebView(Context context) {
        super(context);
    }

    public BeautyPlusWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // A 2dp-high horizontal strip spanning the full width, added as a child so it overlays the
        // top of the page.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPx(2.0F))));
        addView(progressBar);

        setWebChromeClient(new ProgressChromeClient());
        setDownloadListener(new DownloadListenerImpl());
    }

    public void setOnReceivedTitle(TitleListener titleListener) {
        AnrTracer.methodEnter(9932);
        this.titleListener = titleListener;
        AnrTracer.methodExit(9932);
    }

    public class ProgressChromeClient extends CommonWebChromeClient {

        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            AnrTracer.methodEnter(12271);
            // A new 10x10 bitmap starts fully transparent and is used in place of the WebView's
            // default video poster.
            Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            AnrTracer.methodExit(12271);
            return bitmap;
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String base64Data, JsPromptResult jsPromptResult) {
            AnrTracer.methodEnter(12272);
            // The page asks to save a base64-encoded image through a prompt
            if ("MTJs:saveToClient".equals(message)) {
                saveImage(base64Data);
                // cancel() completes the prompt with no value, and returning true marks it handled
                // so no dialog appears; the third parameter is the prompt's default text, which
                // carries the image data.
                jsPromptResult.cancel();
                AnrTracer.methodExit(12272);
                return true;
            } else {
                boolean handled = super.onJsPrompt(webView, url, message, base64Data, jsPromptResult);
                AnrTracer.methodExit(12272);
                return handled;
            }
        }

        private void saveImage(String base64Data) {
            AnrTracer.methodEnter(12275);
            // Empty or null data is ignored; decoding and writing run off the UI thread on the
            // fixed executor.
            if (!TextUtils.isEmpty(base64Data)) {
                TaskExecutor.executeFixed(new SaveImageTask("WebView-SaveImage", base64Data));
            }
            AnrTracer.methodExit(12275);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            AnrTracer.methodEnter(12273);
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden; any lower value shows it again, so a new load after a
            // finished one (100 then 10) re-shows it at 10.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            AnrTracer.methodExit(12273);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            AnrTracer.methodEnter(12274);
            super.onReceivedTitle(webView, title);
            // The listener is optional; with none set, titles only reach the superclass.
            if (titleListener != null)
                titleListener.onTitleReceived(title);
            AnrTracer.methodExit(12274);
        }
    }

}
