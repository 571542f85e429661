/*
 * Library-group analytics surface for setting channel, user, location, extras and other
 * attributes, for recording events immediately or delayed and custom records, and for removing
 * keys or clearing trace info.
 */
package com.renvozo.library.analytics.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.CustomEvent;
import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.sdk.db.CacheRecord;

import java.util.HashMap;

/**
 * RestrictTo with LIBRARY_GROUP makes lint report any use from outside the library's own artifact
 * group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface AnalyticsApi {

    /**
     * Kept for existing callers; AB codes are now set through the AB SDK.
     */
    @Deprecated
    void setAbCodes(String abCodes);

    void setChannel(String channel);

    void setUserId(String userId);

    void setLocation(double longitude, double latitude);

    void setExtras(HashMap<String, String> extras);

    void setAds(String ads);

    void setPackageDigits(String digits);

    void recordEvent(String eventId, IntentRule.IntentExtra... extras);

    void recordEventDelayed(String eventId, IntentRule.IntentExtra... extras);

    void recordCustom(@NonNull String flag, @NonNull String category, String value, boolean immediate, int duration);

    void setConfig(CustomEvent customEvent);

    void setDeviceInfo(CacheRecord cacheRecord);

    int removeKeys(@NonNull String... keys);

    void deleteKeys(String[] keys);

    int clearAllTraceInfo();
}
