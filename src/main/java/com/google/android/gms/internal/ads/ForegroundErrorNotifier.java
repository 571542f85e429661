/*
 * A shared, stateless callback that tells an AdShowListener that showing failed. It builds an
 * EventMessage from 3, a not-in-foreground message and "com.google.android.gms.ads".
 */
package com.google.android.gms.internal.ads;

final class ForegroundErrorNotifier implements ReleaseCallbackType {
    static final ReleaseCallbackType INSTANCE = new ForegroundErrorNotifier();

    private ForegroundErrorNotifier() {
    }

    @Override
    public final void notifyNotInForeground(Object listener) {
        ((AdShowListener) listener).onAdFailedToShow(new EventMessage(3, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
    }
}
