/*
 * Requests a URL over HTTP and reports one ResolveResult to the callback on the main thread. A
 * Google Play location from the request wins first. A non-200 status then becomes status plus
 * 9000. A 200 body containing "<html>" goes to WebPageLoader, whose result is forwarded, and any
 * other 200 body gives code 6. A null URL reports code 8 at once on the caller's thread, and code
 * 7 comes back if the task field is still null when the response is handled.
 */
package com.sdk.utils.internal;

import android.util.Log;

import com.sdk.api.AdSdkConfig;
import com.sdk.api.InternalAdError;
import com.sdk.imp.webview.ResolveResult;
import com.sdk.imp.webview.WebPageLoader;

import ad.util.CommonUtils;
import ad.util.HttpClient;
import ad.util.LogUtils;
import ad.util.MainThreadExecutor;

import java.io.InputStream;
import java.util.HashMap;

public class RedirectLoader {
    private String url;
    private ResultCallback listener = null;
    private HttpClient.RequestTask task;

    public RedirectLoader(String url, ResultCallback callback) {
        // Logs the URL, even when null, at debug level on every construction.
        Log.d("XXX_ReportFactory", "" + url);
        this.url = url;
        this.listener = callback;
    }

    private void dispatchResult(ResolveResult result) {
        if (this.listener != null) {
            this.listener.onResult(result);
        }

    }

    public void load() {
        if (this.url == null) {
            this.dispatchResult(new ResolveResult(8, this.url));
        } else {
            // The null check of task in the main-thread runnable covers a response handled before
            // this assignment has happened.
            this.task = HttpClient.request(this.url, new HttpClient.ResponseListener() {
                @Override
                public void onSuccess(int code, HashMap<String, String> headers, InputStream inputStream, String charset, int length) {
                    String html = null;
                    if (code == 200) {
                        // The body is read only for status 200; any other code passes null html.
                        html = HttpClient.readString(inputStream, charset);
                    }

                    this.handleResponse(code, html);
                }

                @Override
                public void onFailure(int code, InternalAdError error) {
                    // The failure code is kept, so for example a 404 failure ends as code 9404
                    // unless the location is a Google Play URL.
                    this.handleResponse(code, (String) null);
                }

                private void handleResponse(final int status,final String originHtml) {
                    MainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (null == task) {
                                dispatchResult(new ResolveResult(7, url));

                            } else {
                                // Location is checked before status, so a redirect to Google Play
                                // counts as a success even when the status is not 200.
                                String location = task.getLocation();
                                if (CommonUtils.isGooglePlayUrl(location)) {
                                    LogUtils.logInfoWithTag("ParseUrlUtils", "Networking redirect url = " + location);
                                    dispatchResult(new ResolveResult(0, location));
                                } else if (status == 200) {
                                    // Plain substring test: a body whose tag is "<html
                                    // lang=\"en\">" or "<HTML>" does not match and gives code 6.
                                    if (originHtml != null && originHtml.contains("<html>")) {
                                        try {
                                            // WebPageLoader takes the SDK's global context; an
                                            // exception while creating or starting it reports code
                                            // 1 instead.
                                            WebPageLoader webPageLoader = new WebPageLoader(AdSdkConfig.getContext());
                                            webPageLoader.setResultListener(new WebPageLoader.ResultListener() {
                                                @Override
                                                public void onResult(ResolveResult resolveResult) {
                                                    dispatchResult(resolveResult);
                                                }
                                            });
                                            webPageLoader.loadHtml(originHtml, "", "", "");
                                        } catch (Exception e) {
                                            dispatchResult(new ResolveResult(1, location));
                                        }
                                    } else {
                                        dispatchResult(new ResolveResult(6, location));
                                    }
                                } else {
                                    // For example status 500 gives 9500.
                                    dispatchResult(new ResolveResult(status + 9000, location));
                                }
                            }

                        }
                    });
                }
            });
        }

    }

    public interface ResultCallback {
        void onResult(ResolveResult result);
    }
}
