/*
 * Reports a compare click to the activity each time the effect view's touch-hot callback fires.
 */
package com.elrovio.aieditor;

public final class EffectDoneListener implements AiEditorEffectView.OnTouchHotListener {
    public final AiEditorActivity activity;

    public EffectDoneListener(AiEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouchHot() {
        this.activity.reportCompareClick();
    }
}
