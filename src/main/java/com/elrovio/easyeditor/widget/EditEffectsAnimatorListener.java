/*
 * Forwards every frame of a ValueAnimator to the owning EditEffectsRecyclerView's
 * onAnimationFrame, so the view can follow animation progress without implementing
 * AnimatorUpdateListener itself.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

public final class EditEffectsAnimatorListener implements AnimatorUpdateListener {
    public final EditEffectsRecyclerView recyclerView;

    public EditEffectsAnimatorListener(EditEffectsRecyclerView editEffectsRecyclerView) {
        this.recyclerView = editEffectsRecyclerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.recyclerView.onAnimationFrame(valueAnimator);
    }
}
