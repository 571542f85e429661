/*
 * Forwards a click on any view it is set on to the manager's performClick, along with the ad and
 * context fixed at construction, so one instance can serve every view of a single shown ad.
 */
package com.renvozo.hwbusinesskit.core.s2s;

import android.content.Context;
import android.view.View;

import com.renvozo.hwbusinesskit.core.s2s.bean.S2sAd;

/**
 * S2s广告 点击监听
 *
 */

public final class S2sAdClickListener implements View.OnClickListener {

    public final S2sAd ad;
    public final Context context;
    public final S2sAdManager manager;

    public S2sAdClickListener(S2sAdManager manager, S2sAd ad, Context context) {
        this.manager = manager;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        manager.performClick(ad, context, view);
    }
}
