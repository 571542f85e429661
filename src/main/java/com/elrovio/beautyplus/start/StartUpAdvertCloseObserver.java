/*
 * LiveData observer that casts each emitted value to Boolean and passes it to closeActivity on the
 * StartUpAdvertActivity supplied at construction.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertCloseObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertCloseObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.closeActivity((Boolean) o);
    }
}
