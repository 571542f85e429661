/*
 * Wraps the launch-ad list that AdShownRunnable serialises with Gson into "mt_ad_data"; the getter
 * returns the stored list itself, and the list is null until setLaunchAds runs.
 */
package com.renvozo.hwbusinesskit.core.mt.bean;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 广告集合
 */
public class HWBusinessMtAdCollection implements Serializable {

    private ArrayList<HWBusinessMtAd> launchAds;

    public ArrayList<HWBusinessMtAd> getLaunchAds() {
        AnrTracer.enter(61079);
        ArrayList<HWBusinessMtAd> launchAds = this.launchAds;
        AnrTracer.exit(61079);
        return launchAds;
    }

    public void setLaunchAds(ArrayList<HWBusinessMtAd> launchAds) {
        AnrTracer.enter(61080);
        this.launchAds = launchAds;
        AnrTracer.exit(61080);
    }
}
