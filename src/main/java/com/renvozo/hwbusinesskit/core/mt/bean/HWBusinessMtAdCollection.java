package com.renvozo.hwbusinesskit.core.mt.bean;

import com.renvozo.library.appcia.anr.a;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 广告集合
 */
public class HWBusinessMtAdCollection implements Serializable {

    private ArrayList<HWBusinessMtAd> launchAds;

    /**
     * May return null when no launch ads were set; callers check before iterating.
     */
    public ArrayList<HWBusinessMtAd> getLaunchAds() {
        a.e(61079);
        ArrayList<HWBusinessMtAd> launchAds = this.launchAds;
        a.a(61079);
        return launchAds;
    }

    public void setLaunchAds(ArrayList<HWBusinessMtAd> launchAds) {
        a.e(61080);
        this.launchAds = launchAds;
        a.a(61080);
    }
}
