package com.elrovio.studio.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.elrovio.util.ViewUtils;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\n\u0018\u00002\u00020\u0001J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007\u00b8\u0006\b", d2 = {"com/elrovio/studio/component/AutoManualPanelComponent$a", "Landroid/animation/AnimatorListenerAdapter;", "Landroid/animation/Animator;", "animation", "Lcotlin/t1;", "onAnimationEnd", "(Landroid/animation/Animator;)V", "app_googleplayRelease", "com/elrovio/studio/component/AutoManualPanelComponent$hidePanel$1$1"}, k = 1, mv = {1, 1, 15})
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
