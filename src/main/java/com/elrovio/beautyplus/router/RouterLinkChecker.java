package com.elrovio.beautyplus.router;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells which in-app links lead to the subscription page: such a link is opened there (with the
 * link handed along) instead of going through DeepLinkRouter.
 */
public final class RouterLinkChecker {

    public static final RouterLinkChecker INSTANCE = new RouterLinkChecker();
    public static final RouterLinkChecker instance = INSTANCE;

    private final Set<String> subscriptionHosts = new HashSet<>();

    private RouterLinkChecker() {
    }

    public void init() {
        subscriptionHosts.add("p_subscription");
    }

    /**
     * True for a link whose host is a subscription host; an empty or unparsable link is not.
     */
    public boolean isRouterLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        String host = Uri.parse(link).getHost();
        return host != null && subscriptionHosts.contains(host);
    }

    /**
     * The entity to route: an entity built without its uri (for example after being passed
     * between pages) is parsed again from its link text, so host and parameters are set.
     */
    public RouterEntity resolveEntity(RouterEntity entity) {
        if (entity != null && entity.getHost() == null && !TextUtils.isEmpty(entity.getUriString())) {
            return new RouterEntity(entity.getUriString());
        }
        return entity;
    }
}
