/*
 * Click handler bound to one level button. It holds the dialog builder, the button, the shared
 * Lottie view array and the button's index, and passes each click with the clicked view to the
 * builder's onLevelClick.
 */
package com.elrovio.widget;

import android.view.View;

import android.widget.Button;

public final class LevelClickListener implements View.OnClickListener {
    public LevelClickListener(PraiseDialog.Builder owner, Button button, com.airbnb.lottie.LottieAnimationView[] animViews, int position) {
        this.owner = owner;
        this.button = button;
        this.animViews = animViews;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        owner.onLevelClick(button, animViews, position, view);
    }

    public final PraiseDialog.Builder owner;
    public final Button button;
    public final com.airbnb.lottie.LottieAnimationView[] animViews;
    public final int position;
}
