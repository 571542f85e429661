/*
 * Click listener tied to one native custom template ad; on click it passes that ad and the clicked
 * view to DFPAdManager's static third-image handler.
 */
package com.renvozo.hwbusinesskit.admob;

import android.view.View;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class CustomTemplateThirdImageClickListener implements View.OnClickListener {
    public final NativeCustomTemplateAd ad;

    public CustomTemplateThirdImageClickListener(NativeCustomTemplateAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        DFPAdManager.handleGadImageClickThird(ad, view);
    }
}
