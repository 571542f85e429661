package com.elrovio.studio.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.elrovio.util.ViewUtils;


public final class HidePanelListener extends AnimatorListenerAdapter {
    final View targetView;

    HidePanelListener(View view) {
        this.targetView = view;
    }

    // Hides the view once the fade-out animation has finished.
    @Override
    public void onAnimationEnd(@org.jetbrains.annotations.Nullable Animator animator) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30761);
        ViewUtils.hideView(this.targetView);
        com.renvozo.library.appcia.anr.AnrTracer.exit(30761);
    }
}
