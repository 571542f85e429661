package com.sdk.imp.base;

import android.net.Uri;
import android.text.TextUtils;

/**
 * What a click url asks for, by its form: the app store, the device's browser (its "url"
 * parameter), a deep link with a fallback (its "primaryUrl" parameter), or a link that carries the
 * deep link in its "link" parameter.
 */
public enum UrlAction {
    OPEN_APP_MARKET {
        @Override
        public boolean shouldTryHandlingUrl(Uri uri) {
            String host = uri.getHost();
            return "market".equalsIgnoreCase(uri.getScheme())
                    || "play.google.com".equalsIgnoreCase(host)
                    || "market.android.com".equalsIgnoreCase(host);
        }
    },
    OPEN_NATIVE_BROWSER {
        @Override
        public boolean shouldTryHandlingUrl(Uri uri) {
            return "nativebrowser".equalsIgnoreCase(uri.getScheme()) && hasQuery(uri, "url");
        }
    },
    FOLLOW_DEEP_LINK_WITH_FALLBACK {
        @Override
        public boolean shouldTryHandlingUrl(Uri uri) {
            return "deeplink+".equalsIgnoreCase(uri.getScheme()) && hasQuery(uri, "primaryUrl");
        }
    },
    US_DEEP_LINK {
        @Override
        public boolean shouldTryHandlingUrl(Uri uri) {
            return hasQuery(uri, "link");
        }
    };

    public abstract boolean shouldTryHandlingUrl(Uri uri);

    private static boolean hasQuery(Uri uri, String name) {
        return uri.isHierarchical() && !TextUtils.isEmpty(uri.getQueryParameter(name));
    }
}
