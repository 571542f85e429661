/*
 * Passes each value this LiveData observer receives to the activity's onFocusRegionSelected, cast
 * to RectF; any other type throws ClassCastException.
 */
package com.elrovio.autocamera;

import android.graphics.RectF;

import androidx.lifecycle.Observer;

public final class AutoCameraRectObserver implements Observer {

    public final AutoCameraActivity activity;

    public AutoCameraRectObserver(AutoCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.onFocusRegionSelected((RectF) obj);
    }
}
