/*
 * Keeps the singleton reward cache for AR materials. On top of the shared reward lists, it maps
 * each AR material id to the reward id that unlocked it, so several AR items can hang off one
 * reward. cacheArId adds a link and marks the reward id rewarded. removeArId unlinks every AR id
 * sharing that reward and unmarks it, and clearRewarded keeps the linked reward ids. For users
 * whose subscription is valid and who are old subscribers, the map is loaded from and saved to
 * ArMaterialConfig and is never unlinked.
 */
package com.elrovio.material;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.elrovio.camera.beauty.ArAnalyAgent;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.prefs.AppSettings;
import app.prefs.ArMaterialConfig;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;

public class ArRewardCache extends BaseRewardCache {
    private static volatile ArRewardCache instance;

    //记录ar素材id和所属rv素材id的对应关系
    private SparseArray<String> arIdCache;

    private ArRewardCache() {
    }

    private ArRewardCache(boolean synchronous) {
        super(synchronous);
    }

    public static ArRewardCache getInstance() {
        AnrTracer.methodEnter(23741);
        ArRewardCache cache = getInstance(false);
        AnrTracer.methodExit(23741);
        return cache;
    }

    /**
     * Double-checked locking on the volatile field builds the instance once. The synchronous flag
     * only counts on that first call and is ignored afterwards. The catch only pairs the tracer
     * exit with the rethrow.
     */
    public static ArRewardCache getInstance(boolean synchronous) {
        AnrTracer.methodEnter(23742);
        if (instance == null) {
            synchronized (ArRewardCache.class) {
                try {
                    if (instance == null) {
                        instance = new ArRewardCache(synchronous);
                    }
                } catch (Throwable e) {
                    AnrTracer.methodExit(23742);
                    throw e;
                }
            }
        }

        ArRewardCache cache = instance;
        AnrTracer.methodExit(23742);
        return cache;
    }

    @Override
    protected void onIdsUpdated(Context context, String rvIds) {
        AnrTracer.methodEnter(23747);
        AppSettings.setRewardedVideoArs(context, rvIds);
        AnrTracer.methodExit(23747);
    }

    @Override
    public void clearRewarded(Context context) {
        AnrTracer.methodEnter(23748);
        // Reward ids linked to AR items are put back after the wipe, so with {345→"12"} a clear
        // leaves ["12"]. If rewardedIds is already empty, nothing is re-added.
        if (!rewardedIds.isEmpty()) {
            rewardedIds.clear();

            if (arIdCache != null && arIdCache.size() != 0) {
                for (int i = 0; i < arIdCache.size(); i++) {
                    rewardedIds.add(arIdCache.valueAt(i));
                }
            }
        }
        ArAnalyAgent.clearCache();
        AnrTracer.methodExit(23748);
    }

    @Override
    protected String loadRewardIds() {
        AnrTracer.methodEnter(23746);
        String ids = AppSettings.getRewardedVideoArs(AppContextHolder.getContext());
        AnrTracer.methodExit(23746);
        return ids;
    }

    @Override
    public boolean isRewardedId(String rvIdValue) {
        AnrTracer.methodEnter(23743);
        // For subscribers, the saved links are loaded once and each linked reward id is marked
        // rewarded before the lookup. A null result leaves arIdCache null, so the load is tried
        // again on the next call.
        if (SubscribePrefs.isSubscriptionValid() && SubscribePrefs.isOldSubscribeUser()) {
            if (arIdCache == null) {
                SparseArray<String> unlockedArs = ArMaterialConfig.getUnlockSpecialArs();
                arIdCache = unlockedArs;
                if (unlockedArs != null && arIdCache.size() > 0) {
                    for (int i = 0; i < arIdCache.size(); i++) {
                        super.cacheMaterialId(arIdCache.valueAt(i));
                    }
                }
            }
        }

        boolean rewarded = super.isRewardedId(rvIdValue);
        AnrTracer.methodExit(23743);
        return rewarded;
    }

    public void cacheArId(int rvId, int arId) {
        boolean isSubscribe = false;
        AnrTracer.methodEnter(23744);
        String rvIdStr = String.valueOf(rvId);
        SparseArray<String> unlockedArs;

        boolean subscriptionValid = SubscribePrefs.isSubscriptionValid();
        boolean oldSubscribeUser = SubscribePrefs.isOldSubscribeUser();
        if (subscriptionValid && oldSubscribeUser) {
            isSubscribe = true;
        }

        // An existing map is reused whatever the subscription state; only a fresh one is seeded
        // from the saved links.
        if (arIdCache == null) {
            if (isSubscribe) {
                unlockedArs = ArMaterialConfig.getUnlockSpecialArs();
            } else {
                unlockedArs = new SparseArray<>();
            }

            arIdCache = unlockedArs;
        }

        // Example: cacheArId(12, 345) maps 345 to "12" and marks "12" rewarded.
        arIdCache.put(arId, rvIdStr);
        if (isSubscribe) {
            ArMaterialConfig.setUnlockSpecialArs(arIdCache);
        }

        super.cacheMaterialId(rvIdStr);
        AnrTracer.methodExit(23744);
    }

    public void removeArId(int arId) {
        AnrTracer.methodEnter(23745);
        // 仅非订阅用户移除对应关系
        if (!SubscribePrefs.isSubscriptionValid() || !SubscribePrefs.isOldSubscribeUser()) {
            if (arIdCache != null && arIdCache.size() != 0) {
                String removeRvId = arIdCache.get(arId, null);
                if (!TextUtils.isEmpty(removeRvId)) {
                    // removeAt shifts later entries, so the scan restarts until no entry holds the
                    // id. With {10→"5", 11→"5", 12→"7"}, removeArId(10) removes 10 and 11, keeps
                    // 12, then unmarks "5".
                    while (true) {
                        int index = indexOfRvId(removeRvId);
                        if (index < 0) {
                            break;
                        }
                        arIdCache.removeAt(index);
                    }

                    super.removeRewardedId(String.valueOf(removeRvId));
                }
            }
        }
        ArAnalyAgent.clearCache();
        AnrTracer.methodExit(23745);
    }

    /**
     * Returns the index of the first entry whose value equals rvId, or -1. Callers must ensure
     * arIdCache is not null.
     */
    private int indexOfRvId(String rvId) {
        for (int i = 0; i < arIdCache.size(); i++) {
            if (rvId.equals(arIdCache.valueAt(i))) {
                return i;
            }
        }
        return -1;
    }
}
