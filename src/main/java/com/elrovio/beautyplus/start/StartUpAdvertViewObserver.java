/*
 * LiveData observer that casts each emitted value to android.view.View and passes it to
 * fitViewToScreenRatio on the bound StartUpAdvertActivity.
 */
package com.elrovio.beautyplus.start;

import android.view.View;

import androidx.lifecycle.Observer;

public final class StartUpAdvertViewObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertViewObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.fitViewToScreenRatio((View) o);
    }
}
