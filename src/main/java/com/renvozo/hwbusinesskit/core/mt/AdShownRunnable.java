/*
 * Marks one cached splash-screen ad as shown and writes the updated ad collection back to disk. It
 * gets the cached list for the splash-screen ad type from manager.getCachedAd, sets the shown flag
 * on the first ad whose id equals adId, and then serialises the whole manager.mtAdCollection with
 * Gson under the "mt_ad_data" key.
 */
package com.renvozo.hwbusinesskit.core.mt;

import com.renvozo.hwbusinesskit.core.mt.bean.HWBusinessMtAd;
import com.renvozo.hwbusinesskit.core.utils.DiskCacheUtil;
import com.renvozo.hwbusinesskit.core.utils.SingleInstanceUtil;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;

import java.util.ArrayList;

/**
 * 记录广告已经展示
 */
class AdShownRunnable extends AbsNamedRunnable {

    final MTAdManager manager;
    final int adId;

    AdShownRunnable(MTAdManager manager, String name, int adId) {
        super(name);
        this.manager = manager;
        this.adId = adId;
    }

    @Override
    public void execute() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(60816);
        try {
            // Locks on the MTAdManager class, so the scan, the flag change and the disk write
            // cannot interleave with other code that holds the same lock.
            synchronized (MTAdManager.class) {
                ArrayList<HWBusinessMtAd> cachedAds = manager.getCachedAd(manager.mtAdCollection,
                        manager.SPLASH_SCREEN.getMt_ad_type());
                if (cachedAds != null) {
                    for (HWBusinessMtAd cachedAd : cachedAds) {
                        if (cachedAd.getId() == adId) {
                            cachedAd.setShowed(true);
                            TestLog.logGlide("MTAdManager", "记录已经展示：" + cachedAd.getPicture());
                            // The collection is rewritten only when a disk entry already exists;
                            // without one, the new flag stays in memory only.
                            if (DiskCacheUtil.hasCache(false, "mt_ad_data")) {
                                try {
                                    DiskCacheUtil.cacheStringOnCurrentThread(false,
                                            SingleInstanceUtil.getGson().toJson(manager.mtAdCollection),
                                            "mt_ad_data");
                                } catch (Exception e) {
                                    TestLog.log(e.getMessage());
                                }
                            }
                            // Only the first ad with a matching id is updated, and the loop stops
                            // there.
                            break;
                        }
                    }
                }
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(60816);
        }

    }
}
