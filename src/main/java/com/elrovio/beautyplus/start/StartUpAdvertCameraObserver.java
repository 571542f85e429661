/*
 * LiveData observer that ignores the emitted value and, on each change, calls openCameraActivity
 * on the StartUpAdvertActivity it was built with.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertCameraObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertCameraObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.openCameraActivity();
    }
}
