/*
 * Runnable that calls start on the stored EffectContactView.Starter when it runs.
 */
package com.elrovio.aieditor;

public final class EffectContactRunnable implements Runnable {

    public final EffectContactView.Starter starter;

    public EffectContactRunnable(EffectContactView.Starter starter) {
        this.starter = starter;
    }

    @Override
    public final void run() {
        starter.start();
    }
}
