/*
 * LiveData observer that forwards each emitted value, cast to Boolean, to navigateNext on the
 * StartUpAdvertActivity held in its final field.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertNavigateNextObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertNavigateNextObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.navigateNext((Boolean) o);
    }
}
