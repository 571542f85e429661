/*
 * Shared base for reward caches. rvIds lists the material ids that a reward can unlock, parsed
 * from a comma-separated string that subclasses load and save. rewardedIds holds the ids unlocked
 * so far, in memory only. updateRewardIds replaces the eligible list and hands the raw string to
 * onIdsUpdated. The int overloads convert to strings and defer to the string versions.
 */
package com.elrovio.material;

import android.content.Context;
import android.text.TextUtils;

import com.renvozo.hwbusinesskit.core.utils.TestLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc 激励模式缓存管理，激励素材模型等
 */
public abstract class BaseRewardCache {
    protected List<String> rvIds;
    protected List<String> rewardedIds;

    protected BaseRewardCache() {
        this(false);
    }

    /**
     * Calls the abstract loadRewardIds during construction, before subclass fields are set, so
     * overrides must not rely on instance state. With synchronous true nothing is loaded, and
     * rvIds stays null until updateRewardIds. "5,7" becomes ["5","7"]; parts are not trimmed.
     */
    protected BaseRewardCache(boolean synchronous) {
        if (!synchronous && rvIds == null) {
            rvIds = new ArrayList<>();
            String ids = loadRewardIds();
            if (!TextUtils.isEmpty(ids)) {
                rvIds.addAll(Arrays.asList(ids.split(",")));
            }
            TestLog.log("从缓存中读取的奖励材料号：" + ids);
        }
        rewardedIds = new ArrayList<>();
    }

    protected abstract String loadRewardIds();

    public void updateRewardIds(Context context, String ids) {
        synchronized (this) {
            TestLog.log("更新奖励材料号：" + ids);
            if (rvIds == null) {
                rvIds = new ArrayList<>();
            }
            rvIds.clear();

            if (!TextUtils.isEmpty(ids)) {
                rvIds.addAll(Arrays.asList(ids.split(",")));
            }

            onIdsUpdated(context, ids);
        }
    }

    protected abstract void onIdsUpdated(Context context, String ids);

    public abstract void clearRewarded(Context context);

    public boolean isRvId(int rvId) {
        return isRvIdValue(String.valueOf(rvId));
    }

    public boolean isRvIdValue(String rvId) {
        TestLog.log("mRVIds = " + rvIds);
        // Returns false while rvIds is null, as in a cache built with synchronous true before any
        // update.
        return rvIds != null && !rvIds.isEmpty() && rvIds.contains(rvId);
    }

    public boolean isRewarded(int rvId) {
        return isRewardedId(String.valueOf(rvId));
    }

    public boolean isRewardedId(String rvIdValue) {
        TestLog.log("判断是否已奖励：" + rvIdValue);
        TestLog.log("mRewardedIds = " + rewardedIds);
        if (rewardedIds == null) {
            rewardedIds = new ArrayList<>();
            return false;
        }
        return rewardedIds.contains(rvIdValue);
    }

    public void cacheMaterial(int rvId) {
        cacheMaterialId(String.valueOf(rvId));
    }

    public void cacheMaterialId(String rvIdValue) {
        TestLog.log("缓存材料号：" + rvIdValue);
        if (rewardedIds == null) {
            rewardedIds = new ArrayList<>();
        }
        // Keeps rewardedIds free of duplicates from this path.
        if (!rewardedIds.contains(rvIdValue)) {
            rewardedIds.add(rvIdValue);
        }
        TestLog.log("mRewardedIds = " + rewardedIds);
    }

    public void removeRewarded(int rvId) {
        removeRewardedId(String.valueOf(rvId));
    }

    public void removeRewardedId(String rvIdValue) {
        if (rewardedIds == null) {
            rewardedIds = new ArrayList<>();
            return;
        }
        rewardedIds.remove(rvIdValue);
    }


}
