/*
 * Gson model with public fields for cache_time, count and is_analytics, and no accessors.
 */
package com.elrovio.beautyplus.data;

import com.google.gson.annotations.SerializedName;

public class CacheConfig {

    @SerializedName("cache_time")
    public long cacheTime;
    @SerializedName("count")
    public int count;
    @SerializedName("is_analytics")
    public boolean analytics;
}
