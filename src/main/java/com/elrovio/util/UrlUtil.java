package com.elrovio.util;

import java.util.Map;

/**
 * Helpers for the urls and the authorization the app's requests and web pages use.
 */
public class UrlUtil {

    private static final String KEY_AUTHORIZATION = "Authorization";

    /**
     * The url as a request can take it: without the blanks around it.
     */
    public static String normalizeUrl(String url) {
        return url == null ? null : url.trim();
    }

    /**
     * The authorization value of the common request headers, or null when there is none.
     */
    public static String getAuthorization() {
        Map<String, String> headers = NetworkHeaderUtils.getAuthorizationHeaders();
        return headers == null ? null : headers.get(KEY_AUTHORIZATION);
    }
}
