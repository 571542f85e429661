/*
 * Forwards each loading flag from the view model to the activity, which then shows or dismisses
 * its loading dialog.
 */
package com.elrovio.beautyplus.location;

import androidx.lifecycle.Observer;

public final class LoadingStateObserver implements Observer {
    public final LocationSearchActivity activity;

    public LoadingStateObserver(LocationSearchActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        LocationSearchActivity.updateLoadingState(this.activity, (Boolean) obj);
    }
}
