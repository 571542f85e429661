/*
 * Keeps the subscription state in one preference store reached through a lazily created singleton.
 * Methods that take a Context build it from that context's application context, and the rest go
 * through prefs() and AppContextHolder; once it exists, both routes reach the same instance.
 * Whether a subscription is valid is worked out by comparing the stored expiry with the clock, not
 * stored as a flag. Four of the getters read the one SUB_SWITCH value, and a stored test value
 * replaces the default new-user discount window.
 */
package app.prefs;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;

import org.json.JSONObject;

import java.util.HashMap;

import app.util.AppContextHolder;

/**
 * Subscription state kept in the SUBSCRIBE_CONFIG preference store: the expiry time of the
 * current subscription, the product bought, and the switches the remote config sets.
 */
public class SubscribePrefs extends PreferenceCache {

    private static final String PREF_NAME = "SUBSCRIBE_CONFIG";
    private static final String KEY_SUB_EXPIRY_TIME = "SUB_EXPIRY_TIME";
    private static final String KEY_SUB_SWITCH = "SUB_SWITCH";
    private static final String KEY_FEST_DISCOUNT_SWITCH = "FEST_DISCOUNT_SWITCH";
    private static final String KEY_SUBSCRIBE_PRODUCT_ID = "SUBSCRIBE_PRODUCT_ID";
    private static final String KEY_PURCHASE_TOKEN = "PURCHASE_TOKEN";
    private static final String KEY_YEARLY_FREE_TRIAL_PERIOD = "YEARLY_FREE_TRIAL_PERIOD";
    private static final String KEY_LIMITED_TIME_OFFER_START_TIME = "LIMITED_TIME_OFFER_START_TIME";
    private static final String KEY_REMOLD_SUB = "REMOLD_SUB";
    private static final String KEY_SHOW_HOME_SUBS_ENTER = "SHOW_HOME_SUBS_ENTER";
    private static final String KEY_CHANNEL = "SUBSCRIBE_CHANNEL";
    private static final String KEY_CHANNEL_TIME = "SUBSCRIBE_CHANNEL_TIME";
    private static final String KEY_PRE_RELEASE_SUBS_CONFIG = "PRE_RELEASE_SUBS_CONFIG";
    private static final String KEY_PROXY_OPEN = "TEST_SUB_PROXY_OPEN";
    private static final String KEY_FAKE_OPEN = "TEST_SUB_FAKE_OPEN";
    private static final String KEY_TEST_INPUT_VALUE = "TEST_SUB_INPUT_VALUE";
    /**
     * The new-user discount window when no test value is set: 72 hours.
     */
    private static final long DEFAULT_NEW_USER_DISCOUNT_TIME = 72 * 60 * 60 * 1000L;

    private static SubscribePrefs instance;

    private SubscribePrefs(Context context, String name) {
        super(context, name);
    }

