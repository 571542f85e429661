package com.elrovio.widget;

public final class PassesSyncEndRunnable implements Runnable {
    /**
     * Stateless shared instance, passed to trySyncRunNativeMethod by applyPasses.
     */
    public static final PassesSyncEndRunnable INSTANCE = new PassesSyncEndRunnable();

    private PassesSyncEndRunnable() {
    }

    @Override
    public final void run() {
        BitmapGlProcessor.onPassesSyncEnd();
    }
}
