/*
 * Supplies a set of listener-and-executor pairs: get() reads three providers and returns a
 * one-element set pairing the q00 with the Executor, or an empty set when the JSONObject provider
 * gives null.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class b10 implements u52 {

    private final d62<q00> a;
    private final d62<Executor> b;

    private final d62<JSONObject> c;

    private b10(d62<q00> provider, d62<Executor> provider2, d62<JSONObject> provider3) {
        this.a = provider;
        this.b = provider2;
        this.c = provider3;
    }

    public static b10 a(d62<q00> provider, d62<Executor> provider2, d62<JSONObject> provider3) {
        return new b10(provider, provider2, provider3);
    }

    @Override
    public final Object get() {
        q00 listener = this.a.get();
        Executor executor = this.b.get();
        // The JSONObject is only tested for null and its contents are not read; the listener and
        // executor are fetched even when the set ends up empty.
        Set<od0<q00>> singleton = this.c.get() == null ? Collections.emptySet() : Collections.singleton(new od0<>(listener, executor));
        return (Set) a62.b(singleton, "Cannot return null from a non-@Nullable @Provides method");
    }
}
