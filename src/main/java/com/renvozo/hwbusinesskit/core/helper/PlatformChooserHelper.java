/*
 * Chooses which ad platform of an ad slot to request next, and keeps two persisted counters for
 * each slot and platform position in the preferences config: the remaining rotation count and the
 * count of ads already shown. A caller asks chooseAdPlatform for a position or a ready ad manager.
 * It then reports the outcome through recordAdShowed, recordAdLoadFailed or recordAdHasShowTimes,
 * which move those counters and so steer the next choice. Before each choice the slot's platform
 * list is compared with the last known version, and a changed list resets both counters. Public
 * methods that touch the counters or the manager cache, except resetAdShowTimesBefore and
 * resetIfDayChanged, are synchronized on this instance.
 */
package com.renvozo.hwbusinesskit.core.helper;

import android.text.TextUtils;

import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Business;
import com.renvozo.hwbusinesskit.core.bean.Platform;
import com.renvozo.hwbusinesskit.core.config.HWBusinessSPConfig;
import com.renvozo.hwbusinesskit.core.config.StartUpAdvertConfig;
import com.renvozo.hwbusinesskit.core.listener.OnVideoLifecycleListener;
import com.renvozo.hwbusinesskit.core.manager.AdManagerFactory;
import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlatformChooserHelper {

    // key：广告位id + 平台顺序（比如第二个平台就是1）， value：平台剩余的轮播次数，-1 表示加载失败；
    private static final String KEY_PLATFORM_SHOW_TIMES = "KEY_PLATFORM_SHOW_TIMES";

    // key：广告位id + 平台顺序， value：平台已展示的次数。
    private static final String KEY_HAS_SHOW_TIMES = "KEY_HAS_SHOW_TIMES";

    /**
     * Stored as a remaining count to mark a platform whose load failed; the choosers only take
     * counts above 0, so the platform is skipped until its count is refilled.
     */
    private static final int LOAD_FAILED_RECORD = -1;

    //存储各平台的轮播次数和已展示次数
    private HWBusinessSPConfig mSpConfig;
    //管理所有的 广告管理器
    private Map<String, BaseAdManager> mAdManagers = new HashMap<>();
    /**
     * Handed to every ad manager created here through init.
     */
    private MTHWBusinessConfig mSdkConfig;
    /**
     * Last seen version of each slot, keyed by slot id; updatePlatformShowInfo compares against it
     * before falling back to mOldData.
     */
    private Map<String, AdSlot> mRecordAdSlots = new HashMap<>();

    /**
     * Previous Business data; updatePlatformShowInfo looks slots up here when mRecordAdSlots has
     * no entry for them.
     */
    private Business mOldData;
    private Business mNewData;

    /**
     * mNewData stays null until the first updateData call.
     */
    public PlatformChooserHelper(HWBusinessSPConfig spConfig, MTHWBusinessConfig sdkConfig, Business oldData) {
        this.mSpConfig = spConfig;
        this.mSdkConfig = sdkConfig;
        this.mOldData = oldData;
    }


    /**
     * 更换数据
     *
     * @param data 新的广告 {@link Business}
     */
    public synchronized void updateData(Business data) {
        // The first update only fills mNewData and keeps the constructor's data as old; each later
        // update moves the current new data into mOldData.
        if (mNewData == null) {
            mNewData = data;
        } else {
            mOldData = mNewData;
            mNewData = data;
        }
    }

    /**
     * 选择一个平台进行广告加载。
     *
     * @return 相应平台出现的位置。
     * @throws Exception 没有找到下一个轮播平台或者广告位id 为空
     */
    private int choosePlatformOrder(AdSlot adSlot) throws Exception {
        if (adSlot == null || TextUtils.isEmpty(adSlot.getAd_slot_id())) {
            throw new Exception();
        }
        // Must run before platforms are read: if the slot's platforms differ from the cached or
        // old version, both counters of every position are reset, which changes what the choosers
        // below see.
        updatePlatformShowInfo(adSlot);

        final ArrayList<Platform> platforms = adSlot.getPlatforms();
        if (platforms == null || platforms.isEmpty()) {
            throw new Exception();
        }
        int order;
        // Waterfall slots ignore the per-platform maximum and take the first position with a
        // remaining count; other slots also respect getMaxShowTimes.
        if (adSlot.isAd_waterfall()) {
            order = getWaterfallPlatformOrder(adSlot, platforms);
        } else {
            order = getNormalPlatformOrder(adSlot, platforms);
        }
        return order;
    }


    /**
     * 记录广告已加载成功即展示成功
     *
     * @param adSlot        广告位
     * @param platformOrder 平台所在广告位的次序
     */
    public synchronized void recordAdShowed(AdSlot adSlot, int platformOrder) {
        if (adSlot != null) {
            int adShowTimes = getAdShowTimes(adSlot, platformOrder);
            int leftAdShowTimes = adShowTimes - 1;
            // A remaining count of 0 or less, including the -1 failure mark, triggers
            // resetAdShowTimes, which refills all positions only when none of them can still be
            // shown.
            if (leftAdShowTimes < 0) {
                resetAdShowTimes(adSlot);
            }
            // Re-reads the count because the reset may have changed it, e.g. remaining 0 with
            // every platform used up is refilled to a show_times of 3 and stored as 2; without a
            // refill, 0 is stored as -1, the value LOAD_FAILED_RECORD also uses.
            setAdShowTimes(adSlot, platformOrder, getAdShowTimes(adSlot, platformOrder) - 1);
            // The shown count grows by one on every call, and the maximum checks compare it
            // against getMaxShowTimes.
            setAdHasShowTimes(adSlot, platformOrder, getAdHasShowTimes(adSlot, platformOrder) + 1);
            logPlatformInfo(adSlot);
        }
    }

    /**
     * 记录广告加载失败。
     *
     * @param adSlot        广告位
     * @param platformOrder 平台所在广告位的次序
     */
    public synchronized void recordAdLoadFailed(AdSlot adSlot, int platformOrder) {
        TestLog.log("记录加载失败");
        if (adSlot != null) {
            // Overwrites only the remaining count; the shown count stays, so a platform's maximum
            // still applies after a refill.
            setAdShowTimes(adSlot, platformOrder, LOAD_FAILED_RECORD);
            logPlatformInfo(adSlot);
        }
    }

    /**
     * 将平台的已展示次数加一。
     *
     * @param adSlot        数据
     * @param platformOrder 平台的次序
     */
    public synchronized void recordAdHasShowTimes(AdSlot adSlot, int platformOrder) {
        // Raises only the shown count and leaves the remaining count, so this affects the maximum
        // checks but not the rotation.
        if (adSlot != null) {
            int adHasShowTimes = getAdHasShowTimes(adSlot, platformOrder);
            adHasShowTimes++;
            setAdHasShowTimes(adSlot, platformOrder, adHasShowTimes);
            logPlatformInfo(adSlot);
        }
    }

    /**
     * 选择广告位下一个轮播平台的次序
     *
     * @param adSlot 广告位
     * @return 平台所在广告位的次序
     * @throws Exception 广告位无效、没有平台信息或者没有找到下一个轮播平台
     */
    public synchronized int chooseAdPlatform(AdSlot adSlot) throws Exception {
        // These checks repeat those in choosePlatformOrder so the missing-platforms case gets its
        // own log line; every failure reaches the caller as a new plain Exception without the
        // cause.
        if (adSlot == null || TextUtils.isEmpty(adSlot.getAd_slot_id())) {
            throw new Exception();
        }
        final ArrayList<Platform> platforms = adSlot.getPlatforms();
        if (platforms == null || platforms.isEmpty()) {
            TestLog.log("异常，该广告位不包含广告平台信息：" + adSlot.getAd_slot_id());
            throw new Exception();
        }
        try {
            return choosePlatformOrder(adSlot);
        } catch (Exception e) {
            TestLog.log("异常，该广告位未找到下一个轮播平台：" + adSlot.getAd_slot_id());
            throw new Exception();
        }
    }

    /**
     * 更换当前轮播的平台对象
     *
     * @param adSlot         广告位
     * @param adManagerListener         广告管理器监听器
     * @param onVideoLifecycleListener  视频生命周期回调
     * @return 平台对象
     */
    public synchronized BaseAdManager chooseAdPlatform(AdSlot adSlot, BaseAdManager.AdManagerListener adManagerListener, OnVideoLifecycleListener onVideoLifecycleListener) {
        if (adSlot == null || TextUtils.isEmpty(adSlot.getAd_slot_id())) {
            return null;
        }
        // A manager cached for this slot id is reused without consulting the counters, and only
        // non-null listeners replace the ones it already has.
        BaseAdManager platform = getAdManager(adSlot.getAd_slot_id());
        if (platform == null) {
            final ArrayList<Platform> platforms = adSlot.getPlatforms();
            if (platforms != null && !platforms.isEmpty()) {
                int order;
                try {
                    // Choosing can also reset the slot's counters through updatePlatformShowInfo.
                    order = choosePlatformOrder(adSlot);
                } catch (Exception e) {
                    TestLog.log("异常，该广告位未找到下一个轮播平台：" + adSlot.getAd_slot_id());
                    return null;
                }

                // A position outside the list yields null and the same log as a failed choice.
                Platform platformObj = platforms.size() > order ? platforms.get(order) : null;
                if (platformObj == null) {
                    TestLog.log("异常，该广告位未找到下一个轮播平台：" + adSlot.getAd_slot_id());
                    return null;
                }
                // The new manager is cached only when a listener is given (see createAdManager),
                // so later calls reuse it only in that case.
                platform = createAdManager(adSlot, platformObj.getPlatform(), platformObj.getType(), order, adManagerListener);
                if (platform != null && onVideoLifecycleListener != null) {
                    platform.setVideoLifecycleListener(onVideoLifecycleListener);
                }
            } else {
                TestLog.log("异常，该广告位不包含广告平台信息：" + adSlot.getAd_slot_id());
                return null;
            }
        } else {
            if (adManagerListener != null) {
                platform.setAdManagerListener(adManagerListener);
            }
            if (onVideoLifecycleListener != null) {
                platform.setVideoLifecycleListener(onVideoLifecycleListener);
            }
        }
        return platform;
    }

    /**
     * 根据平台信息创建广告管理器
     *
     * @return {@link BaseAdManager} 核心类，具体广告的加载逻辑在这里面
     */
    private BaseAdManager createAdManager(AdSlot adSlot, String platformName, String type, int platformOrder, BaseAdManager.AdManagerListener listener) {
        if (adSlot == null || TextUtils.isEmpty(adSlot.getAd_slot_id()) || TextUtils.isEmpty(platformName)) {
            return null;
        }
        // When the factory returns null, nothing is initialized or cached and null goes back to
        // the caller.
        BaseAdManager result = AdManagerFactory.createAdManager(platformName, type);
        if (result != null) {
            result.init(adSlot, platformOrder, mSdkConfig);
            result.setAdManagerListener(listener);
            // Managers created without a listener are returned but not cached, so getAdManager
            // will not find them.
            if (listener != null) {
                mAdManagers.put(adSlot.getAd_slot_id(), result);
            }
        }
        return result;
    }

    /**
     * 所有平台的次数都用完时，重置广告的轮播次数
     *
     * @param adSlot 广告数据
     * @return 是否已经全部平台展示次数达到最大值。
     */
    private boolean resetAdShowTimes(AdSlot adSlot) {
        // A position still counts as usable when its remaining count is above 0 and it either has
        // no maximum (0 or less) or has shown fewer ads than that maximum; one usable position
        // prevents the reset.
        boolean allUsedUp = true;
        final ArrayList<Platform> platforms = adSlot.getPlatforms();
        for (int i = 0; i < platforms.size(); i++) {
            //如果剩余展示的次数大于0，并且已展示次数小于最大值，说明没有用完总次数。
            if (getAdShowTimes(adSlot, i) > 0) {
                int maxShowTimes = platforms.get(i).getMaxShowTimes();
                //平台最大次数小于等于0，则表示不限次数。
                if (maxShowTimes <= 0 || getAdHasShowTimes(adSlot, i) < maxShowTimes) {
                    allUsedUp = false;
                    break;
                }
            }
        }
        if (allUsedUp) {
            // Only remaining counts are refilled; shown counts are cleared in
            // updatePlatformShowInfo and resetIfDayChanged, so platforms at their maximum stay
            // there.
            for (int i = 0; i < platforms.size(); i++) {
                setAdShowTimes(adSlot, i, platforms.get(i).getShow_times());
            }
            return true;
        }
        return false;
    }

    /**
     * 查找下一个轮播单位
     *
     * @param adSlot    广告位
     * @param platforms 平台数据
     * @return 最后选择中的平台的次序
     * @throws Exception 没有找到下一个轮播
     */
    private int getNormalPlatformOrder(AdSlot adSlot, ArrayList<Platform> platforms) throws Exception {
        // First pass: checks whether any position is usable under the same rule as
        // resetAdShowTimes; if none is, every remaining count is refilled from show_times before
        // the second pass.
        boolean totalFailed = true;
        for (int i = 0; i < platforms.size(); i++) {
            int adShowTimes = getAdShowTimes(adSlot, i);
            if (adShowTimes > 0) {
                //当平台的配额大于0，那就检查一下当前展示的次数有没有达到上限。如果达到就跳过不请求。
                if (platforms.get(i).getMaxShowTimes() > 0) {
                    int adHasShowTimes = getAdHasShowTimes(adSlot, i);
                    if (adHasShowTimes < platforms.get(i).getMaxShowTimes()) {
                        // 找出一个没用完配额的，就算当前广告位配额没有用完。
                        totalFailed = false;
                        break;
                    }
                } else {
                    //当平台的配额小于等于 0 的，就不考虑上限直接填充。
                    totalFailed = false;
                    break;
                }

            }
        }
        if (totalFailed) {
            //如果里面没有一个是还能展示的。那就先复原。
            for (int i = 0; i < platforms.size(); i++) {
                setAdShowTimes(adSlot, i, platforms.get(i).getShow_times());
            }
        }

        // Returns the lowest usable position, so earlier platforms win. Example: A with show_times
        // 2 and no maximum, B with show_times 1 and maximum 5, each choice followed by
        // recordAdShowed, gives 0, 0, 1, and then a refill and 0 again.
        for (int i = 0; i < platforms.size(); i++) {
            int maxShowTimes = platforms.get(i).getMaxShowTimes();
            if (maxShowTimes > 0) {
                int adHasShowTimes = getAdHasShowTimes(adSlot, i);
                //达到配额的平台不能请求。
                if (adHasShowTimes < maxShowTimes) {
                    int adShowTimes = getAdShowTimes(adSlot, i);
                    //剩余次数大于0才能请求。
                    if (adShowTimes > 0) {
                        return i;
                    }
                }
            } else {
                //如果上限配额为0 或者小于0，就不检查当前已展示的次数。但是需要检查还剩余的展示的次数。
                int adShowTimes = getAdShowTimes(adSlot, i);
                if (adShowTimes > 0) {
                    return i;
                }
            }
        }
        // Reached when nothing is usable even after the refill, e.g. every platform is at its
        // maximum or has a show_times of 0 or less.
        throw new Exception();
    }

    /**
     * 瀑布流广告的平台选择
     *
     * @param adSlot    广告位
     * @param platforms 平台
     * @return 最后选择中的平台的次序
     * @throws Exception 找不到下一个，抛异常
     */
    private int getWaterfallPlatformOrder(AdSlot adSlot, ArrayList<Platform> platforms) throws Exception {
        // Only remaining counts matter here; the refill happens when no position has a count above
        // 0, including when all are marked failed with -1.
        boolean totalFailed = true;
        for (int i = 0; i < platforms.size(); i++) {
            int adShowTimes = getAdShowTimes(adSlot, i);
            if (adShowTimes > 0) {
                totalFailed = false;
                break;
            }
        }
        if (totalFailed) {
            //如果里面没有一个是还有剩余次数的。那就先复原。
            for (int i = 0; i < platforms.size(); i++) {
                setAdShowTimes(adSlot, i, platforms.get(i).getShow_times());
            }
        }
        // Returns the lowest position with a count, so a failed first platform hands the request
        // to the next one until a refill.
        for (int i = 0; i < platforms.size(); i++) {
            int adShowTimes = getAdShowTimes(adSlot, i);
            if (adShowTimes > 0) {
                return i;
            }
        }
        // Thrown when every show_times is 0 or less, since the refill then leaves no count above
        // 0.
        throw new Exception();
    }

    /**
     * 释放广告管理器的回调和对象。
     *
     * @param adSlotId 广告位的ID
     */
    public synchronized void releaseAdManager(String adSlotId) {
        BaseAdManager baseAdManager = mAdManagers.get(adSlotId);
        if (baseAdManager != null) {
            // Detaches the listener before dropping the manager from the cache; removeAdManager
            // drops it and leaves the listener attached.
            baseAdManager.setAdManagerListener(null);
            mAdManagers.remove(adSlotId);
        }
    }

    /**
     * 从缓存中移除
     *
     * @param adSlotId 广告位ID
     */
    public synchronized void removeAdManager(String adSlotId) {
        BaseAdManager baseAdManager = mAdManagers.get(adSlotId);
        if (baseAdManager != null) {
            mAdManagers.remove(adSlotId);
        }
    }

    /**
     * 寻找当前是否已经存在相应的广告管理器
     *
     * @param adSlotId 广告位ID
     * @return {@link BaseAdManager}
     */
    public synchronized BaseAdManager getAdManager(String adSlotId) {
        if (!TextUtils.isEmpty(adSlotId)) {
            return mAdManagers.get(adSlotId);
        }
        return null;
    }

    /**
     * 检测该广告位是否还有可以加载的平台
     *
     * @param adSlot        广告位
     * @return true: 说明所有的平台都加载失败或者展示次数已经达到上限了。
     */
    public synchronized boolean isAllPlatformLoadFailed(AdSlot adSlot) {
        if (adSlot == null) {
            return true;
        }
        final ArrayList<Platform> platforms = adSlot.getPlatforms();
        if (platforms == null || platforms.isEmpty()) {
            return true;
        }

        // canFill ends up true when no platform is configured with show_times above 0, and such a
        // slot is reported as all failed at once.
        boolean canFill = true;
        for (Platform platform : platforms) {
            if (platform.getShow_times() > 0) {
                canFill = false;
            }
        }
        if (canFill) {
            return true;
        }
        for (int i = 0; i < platforms.size(); i++) {
            final Platform platform = platforms.get(i);
            // Despite its name this holds the remaining count; -1 or lower is the failure mark,
            // while 0 is not skipped and still lets the later checks decide.
            final int adHasShowTimes = getAdShowTimes(adSlot, i);
            //如果已经是加载失败的就跳过。
            if (adHasShowTimes <= -1) {
                continue;
            }
            //展示次数配置小于等于0的平台跳过。
            if (platform.getShow_times() <= 0) {
                continue;
            }

            //平台最大配额值小于等于0表现为无穷大，这个平台可以继续加载。
            if (platform.getMaxShowTimes() <= 0) {
                // A platform that is not failed, has show_times above 0 and has no maximum can
                // always be loaded again.
                return false;
            }
            final int adHasShowTimes1 = getAdHasShowTimes(adSlot, i);
            //当已展示次数小于最大配额时，就不算是被填充满了。
            if (adHasShowTimes1 < platform.getMaxShowTimes()) {
                return false;
            }
        }
        // Reached when every platform is failed, unconfigured or at its maximum.
        return true;
    }

    /**
     * 广告位平台的已经展示的次数的缓存key值
     *
     * @param adSlotId      广告位ID
     * @param platformOrder 平台排序值
     * @return key
     */
    private String getKey(String adSlotId, int platformOrder) {
        // Keys are the prefix, slot id and position joined as text, e.g. slot "s" at position 1
        // gives KEY_HAS_SHOW_TIMES followed by "s1".
        return KEY_HAS_SHOW_TIMES + adSlotId + platformOrder;
    }

    private void setAdHasShowTimes(AdSlot adSlot, int platformOrder, int showTimes) {
        final String key = getKey(adSlot.getAd_slot_id(), platformOrder);
        mSpConfig.putValue(key, showTimes);
    }

    /**
     * 广告位平台的已经展示的次数。
     *
     * @param adSlot        广告位
     * @param platformOrder 平台排序值
     */
    private int getAdHasShowTimes(AdSlot adSlot, int platformOrder) {
        final String key = getKey(adSlot.getAd_slot_id(), platformOrder);
        // A missing key reads as 0, so a slot starts with nothing shown.
        return mSpConfig.getInt(key, 0);
    }

    /**
     * 重置指定次序之前的平台的轮播次数，次序小于0时重置全部平台
     *
     * @param adSlot 广告位
     */
    public void resetAdShowTimesBefore(AdSlot adSlot, int platformOrder) {
        // Position 0 has nothing before it, and a negative position means every platform; a
        // position above the platform count makes the loop read past the list and throw.
        if (platformOrder == 0 || adSlot == null
                || adSlot.getPlatforms() == null || adSlot.getPlatforms().size() == 0) {
            return;
        }
        ArrayList<Platform> platforms = adSlot.getPlatforms();
        if (platformOrder < 0) {
            platformOrder = platforms.size();
        }
        // Refills the remaining counts of the positions below platformOrder, e.g. 2 refills
        // positions 0 and 1; shown counts are left unchanged.
        for (int i = 0; i < platformOrder; i++) {
            setAdShowTimes(adSlot, i, platforms.get(i).getShow_times());
        }
    }

    private int getAdShowTimes(AdSlot adSlot, int platformOrder) {
        final String key = getPlatformKey(adSlot.getAd_slot_id(), platformOrder);
        // A missing key also reads as 0, which the choosers treat as an exhausted platform.
        return mSpConfig.getInt(key, 0);
    }

    private void setAdShowTimes(AdSlot adSlot, int platformOrder, int adShowTimes) {
        final String key = getPlatformKey(adSlot.getAd_slot_id(), platformOrder);
        mSpConfig.putValue(key, adShowTimes);
    }

    private String getPlatformKey(String adSlotId, int platformOrder) {
        return KEY_PLATFORM_SHOW_TIMES + adSlotId + platformOrder;
    }

    /**
     * 广告位的平台配置改变时，重置轮播的平台次数。
     *
     * @param adSlot 平台数据
     * @return true：表示重置了数据。false：表示没有重置数据
     */
    private boolean updatePlatformShowInfo(AdSlot adSlot) {
        // The cache of slots seen earlier wins over mOldData; only when neither has the slot is
        // null passed to hasSamePlatform.
        AdSlot adSlotFromCache = mRecordAdSlots.get(adSlot.getAd_slot_id());
        if (adSlotFromCache == null && mOldData != null) {
            adSlotFromCache = mOldData.getAdSlotById(adSlot.getAd_slot_id());
        }
        boolean same = adSlot.hasSamePlatform(adSlotFromCache);
        if (!same) {
            //相应的广告数据出现改变时，需要更新它的显示次数
            mRecordAdSlots.put(adSlot.getAd_slot_id(), adSlot);

            ArrayList<Platform> platforms = adSlot.getPlatforms();
            if (platforms != null) {
                for (int i = 0; i < platforms.size(); i++) {
                    setAdShowTimes(adSlot, i, platforms.get(i).getShow_times());
                    // Both counters start over: the remaining count from show_times and the shown
                    // count at 0.
                    setAdHasShowTimes(adSlot, i, 0);
                }
            }
            TestLog.log("更新广告位轮播信息：");
            logPlatformInfo(adSlot);
            return true;
        }
        return false;
    }

    public void resetIfDayChanged(Business business) {
        try {
            StartUpAdvertConfig startUpAdvertConfig = StartUpAdvertConfig.getInstance();
            // The day is stored afterwards even when business is null, so the reset is not
            // attempted again for that day.
            if (startUpAdvertConfig.isAnotherDay()) {
                TestLog.log("第二天，重置广告位已展示次数");
                if (business != null) {
                    CopyOnWriteArrayList<AdSlot> resetAds = business.getAds();
                    if (resetAds != null) {
                        for (AdSlot next : resetAds) {
                            ArrayList<Platform> platforms = next.getPlatforms();
                            if (platforms != null && platforms.size() > 0) {
                                for (int i = 0; i < platforms.size(); i++) {
                                    // Only shown counts are zeroed, which lifts the per-platform
                                    // maximums; remaining rotation counts keep their values.
                                    mSpConfig.putValue(getKey(next.getAd_slot_id(), i), 0);
                                }
                            }
                        }
                        TestLog.log("重置成功");
                    }
                }
                StartUpAdvertConfig.getInstance().setCurrentDay(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
            }
        } catch (Exception e) {
            // Any exception is caught here, so this method never throws to its caller.
            Debug.a0(e);
        }
    }

    private void logPlatformInfo(AdSlot adSlot) {
        // Logging reads every counter of the slot, so it is skipped when isDebug is false.
        if (!MTHWBusinessConfig.isDebug()) {
            return;
        }
        if (adSlot == null) {
            return;
        }
        ArrayList<Platform> platforms = adSlot.getPlatforms();
        if (platforms == null || platforms.isEmpty()) {
            TestLog.log("异常，丢失记录：" + adSlot.getAd_slot_id());
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("轮播信息：" + adSlot.getAd_slot_id() + "：");
        for (int i = 0; i < platforms.size(); i++) {
            // Each entry is the platform name, its remaining count and its shown count.
            sb.append(" " + platforms.get(i).getPlatform() + ":" + getAdShowTimes(adSlot, i) + "," + getAdHasShowTimes(adSlot, i));
        }
        TestLog.log(sb.toString());
    }
}
