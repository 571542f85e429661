package com.elrovio.util.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Commits pending cached values of a {@link PreferenceCache} on its commit thread.
 */
class CacheHandler extends Handler {

    /**
     * The owning cache whose pending values this handler commits.
     */
    private final PreferenceCache owner;


    CacheHandler(PreferenceCache owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only messages whose obj is a String key are handled. Anything else is ignored.
        if (msg == null || !(msg.obj instanceof String)) {
            return;
        }
        String key = (String) msg.obj;

        // These case numbers are the TYPE_* constants of PreferenceCache, for int, float, long,
        // string and boolean in that order. Any other what value is ignored.
        switch (msg.what) {

            case 1:
                PreferenceCache.getIntCache(owner).commitPending(key);
                break;
            case 2:
                PreferenceCache.getFloatCache(owner).commitPending(key);
                break;
            case 3:
                PreferenceCache.getLongCache(owner).commitPending(key);
                break;
            case 4:
                PreferenceCache.getStringCache(owner).commitPending(key);
                break;
            case 5:
                PreferenceCache.getBooleanCache(owner).commitPending(key);
                break;

        }


    }
}
