/*
 * Adapts a BundleReceiver to ParamsConsumer by casting each accepted object to a Bundle and
 * handing it to the receiver.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

final class BundleListenerAdapter implements ParamsConsumer {
    private final BundleReceiver delegate;

    BundleListenerAdapter(BundleReceiver receiver) {
        this.delegate = receiver;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Bundle argument throws ClassCastException before the receiver is reached.
        this.delegate.onBundle((Bundle) obj);
    }
}
