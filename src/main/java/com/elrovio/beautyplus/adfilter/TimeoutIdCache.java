/*
 * Stores a list of integer ids as Gson JSON and drops the whole list once it is too old. The reset
 * time is kept under TIME_OUT_KEY in the same preference group. load checks expiry before the
 * one-time base load, so expired ids are cleared before they could be read into memory.
 */
package com.elrovio.beautyplus.adfilter;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvozo.webview.utils.GsonUtils;

import java.util.List;

public class TimeoutIdCache extends FilterCache<Integer>{
    /**
     * 24 * 60 * 1000 = 1,440,000 ms, which is 24 minutes.
     */
    public static final long TIME_OUT_MILLIS = 24 * 60 * 1000L;

    public static final String TIME_OUT_KEY = "KEY_TIME_OUT_TIME";

    public TimeoutIdCache(String cacheName, String cacheKey) {
        super(cacheName, cacheKey);
    }

    @Override
    String serialize(List<Integer> items) {
        return new Gson().toJson(items, new TypeToken<List<Integer>>(){}.getType());
    }

    @Override
    public void load(Context context) {
        refreshIfExpired(context);
        super.load(context);
    }

    @Override
    List<Integer> deserialize(String idStr) {
        return GsonUtils.fromJson(idStr, new TypeToken<List<Integer>>(){}.getType());
    }

    // Clears the stored ids once the saved timestamp is older than the timeout.
    public void refreshIfExpired(Context context) {
        // With the default of 0, the first check always counts as expired, so it clears and
        // records the current time.
        long lastModifyTime = PreferenceCache.getLong2(context, cacheName, TIME_OUT_KEY, 0);
        if (System.currentTimeMillis() - lastModifyTime > TIME_OUT_MILLIS) {
            clear(context);
            // The time is written only on reset, so the window runs from the last clear, not from
            // the last added id.
            PreferenceCache.putLong3(context, cacheName, TIME_OUT_KEY, System.currentTimeMillis());
        }
    }

}
