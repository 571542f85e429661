/*
 * Deferred event that calls q0 on an sw with the fixed tag "am" plus the stored name and Bundle.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

final class vk implements ll {
    private final String a;
    private final Bundle b;

    vk(String eventName, Bundle params) {
        this.a = eventName;
        this.b = params;
    }

    @Override
    public final void a(sw appEventSink) {
        appEventSink.q0("am", this.a, this.b);
    }
}
