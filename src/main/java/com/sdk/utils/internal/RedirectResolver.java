/*
 * Requests a URL over HTTP and reports one ResolveResult, plus a step count and the redirect URLs
 * the request went through. On the main thread it checks for a Google Play location first, then a
 * non-200 status (status plus 9000), then a missing or non-"<html>" body (code 6). Any other page
 * goes through WebPageLoader. The step count is the task's redirect count, plus one when
 * WebPageLoader supplies the result; a null URL or a missing task reports 0 steps and a null list.
 */
package com.sdk.utils.internal;

import com.sdk.api.AdSdkConfig;
import com.sdk.api.InternalAdError;
import com.sdk.imp.webview.ResolveResult;
import com.sdk.imp.webview.WebPageLoader;

import ad.util.CommonUtils;
import ad.util.HttpClient;
import ad.util.LogUtils;
import ad.util.MainThreadExecutor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedirectResolver {
    private String url;
    private ResolveCallback listener;
    private HttpClient.RequestTask task;

    public RedirectResolver(String url, ResolveCallback resolverListener) {
        this.url = url;
        this.listener = resolverListener;
    }

    /**
     * A null listener drops the result; urlList is null only for codes 8 and 7.
     */
    private void dispatchResult(ResolveResult result, int totalStep, List<String> urlList) {
        if (listener != null) {
            listener.onResult(result,totalStep,urlList);
        }
    }

    public void load() {
        if (url == null) {
            // Reported on the caller's thread before any request, with null rather than url as the
            // payload.
            dispatchResult(new ResolveResult(8, null),0,null);
            return;
        }
        // The null check of task in run() covers a response handled before this assignment.
        task = HttpClient.request(url, new HttpClient.ResponseListener() {
            @Override
            public void onSuccess(int code, HashMap<String, String> headers, InputStream inputStream, String charset, int length) {
                String html = null;
                if (code == 200) {
                    html = HttpClient.readString(inputStream, charset);
                }
                handleResponse(code, html);
            }

            @Override
            public void onFailure(int code, InternalAdError error) {
                handleResponse(code, null);
            }

            private void handleResponse(final int status, final String originHtml) {

                MainThreadExecutor.execute(new Runnable() {

                    @Override
                    public void run() {
                        if (null == task) {
                            dispatchResult(new ResolveResult(7, url),0,null);
                            return;
                        }
                        // A new ArrayList, so the callback never receives the task's own list
                        // object.
                        List<String> urlList = new ArrayList<>();

                        // A null or empty redirect list leaves urlList empty rather than null.
                        if (task.getRedirectUrls() != null && !task.getRedirectUrls().isEmpty()) {
                            urlList.addAll(task.getRedirectUrls());
                        }

                        String loc = task.getLocation();
                        if (CommonUtils.isGooglePlayUrl(loc)) {
                            LogUtils.logInfoWithTag("ParseUrlUtils", "Networking redirect url = " + loc);
                            dispatchResult(new ResolveResult(0, loc),task.getRedirectCount(),urlList);
                        } else if (status != 200) {
                            // For example a 404 after 2 redirects gives code 9404 with totalStep
                            // 2.
                            dispatchResult(new ResolveResult(status + 9000, loc),task.getRedirectCount(),urlList);
                        } else if (originHtml == null || !originHtml.contains("<html>")) {
                            // Substring test only: a body with "<html lang=\"en\">" and no bare
                            // "<html>" ends here.
                            dispatchResult(new ResolveResult(6, loc),task.getRedirectCount(),urlList);
                        } else {
                            try {
                                WebPageLoader webPageLoader = new WebPageLoader(AdSdkConfig.getContext());
                                webPageLoader.setResultListener(new WebPageLoader.ResultListener() {
                                    @Override
                                    public void onResult(ResolveResult result) {
                                        // The page load counts as one more step, so 2 HTTP
                                        // redirects plus a page result report 3; the count is read
                                        // when WebPageLoader calls back.
                                        dispatchResult(result,task.getRedirectCount() + 1,urlList);
                                    }
                                });
                                webPageLoader.loadHtml(originHtml, "", "", "");
                            } catch (Exception e) {
                                // A failure while constructing or starting the loader gives code 1
                                // with the last location.
                                dispatchResult(new ResolveResult(1, loc),task.getRedirectCount(),urlList);
                            }
                        }
                    }
                });
            }
        });
    }

    public interface ResolveCallback {
        void onResult(ResolveResult result,int totalStep,List<String> urlList);
    }
}