    /**
     * Synchronized so that two threads asking first cannot create two stores. Only the first
     * caller's context is used; contexts passed in later calls are ignored once the instance
     * exists.
     */
    private static synchronized SubscribePrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SubscribePrefs(context.getApplicationContext(), PREF_NAME);
        }
        return instance;
    }

    /**
     * Lets the methods without a Context parameter reach the same singleton, using
     * AppContextHolder's context only if nothing has created the instance yet.
     */
    private static SubscribePrefs prefs() {
        return getInstance(AppContextHolder.getAppContext());
    }

    // expiry: -1 or any past time means no valid subscription

    public static void setSubExpiryTime(Context context, long expiryTimeMs) {
        // The expiry is an absolute time in epoch milliseconds, because the readers compare it
        // directly with System.currentTimeMillis().
        getInstance(context).putLong2(KEY_SUB_EXPIRY_TIME, expiryTimeMs);
    }

    public static boolean isSubscriptionValid() {
        // The comparison is strict: with expiry 1000, the subscription is valid at 999 and not at
        // 1000. An unset expiry reads as -1, which is never later than the current time.
        return prefs().getLong3(KEY_SUB_EXPIRY_TIME, -1) > System.currentTimeMillis();
    }

    public static boolean isSubscribed() {
        return isSubscriptionValid();
    }

    /**
     * 1 while the subscription is valid, else 0.
     */
    public static int getSubscribeState() {
        return isSubscriptionValid() ? 1 : 0;
    }

    /**
     * True once any subscription was recorded, valid or expired.
     */
    public static boolean isUserHisSubs() {
        // Unlike isSubscriptionValid, this ignores the clock, so any positive expiry counts, even
        // one long past. The unset default of -1, or an explicit 0, means none was ever recorded.
        return prefs().getLong3(KEY_SUB_EXPIRY_TIME, -1) > 0;
    }

    // the subscription switch from the remote config

    public static void setSubSwitch(Context context, boolean on) {
        getInstance(context).putBoolean2(KEY_SUB_SWITCH, on);
    }

    /**
     * isFeatureEnabled, isBillingAvailable, isRegionSupported and isVipOrSubscribed all read
     * SUB_SWITCH with default false, so one setSubSwitch call changes all four answers.
     */
    public static boolean isFeatureEnabled() {
        return prefs().getBoolean3(KEY_SUB_SWITCH, false);
    }

    public static boolean isBillingAvailable() {
        return isFeatureEnabled();
    }

    public static boolean isRegionSupported(Context context) {
        return getInstance(context).getBoolean3(KEY_SUB_SWITCH, false);
    }

    public static boolean isVipOrSubscribed(Context context) {
        return getInstance(context).getBoolean3(KEY_SUB_SWITCH, false);
    }

    public static void setFestDiscountSwitch(boolean on) {
        prefs().putBoolean2(KEY_FEST_DISCOUNT_SWITCH, on);
    }

    public static boolean isFestDiscountActive() {
        return prefs().getBoolean3(KEY_FEST_DISCOUNT_SWITCH, false);
    }

    // the purchase

    public static void setSubscribeProductId(String productId) {
        prefs().putString2(KEY_SUBSCRIBE_PRODUCT_ID, productId);
    }

    public static String getSubscribeProductId() {
        return prefs().getString3(KEY_SUBSCRIBE_PRODUCT_ID, "");
    }

    public static void setPurchaseToken(String token) {
        prefs().putString2(KEY_PURCHASE_TOKEN, token);
    }

    public static void setYearlyFreeTrialPeriod(int days) {
        prefs().putInt2(KEY_YEARLY_FREE_TRIAL_PERIOD, days);
    }

    public static int getYearlyFreeTrialPeriod() {
        return prefs().getInt3(KEY_YEARLY_FREE_TRIAL_PERIOD, 0);
    }

    public static void setLimitedTimeOfferStartTime(Context context, long startTime) {
        getInstance(context).putLong2(KEY_LIMITED_TIME_OFFER_START_TIME, startTime);
    }

    public static long getLimitedTimeOfferStartTime(Context context) {
        // -1 means no start time has been stored.
        return getInstance(context).getLong3(KEY_LIMITED_TIME_OFFER_START_TIME, -1);
    }

    /**
     * -1 until set; then 1 if the user was subscribed when it was set, else 0.
     */
    public static void setRemoldSub(Context context, int value) {
        getInstance(context).putInt2(KEY_REMOLD_SUB, value);
    }

    public static int getRemoldSub(Context context) {
        return getInstance(context).getInt3(KEY_REMOLD_SUB, -1);
    }

    public static boolean isOldSubscribeUser() {
        // Only a stored 1 counts here; both the unset -1 and 0 give false.
        return prefs().getInt3(KEY_REMOLD_SUB, -1) == 1;
    }

    public static void setShowHomeSubsEnter(boolean show) {
        prefs().putBoolean2(KEY_SHOW_HOME_SUBS_ENTER, show);
    }

    /**
     * Keeps the attribution channel (as JSON) and when it was recorded.
     */
    public static void recordChannel(HashMap<String, String> channel, long time) {
        // A null map is stored as an empty string, and any other map as JSON text; for example, a
        // map holding "media" to "x" becomes {"media":"x"}. The channel is written before its
        // time, in two separate writes.
        prefs().putString2(KEY_CHANNEL, channel == null ? "" : new JSONObject(channel).toString());
        prefs().putLong2(KEY_CHANNEL_TIME, time);
    }

    public static String getPreReleaseSubsConfig() {
        return prefs().getString3(KEY_PRE_RELEASE_SUBS_CONFIG, "");
    }

    // test switches

    public static void setProxyOpen(boolean open) {
        prefs().putBoolean2(KEY_PROXY_OPEN, open);
    }

    public static boolean isProxyOpen() {
        return prefs().getBoolean3(KEY_PROXY_OPEN, false);
    }

    public static void setFakeOpen(boolean open) {
        prefs().putBoolean2(KEY_FAKE_OPEN, open);
    }

    public static boolean isFakeOpen() {
        return prefs().getBoolean3(KEY_FAKE_OPEN, false);
    }

    public static void setTestInputValue(long value) {
        prefs().putLong2(KEY_TEST_INPUT_VALUE, value);
    }

    public static long getTestInputValue() {
        return prefs().getLong3(KEY_TEST_INPUT_VALUE, 0);
    }

    /**
     * The test value when one is set, else 72 hours.
     */
    public static long getNewUserDiscountTime() {
        long value = getTestInputValue();
        // A test value of 60000 gives 60000 ms. The default 0, or any negative value, falls back
        // to 72 * 60 * 60 * 1000 = 259,200,000 ms.
        return value > 0 ? value : DEFAULT_NEW_USER_DISCOUNT_TIME;
    }
}
