/*
 * Keeps the singleton reward cache for filter and theme materials, loading and saving its reward
 * ids through the filter-theme setting in AppSettings. Unlike the AR cache it keeps no links, so
 * clearRewarded simply empties the unlocked list. It also holds an int index that setIndex writes
 * and getIndex reads; nothing else in the class uses it.
 */
package com.elrovio.material;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;

import app.prefs.AppSettings;
import app.util.AppContextHolder;

/**
 * @desc 激励模式缓存管理，激励素材等
 */
public class MaterialRewardCache extends BaseRewardCache {
    private static volatile MaterialRewardCache instance;
    private int index;

    private MaterialRewardCache() {
    }

    private MaterialRewardCache(boolean synchronous) {
        super(synchronous);
    }

    public static MaterialRewardCache getInstance() {
        AnrTracer.methodEnter(42222);
        MaterialRewardCache cache = getInstance(false);
        AnrTracer.methodExit(42222);
        return cache;
    }

    /**
     * Double-checked locking on the volatile field creates one instance. The synchronous flag only
     * matters on the first call, where true skips loading the saved ids.
     */
    public static MaterialRewardCache getInstance(boolean synchronous) {
        AnrTracer.methodEnter(42223);
        if (instance == null) {
            synchronized (MaterialRewardCache.class) {
                try {
                    if (instance == null) {
                        instance = new MaterialRewardCache(synchronous);
                    }
                } catch (Throwable e) {
                    AnrTracer.methodExit(42223);
                    throw e;
                }
            }
        }

        MaterialRewardCache cache = instance;
        AnrTracer.methodExit(42223);
        return cache;
    }

    @Override
    protected void onIdsUpdated(Context context, String rvIds) {
        AnrTracer.methodEnter(42227);
        AppSettings.setRewardedVideoFilterThemes(context, rvIds);
        AnrTracer.methodExit(42227);
    }

    @Override
    public void clearRewarded(Context context) {
        // Locks the same monitor as updateRewardIds, so a clear cannot interleave with a list
        // replacement.
        synchronized (this) {
            AnrTracer.methodEnter(42228);
            if (rewardedIds != null && !rewardedIds.isEmpty()) {
                rewardedIds.clear();
            }
            AnrTracer.methodExit(42228);
        }
    }

    @Override
    protected String loadRewardIds() {
        AnrTracer.methodEnter(42226);
        String ids = AppSettings.getRewardedVideoFilterThemes(AppContextHolder.getContext());
        AnrTracer.methodExit(42226);
        return ids;
    }

    public void setIndex(int index) {
        AnrTracer.methodEnter(42224);
        this.index = index;
        AnrTracer.methodExit(42224);
    }

    public int getIndex() {
        AnrTracer.methodEnter(42225);
        int current = this.index;
        AnrTracer.methodExit(42225);
        return current;
    }
}
