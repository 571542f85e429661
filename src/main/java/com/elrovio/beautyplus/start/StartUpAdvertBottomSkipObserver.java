/*
 * LiveData observer bound to one StartUpAdvertActivity; each emitted value is cast to Boolean and
 * passed to onShowBottomSkip, so a non-Boolean value throws ClassCastException.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertBottomSkipObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertBottomSkipObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.onShowBottomSkip((Boolean) o);
    }
}
