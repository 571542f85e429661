/*
 * LiveData observer that relays each Boolean emission to onAdShadowRequested on its
 * StartUpAdvertActivity, casting without checks, so other types throw ClassCastException.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertShadowObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertShadowObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.onAdShadowRequested((Boolean) o);
    }
}
