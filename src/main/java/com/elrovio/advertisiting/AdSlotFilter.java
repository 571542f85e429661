package com.elrovio.advertisiting;

import android.content.Context;

import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Platform;

/**
 * The app's filter for the ad SDK's slots: every slot and platform the server sends is kept.
 */
public class AdSlotFilter implements com.renvozo.hwbusinesskit.core.utils.AdSlotFilter {

    private final Context context;

    public AdSlotFilter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean filter(AdSlot adSlot) {
        return false;
    }

    @Override
    public boolean filter(String adPlacementId, Platform platform) {
        return false;
    }
}
