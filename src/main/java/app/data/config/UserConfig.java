package app.data.config;

import app.prefs.AdConfig;
import app.prefs.SubscribePrefs;

/**
 * The user's subscription and ad state as the push filter reads it.
 */
public class UserConfig {

    public static boolean hasSubscription() {
        return SubscribePrefs.isSubscribed();
    }

    // ads reach a user who is not subscribed, or every user when the ad config contains subscribers
    public static boolean isAdPushEnabled() {
        return !hasSubscription() || AdConfig.isContainSubsUserAd();
    }
}
