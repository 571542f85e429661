/*
 * Keeps a per-slot countdown in shared preferences that spaces out requests for an ad slot. A slot
 * may be requested when its stored count is 0. countIntervalTime refills the count from the slot's
 * interval_times or lowers it by one, and clearIntervalTime sets it back to 0. Slots are looked up
 * in the current Business, which updateData can replace. An unknown ID or a null Business makes
 * every method do nothing or return false.
 */
package com.renvozo.hwbusinesskit.core.helper;

import android.text.TextUtils;

import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Business;
import com.renvozo.hwbusinesskit.core.config.HWBusinessSPConfig;

/*
 *
 * 负责控制在具体业务场景，具体广告位（AdSlot）的相关时间、次数的判断等
 *
 */
public class AdSlotShowHelper {

    private static final String KEY_AD_SLOT_INTERVAL_TIMES = "KEY_AD_SLOT_INTERVAL_TIMES";

    private Business mBusiness;

    private HWBusinessSPConfig mSpConfig;

    public AdSlotShowHelper(HWBusinessSPConfig spConfig, Business business) {
        mSpConfig = spConfig;
        mBusiness = business;
    }

    /**
     * 更新数据
     *
     * @param business 新的配置
     */
    public synchronized void updateData(Business business) {
        mBusiness = business;
    }

    /**
     * 校验广告位ID
     *
     * @param adSlotId 广告位ID
     * @return 返回AdSlot对象
     */
    private synchronized AdSlot checkSlotId(String adSlotId) {
        if (TextUtils.isEmpty(adSlotId) || mBusiness == null) {
            return null;
        }

        return mBusiness.getAdSlotById(adSlotId);
    }

    /**
     * 清除间隔次数
     *
     * @param adSlotId 广告位ID
     */
    public void clearIntervalTime(String adSlotId) {
        final AdSlot adSlot = checkSlotId(adSlotId);
        if (adSlot == null) {
            return;
        }

        mSpConfig.putValue(KEY_AD_SLOT_INTERVAL_TIMES + adSlotId, 0L);
    }

    /**
     * 广告位间隔次数计数<br/>
     * 减1操作
     *
     * @param adSlotId 广告位ID
     */
    public void countIntervalTime(String adSlotId) {
        final AdSlot adSlot = checkSlotId(adSlotId);
        if (adSlot == null) {
            return;
        }

        // A negative interval_times turns counting off: the count is never written, and
        // isReachIntervalTime returns false for that slot.
        if (adSlot.getInterval_times() >= 0) {
            final long times = mSpConfig.getLong(KEY_AD_SLOT_INTERVAL_TIMES + adSlotId, 0L);
            // With interval_times 2, a count of 0 is refilled to 2. Later calls take it to 1 and
            // then 0, when the slot can be requested again.
            if (times <= 0) {
                mSpConfig.putValue(KEY_AD_SLOT_INTERVAL_TIMES + adSlotId, adSlot.getInterval_times());
            } else {
                mSpConfig.putValue(KEY_AD_SLOT_INTERVAL_TIMES + adSlotId, times - 1L);
            }
        }
    }

    /**
     * 检查间隔次数是否已达到请求次数
     *
     * @param adSlotId 广告位ID
     * @return 是否可以请求该广告位
     */
    public boolean isReachIntervalTime(String adSlotId) {
        final AdSlot adSlot = checkSlotId(adSlotId);
        if (adSlot == null) {
            return false;
        }

        if (adSlot.getInterval_times() >= 0) {
            final long times = mSpConfig.getLong(KEY_AD_SLOT_INTERVAL_TIMES + adSlot.getAd_slot_id(), 0L);
            return times == 0L;
        }

        return false;
    }
}
