/*
 * Forwards a click anywhere on the ad view to MTAdManager.handleAdClick, together with the ad
 * bound at construction and the clicked view, so the manager decides what happens.
 */
package com.renvozo.hwbusinesskit.core.mt;

import android.view.View;

import com.renvozo.hwbusinesskit.core.mt.bean.HWBusinessMtAd;

/**
 * 整个广告点击事件监听
 */
public final class AdClickListener implements View.OnClickListener {
    public final MTAdManager manager;
    public final HWBusinessMtAd ad;

    public AdClickListener(MTAdManager manager, HWBusinessMtAd ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public final void onClick(View v) {
        manager.handleAdClick(ad, v);
    }
}
