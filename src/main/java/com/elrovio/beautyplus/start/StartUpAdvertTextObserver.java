/*
 * LiveData observer that casts each emitted value to String and passes it to openUrlInBrowser on
 * the StartUpAdvertActivity held in its final field.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

public final class StartUpAdvertTextObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertTextObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.openUrlInBrowser((String) o);
    }
}
