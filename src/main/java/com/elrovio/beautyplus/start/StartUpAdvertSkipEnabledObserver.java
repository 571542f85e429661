/*
 * LiveData observer that casts each emitted value to Boolean and relays it to setSkipEnabled on
 * the StartUpAdvertActivity passed to the constructor.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertSkipEnabledObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertSkipEnabledObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.setSkipEnabled((Boolean) o);
    }
}
