/*
 * LiveData observer that treats each emitted value as a NotificationBarPush and passes it to
 * launchHome on the bound StartUpAdvertActivity; a null value is passed on as null.
 */
package com.elrovio.beautyplus.start;

import androidx.lifecycle.Observer;

import com.elrovio.push.NotificationBarPush;

public final class StartUpAdvertPushObserver implements Observer {

    public final StartUpAdvertActivity activity;

    public StartUpAdvertPushObserver(StartUpAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.launchHome((NotificationBarPush) o);
    }
}
