/*
 * Passes each touch to FeatureDialog.onScrollTouch. The dialog's boolean result decides whether
 * the event counts as consumed.
 */
package com.elrovio.widget.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class DialogTouchListener implements View.OnTouchListener {

    public final FeatureDialog dialog;

    public DialogTouchListener(FeatureDialog featureDialog) {
        this.dialog = featureDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.dialog.onScrollTouch(view, motionEvent);
    }
}
