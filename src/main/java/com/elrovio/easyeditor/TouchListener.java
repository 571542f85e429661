package com.elrovio.easyeditor;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Touch listener. Its return value, from onCompareTouch, decides whether the touch event
 * counts as consumed.
 */
public final /* synthetic */ class TouchListener implements OnTouchListener {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ TouchListener(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.activity.onCompareTouch(view, motionEvent);
    }
}
