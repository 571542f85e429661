package com.elrovio.widget;

/**
 * A single shared runnable that calls BitmapGlProcessor.onProxiesSyncEnd; applyRenderProxies
 * passes INSTANCE to the native sync call.
 */
public final class SyncEndRunnable implements Runnable {
    public static final SyncEndRunnable INSTANCE = new SyncEndRunnable();

    private SyncEndRunnable() {
    }

    @Override
    public final void run() {
        BitmapGlProcessor.onProxiesSyncEnd();
    }
}
