/*
 * LiveData observer that expects MixAd values; each change is cast to MixAd and handed to
 * showMixAd on the bound StartUpAdvertActivity, and any other type throws ClassCastException.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

import com.renvozo.hwbusinesskit.core.ad.MixAd;

public final class StartUpAdvertMixAdObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertMixAdObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.showMixAd((MixAd) o);
    }
}
