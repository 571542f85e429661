/*
 * Loads an ad through an adapter entry ow0 and builds the objects that report the result. b asks
 * the adapter, cast to vh1, to load using the context, request field d and the app config's s
 * value, calling u or t depending on the request. a builds a component from the same inputs,
 * registers an e00 listener around the adapter on the stored executor, hands the component's m()
 * to the wx0 callback and returns k().
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class tz0 implements pw0 {
    private final Context a;
    private final Executor b;
    private final bn0 c;

    public tz0(Context context, Executor executor, bn0 componentBuilder) {
        this.a = context;
        this.b = executor;
        this.c = componentBuilder;
    }

    @Override
    public final Object a(fh1 adRequestHolder, ug1 appConfig, ow0 adapterEntry) throws zzdlg, zzctw {
        an0 component = this.c.d(new r40(adRequestHolder, appConfig, adapterEntry.a), new zm0(new wz0(adapterEntry)));
        // The listener wraps the adapter itself and runs on executor b.
        component.a().F0(new e00((vh1) adapterEntry.b), this.b);
        ((wx0) adapterEntry.c).J5(component.m());
        return component.k();
    }

    @Override
    public final void b(fh1 adRequestHolder, ug1 appConfig, ow0 adapterEntry) throws zzdlg {
        try {
            kh1 requestParams = adRequestHolder.a.a;
            // When n.a equals bh1.c the adapter's u method is called, otherwise t, with identical
            // arguments.
            if (requestParams.n.a == bh1.c) {
                ((vh1) adapterEntry.b).u(this.a, requestParams.d, appConfig.s.toString(), (zb) adapterEntry.c);
            } else {
                ((vh1) adapterEntry.b).t(this.a, requestParams.d, appConfig.s.toString(), (zb) adapterEntry.c);
            }
        } catch (Exception e) {
            // Exceptions from the adapter are logged with its name and not rethrown, so b returns
            // normally on failure.
            String adapterName = String.valueOf(adapterEntry.a);
            String message = adapterName.length() != 0 ? "Fail to load ad from adapter ".concat(adapterName) : new String("Fail to load ad from adapter ");
            aq.d(message, e);
        }
    }
}
