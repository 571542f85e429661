/*
 * Forwards a click on the view it is attached to to MTAdManager.handleAdClickEvent with the bound
 * ad; it differs from AdClickListener only in which manager method it calls.
 */
package com.renvozo.hwbusinesskit.core.mt;

import android.view.View;

import com.renvozo.hwbusinesskit.core.mt.bean.HWBusinessMtAd;

/**
 * 按钮点击事件监听
 */
public final class AdViewClickListener implements View.OnClickListener {

    public final MTAdManager manager;
    public final HWBusinessMtAd ad;

    public AdViewClickListener(MTAdManager manager, HWBusinessMtAd ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public final void onClick(View v) {
        manager.handleAdClickEvent(ad, v);
    }
}
