/*
 * Second stage of an ExpandablePanel collapse: when the container's scale animation ends, it
 * starts a 200 ms animation that fades the container to alpha 0, scales it to the panel's stored
 * entry-to-container ratios and moves its center onto the entry view's center, while the entry
 * view fades back to alpha 1. RestoreVisibilityListener is attached so the container becomes GONE
 * afterwards.
 */
package com.elrovio.autocamera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.renvozo.library.appcia.anr.AnrTracer;

class CollapseListener extends AnimatorListenerAdapter {

    final ExpandablePanel owner;

    CollapseListener(ExpandablePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnrTracer.enter(41394);
        ViewPropertyAnimator animator = ExpandablePanel.getBinding(this.owner).panelContainer.animate();
        // The translation is the source center minus the target center; for an entry centered at
        // (100, 900) and a container centered at (540, 900), translationX is -440 and translationY
        // is 0.
        animator.setDuration(200)
                .setListener(new RestoreVisibilityListener(this))
                .alpha(0f)
                .scaleX(ExpandablePanel.getScaleX(this.owner)).scaleY(ExpandablePanel.getScaleY(this.owner))
                .translationX(ExpandablePanel.getSourceRect(owner).centerX() - ExpandablePanel.getTargetRect(owner).centerX())
                .translationY(ExpandablePanel.getSourceRect(owner).centerY() - ExpandablePanel.getTargetRect(owner).centerY()).start();
        ExpandablePanel.getBinding(owner).panelEntry.animate().alpha(1f).setDuration(200).start();
        AnrTracer.exit(41394);
    }
}
