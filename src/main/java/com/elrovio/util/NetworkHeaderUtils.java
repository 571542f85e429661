package com.elrovio.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.secret.SigEntity;

import java.util.HashMap;
import java.util.Map;

import app.util.AppContextHolder;
import okhttp3.Headers;

/**
 * Common headers and parameters of the app's own server requests. The client is identified by
 * its gid (the analytics id) and the app id 104; signed bodies carry sig, sig_time and
 * sig_version after the caller's parameters, signed over the URL path without its leading slash
 * and the parameter values.
 */
public class NetworkHeaderUtils {

    private static final String APP_ID = "104";

    /**
     * A new map on each call, so callers may add their own entries. The gid header is left out
     * while no gid is known yet.
     */
    public static Map<String, String> getAuthorizationHeaders() {
        Map<String, String> headers = new HashMap<>(4);
        String gid = StatisticsAgent.getAnalyticsId();
        if (!TextUtils.isEmpty(gid)) {
            headers.put("gid", gid);
        }
        return headers;
    }

    public static Map<String, String> buildUserHeaders(Context context) {
        return getAuthorizationHeaders();
    }

    public static Headers buildOkHttpHeaders() {
        return Headers.of(getAuthorizationHeaders());
    }

    /**
     * Adds gid to the URL's query, e.g. "https://a/b?soft_id=104" gives
     * "https://a/b?soft_id=104&gid=…". Without a gid the URL is returned as given.
     */
    public static String appendStatisticsIds(String url) {
        String gid = StatisticsAgent.getAnalyticsId();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(gid)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("gid", gid).build().toString();
    }

    /**
     * The form body for a POST to url: the params (null counts as none) and then the signature
     * fields, each pair URL-encoded and joined with "&".
     */
    public static String addSignatureParams(String url, Map<String, String> params) {
        Map<String, String> fields = params == null ? new HashMap<String, String>() : params;
        String path = Uri.parse(url).getEncodedPath();
        if (path == null) {
            path = "";
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        String[] values = fields.values().toArray(new String[0]);
        SigEntity sig = SigEntity.generatorSig(path, values, APP_ID, AppContextHolder.getContext());
        Uri.Builder body = new Uri.Builder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            body.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        body.appendQueryParameter("sig", sig.sig)
                .appendQueryParameter("sig_time", sig.sigTime)
                .appendQueryParameter("sig_version", sig.sigVersion);
        String query = body.build().getEncodedQuery();
        return query == null ? "" : query;
    }
}
