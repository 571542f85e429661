/*
 * LiveData observer that casts each emitted value to String and passes it to navigateByRouter on
 * the StartUpAdvertActivity given at construction.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertRouteObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertRouteObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.navigateByRouter((String) o);
    }
}
