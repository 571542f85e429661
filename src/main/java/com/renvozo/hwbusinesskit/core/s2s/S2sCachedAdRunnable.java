/*
 * Chooses between a cached ad and a network request for one slot. It walks the slot's locally
 * stored ads in order and passes the first one that is unshown, unexpired and has its resources
 * available to the listener's onLoaded. If no ad qualifies, or there is no local data, it falls
 * back to S2sAdController.loadOnlineAd.
 */
package com.renvozo.hwbusinesskit.core.s2s;

import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sAd;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sAdCollection;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;

/**
 * 校验是否有缓存
 */
class S2sCachedAdRunnable extends AbsNamedRunnable {

    final AdSlot adSlot;
    final S2sAdListener adListener;

    S2sCachedAdRunnable(String name, AdSlot slot, S2sAdListener adListener) {
        super(name);
        this.adSlot = slot;
        this.adListener = adListener;
    }

    @Override
    public void execute() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61125);
        S2sAdCollection localAds = S2sAdController.getLocalAdData(adSlot.getAd_slot_id());
        if (localAds != null && localAds.getData() != null) {
            for (S2sAd ad : localAds.getData()) {
                if (!ad.isShowed() && S2sAdController.isUnexpired(ad.getExpiration_time())) {
                    // 校验是否缓存成功
                    if (S2sAdController.checkAdResourceAvailable(ad)) {
                        TestLog.logGlide("S2sAdController", "loadAd():广告有缓存 " + ad.getAd_id());
                        // Even with a null listener the method returns after this check, so no
                        // online load is started when a usable cached ad exists.
                        if (null != adListener) {
                            adListener.onLoaded(ad);
                        }
                        // The early return needs its own exit call, because the final exit after
                        // the fallback is skipped.
                        com.renvozo.library.appcia.anr.AnrTracer.exit(61125);
                        return;
                    } else {
                        TestLog.logGlide("S2sAdController", "loadAd():广告无缓存 " + ad.getAd_id());
                        TestLog.log("id为：" + ad.getAd_id() + "的广告资源未下载成功");
                    }
                } else {
                    TestLog.log("id为：" + ad.getAd_id() + "的广告已展示或已过期");
                }
            }
        }
        // 无可用缓存
        S2sAdController.loadOnlineAd(adSlot, adListener);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61125);
    }
}
