/*
 * Last stage of an ExpandablePanel collapse: when the fade-and-shrink animation started by
 * CollapseListener ends, the panel container is set to GONE. The binding is reached through that
 * listener's owning panel.
 */
package com.elrovio.autocamera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renvozo.library.appcia.anr.AnrTracer;

class RestoreVisibilityListener extends AnimatorListenerAdapter {

    final CollapseListener owner;

    RestoreVisibilityListener(CollapseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnrTracer.enter(3276);
        ExpandablePanel.getBinding(owner.owner).panelContainer.setVisibility(View.GONE);
        AnrTracer.exit(3276);
    }
}
