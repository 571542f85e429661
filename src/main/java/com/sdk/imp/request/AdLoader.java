package com.sdk.imp.request;

import android.net.Uri;

import ad.util.HttpClient;
import ad.util.MainThreadExecutor;

import com.sdk.api.InternalAdError;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.internal.loader.AdConfigStore;
import com.sdk.imp.internal.loader.AdMapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks the ad server for the ads of one position and hands the answer to its listener on the
 * main thread. Error codes: 106 an empty answer, 113 no ads for the position, else the HTTP status.
 */
public class AdLoader {

    public interface AdLoadListener {
        void onLoadFailed(AdResponse response);

        void onLoadSucceeded(AdResponse response);
    }

    private final String posid;
    private AdLoadListener listener;
    private HashMap<String, String> extraParams;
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
        String scheme = "http".equalsIgnoreCase(AdConfigStore.getScheme()) ? "http" : "https";
        Uri.Builder builder = new Uri.Builder().scheme(scheme)
                .authority(AdConfigStore.getHost()).path(AdConfigStore.getPath())
                .appendQueryParameter("posid", posid)
                .appendQueryParameter("mode", String.valueOf(requestMode));
        if (extraParams != null) {
            for (Map.Entry<String, String> e : extraParams.entrySet()) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        HttpClient.request(builder.build().toString(), new HttpClient.ResponseListener() {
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
                deliver(new AdResponse(code > 0 ? code : error.getErrorCode(), null));
            }
        });
    }

    private AdResponse parse(String body) {
        List<Ad> ads = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(body);
            JSONArray list = "ok".equalsIgnoreCase(json.optString("msg")) ? json.optJSONArray("ads") : null;
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject o = list.optJSONObject(i);
                if (o != null) {
                    ads.add(AdMapper.fromJson(posid, o));
                }
            }
        } catch (Exception e) {
            return new AdResponse(106, null);
        }
        return ads.isEmpty() ? new AdResponse(113, null) : new AdResponse(0, ads);
    }

    private void deliver(final AdResponse response) {
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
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
