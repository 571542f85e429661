/*
 * Runnable that calls EffectContactView.animateContact with the stored view when it runs.
 */
package com.elrovio.aieditor;

public final class EffectContactViewRunnable implements Runnable {
    public final EffectContactView view;

    public EffectContactViewRunnable(EffectContactView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        EffectContactView.animateContact(view);
    }
}
