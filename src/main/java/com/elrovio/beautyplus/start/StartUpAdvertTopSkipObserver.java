/*
 * LiveData observer that casts each emitted value to Boolean and passes it to onShowTopSkip on the
 * StartUpAdvertActivity supplied at construction.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertTopSkipObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertTopSkipObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.onShowTopSkip((Boolean) o);
    }
}
