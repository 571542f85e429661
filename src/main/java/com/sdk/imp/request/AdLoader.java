/*
 * Builds one request from the position id, a mode parameter and any extra parameters, and sends it
 * through HttpClient. It turns the answer into an AdResponse: a non-200 status becomes the error
 * code, an empty body gives 106, and a body with content goes through MarketResponse parsing and
 * filtering. Every outcome, success or failure, is posted to the main thread. The listener is read
 * only when the result is delivered, so the listener in place at that moment is the one that hears
 * it.
 */
package com.sdk.imp.request;

import ad.util.HttpClient;
import ad.util.MainThreadExecutor;

import com.sdk.api.InternalAdError;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.internal.loader.AdRequestHelper;
import com.sdk.imp.internal.loader.LoadCallback;
import com.sdk.imp.internal.loader.MarketResponse;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Asks the ad server for the ads of one position (AdRequestHelper's request: the position and the
 * device's parameters) and hands the answer to its listener on the main thread. Error codes: 106
 * an empty answer, 117 an unreadable one, 113 no ads for the position that may be shown now, else
 * the HTTP status.
 */
public class AdLoader {

    public interface AdLoadListener {
        void onLoadFailed(AdResponse response);

        void onLoadSucceeded(AdResponse response);
    }

    private final String posid;
    private AdLoadListener listener;
    private HashMap<String, String> extraParams;
    /**
     * Sent as the "mode" parameter; it is 0 until setRequestMode is called.
     */
    private int requestMode;

    public AdLoader(String posid) {
        this.posid = posid;
    }

    public void setLoadListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public void setExtraParams(HashMap<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public void setRequestMode(int requestMode) {
        this.requestMode = requestMode;
    }

    public void load() {
        AdRequestHelper.RequestBuilder builder = new AdRequestHelper.RequestBuilder().addPosid(posid);
        HashMap<String, String> params = new HashMap<>();
        params.put("mode", String.valueOf(requestMode));
        // Extras are added after mode, so an extra named "mode" replaces the request mode.
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        builder.addParams(params);
        HttpClient.request(String.valueOf(builder.build()), new HttpClient.ResponseListener() {
            @Override
            public void onSuccess(int code, HashMap<String, String> headers, InputStream inputStream, String charset, int length) {
                String body = HttpClient.readString(inputStream, charset);
                if (code != 200) {
                    deliver(new AdResponse(code, null));
                } else if (body == null || body.isEmpty()) {
                    deliver(new AdResponse(106, null));
                } else {
                    deliver(parse(body));
                }
            }

            @Override
            public void onFailure(int code, InternalAdError error) {
                // A positive transport code wins; otherwise the error object's code is used, so
                // code 0 with an error code of 117 delivers 117.
                deliver(new AdResponse(code > 0 ? code : error.getErrorCode(), null));
            }
        });
    }

    /** The server's answer read and its ads filtered (MarketResponse): those that may be shown now. */
    private AdResponse parse(String body) {
        // The one-element array lets the anonymous callback record a parse error. The last code
        // reported wins, and 0 means none came, so a parse error takes priority over a null or
        // unsuccessful response.
        final int[] error = {0};
        MarketResponse response = MarketResponse.parse(posid, body, new LoadCallback() {
            @Override
            public void onError(int errorCode) {
                error[0] = errorCode;
            }
        });
        if (error[0] != 0) {
            return new AdResponse(error[0], null);
        }
        if (response == null || !response.isSuccess()) {
            return new AdResponse(113, null);
        }
        List<Ad> ads = response.getAds();
        // ads is checked after filterAds has run on it, so an answer whose list ends up empty
        // reports 113, not an empty success.
        MarketResponse.filterAds(ads, false);
        return ads.isEmpty() ? new AdResponse(113, null) : new AdResponse(0, ads);
    }

    private void deliver(final AdResponse response) {
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                // Checked on the main thread when the result runs, so a result that arrives after
                // the listener was cleared is dropped.
                if (listener == null) {
                    return;
                }
                if (response.getErrorCode() == 0) {
                    listener.onLoadSucceeded(response);
                } else {
                    listener.onLoadFailed(response);
                }
            }
        });
    }
}
