/*
 * LiveData observer that relays each emitted value, cast to String and otherwise unchanged, to
 * setSkipText on the StartUpAdvertActivity it holds.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertSkipTextObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertSkipTextObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.setSkipText((String) o);
    }
}
