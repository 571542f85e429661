/*
 * LiveData observer that casts each emitted value to String and passes it to openAdWebPage on the
 * StartUpAdvertActivity given to its constructor.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertWebPageObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertWebPageObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.openAdWebPage((String) o);
    }
}
