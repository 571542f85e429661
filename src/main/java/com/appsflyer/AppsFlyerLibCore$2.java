/*
 * Records a deferred app link fetch result in the map from AppsFlyerLibCore.values(core): the
 * error on failure, otherwise link, target URL, nested promo code and elapsed time.
 */
package com.appsflyer;

import java.util.HashMap;
import java.util.Map;

final class AppsFlyerLibCore$2 implements AFFacebookDeferredDeeplink.AppLinkFetchEvents {
    private AppsFlyerLibCore core;
    private long startTime;

    AppsFlyerLibCore$2(AppsFlyerLibCore core, long startTime) {
        this.core = core;
        this.startTime = startTime;
    }

    @Override
    public final void onAppLinkFetchFailed(String filed) {
        AppsFlyerLibCore.values(this.core).put("error", filed);
    }

    @Override
    public final void onAppLinkFetchFinished(String al, String appId, String campaignId) {
        if (al != null) {
            AFLogger.afInfoLog(new StringBuilder("Facebook Deferred AppLink data received: ").append(String.valueOf(al)).toString());
            AppsFlyerLibCore.values(this.core).put("link", al);
            if (appId != null) {
                AppsFlyerLibCore.values(this.core).put("target_url", appId);
            }
            if (campaignId != null) {
                // The promo code ends up at extras.deeplink_context.promo_code.
                Map<String, Object> extras = new HashMap();
                Map<String, String> deeplink_context = new HashMap();
                deeplink_context.put("promo_code", campaignId);
                extras.put("deeplink_context", deeplink_context);
                AppsFlyerLibCore.values(this.core).put("extras", extras);
            }
        } else {
            // A null link is stored as an empty string.
            AppsFlyerLibCore.values(this.core).put("link", "");
        }
        // Elapsed milliseconds as a string, e.g. startTime 1000 and now 1450 give "450"; not
        // recorded when the fetch fails.
        AppsFlyerLibCore.values(this.core).put("ttr", String.valueOf(System.currentTimeMillis() - this.startTime));
    }
}
