/*
 * Exposes one ad slot's switch, link and chosen platform without showing any ad itself.
 * getCurrentPlatform stores the chooser's pick in mSelectedPlatformOrder, and recordAdShowed reads
 * that field later, so a show is recorded only after a platform has been chosen.
 */
package com.renvozo.hwbusinesskit.core.ad;

import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Platform;
import com.renvozo.hwbusinesskit.core.helper.PlatformChooserHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;

public class ProtocolAd {

    private AdSlot mAdSlot;
    private PlatformChooserHelper mPlatformChooserHelper;
    /**
     * -1 means no platform has been chosen yet; recordAdShowed records nothing while the field
     * holds it.
     */
    private int mSelectedPlatformOrder = -1;

    /**
     * 获取当前展示平台名称
     */
    public String getCurrentPlatform() {
        AnrTracer.enter(60774);
        String currentPlatform = "";
        if (mPlatformChooserHelper == null || mAdSlot == null) {
            AnrTracer.exit(60774);
            return currentPlatform;
        }

        // An exception from the chooser returns the empty string and leaves mSelectedPlatformOrder
        // at its previous value.
        try {
            mSelectedPlatformOrder = mPlatformChooserHelper.chooseAdPlatform(mAdSlot);
        } catch (Exception e) {
            AnrTracer.exit(60774);
            return currentPlatform;
        }

        ArrayList<Platform> adSlotPlatformList = mAdSlot.getPlatforms();
        // A null list, an index at or past the list size, or a null entry returns "", but the
        // chosen index stays stored and recordAdShowed can still record it.
        if (adSlotPlatformList == null ||
                mSelectedPlatformOrder >= adSlotPlatformList.size() ||
                adSlotPlatformList.get(mSelectedPlatformOrder) == null) {

            AnrTracer.exit(60774);
            return currentPlatform;
        }

        String platform = adSlotPlatformList.get(mSelectedPlatformOrder).getPlatform();
        AnrTracer.exit(60774);
        return platform;
    }

    /**
     * 获取广告位的链接
     */
    public String getLink() {
        AnrTracer.enter(60773);
        // Null when init was given no slot.
        String link = mAdSlot != null ? mAdSlot.getLink() : null;
        AnrTracer.exit(60773);
        return link;
    }

    /**
     * 初始化
     */
    public void init(AdSlot adSlot, PlatformChooserHelper platformChooserHelper) {
        AnrTracer.enter(60771);
        this.mAdSlot = adSlot;
        this.mPlatformChooserHelper = platformChooserHelper;
        AnrTracer.exit(60771);
    }

    /**
     * 本广告位开关是否打开
     */
    public boolean isOpen() {
        AnrTracer.enter(60772);
        // A slot that was never set counts as closed.
        boolean open = mAdSlot != null && mAdSlot.isAd_switch();
        AnrTracer.exit(60772);
        return open;
    }

    /**
     * 记录广告展示
     */
    public void recordAdShowed() {
        AnrTracer.enter(60775);
        // mAdSlot is passed as it is, even when null.
        if (mPlatformChooserHelper != null && mSelectedPlatformOrder > -1) {
            mPlatformChooserHelper.recordAdShowed(mAdSlot, mSelectedPlatformOrder);
        }
        AnrTracer.exit(60775);
    }
}
