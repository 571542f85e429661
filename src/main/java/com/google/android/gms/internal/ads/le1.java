/*
 * Holds the most recently built request component and starts ad loading with it. a builds a
 * component from the factory using the request's b field, stores it, and returns the future from
 * component.a().g(). b returns the stored component, which is null before the first call to a.
 * Both paths lock on this instance, so b sees the component from the latest completed a.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

public final class le1<RequestComponentT extends x60<AdT>, AdT> implements te1 {
    @Nullable
    @GuardedBy("this")
    private RequestComponentT a;

    /**
     * The field is read under the lock and returned outside it, which matches the GuardedBy rule
     * on a.
     */
    private final RequestComponentT c() {
        RequestComponentT component;
        synchronized (this) {
            component = this.a;
        }
        return component;
    }

    @Override
    public final rq1 a(ye1 requestParams, ve1 componentFactory) {
        rq1 future;
        synchronized (this) {
            // Building, storing and starting happen under one lock, so concurrent calls cannot
            // pair one call's stored component with another call's future.
            x60 component = (x60) componentFactory.a(requestParams.b).i();
            this.a = (RequestComponentT) component;
            future = component.a().g();
        }
        return future;
    }

    @Override
    public final Object b() {
        return c();
    }
}
