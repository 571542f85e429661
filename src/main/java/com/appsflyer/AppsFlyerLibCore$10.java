/*
 * Merges parameters received through the x.a callback into the map given at construction, changing
 * that map in place, and reports it to DeepLinkCallbacks, or forwards the error string on failure.
 */
package com.appsflyer;

import com.appsflyer.deeplink.DeepLinkCallbacks;
import com.appsflyer.internal.x;

import java.util.Map;

final class AppsFlyerLibCore$10 implements x.a {
    private Map deepLinkParams;

    AppsFlyerLibCore$10(Map params) {
        this.deepLinkParams = params;
    }

    @Override
    public final void $$b(Map<String, String> params) {
        // Received values replace existing entries with the same key.
        for (String key : params.keySet()) {
            this.deepLinkParams.put(key, params.get(key));
        }
        DeepLinkCallbacks.onDeepLinkingSuccess(this.deepLinkParams);
    }

    @Override
    public final void valueOf(String error) {
        DeepLinkCallbacks.onDeepLinkingError(error);
    }
}
