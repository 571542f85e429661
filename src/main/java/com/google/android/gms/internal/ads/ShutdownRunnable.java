/*
 * Task that fetches the session's loader when run executes and calls shutdown on it.
 */
package com.google.android.gms.internal.ads;

final class ShutdownRunnable implements TaskRunnable {
    private final LoaderSession owner;

    ShutdownRunnable(LoaderSession session) {
        this.owner = session;
    }

    @Override
    public final void run() {
        LoaderSession.getLoader(this.owner).shutdown();
    }
}
