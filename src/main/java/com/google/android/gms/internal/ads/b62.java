/*
 * Builder that collects single-item providers in a and collection providers in b, with list sizes
 * given up front through o52.a. c passes both lists to a new z52, and each add returns the builder
 * for chaining.
 */
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.List;

public final class b62<T> {

    private final List<d62<T>> a;
    private final List<d62<Collection<T>>> b;

    private b62(int providerCount, int collectionProviderCount) {
        this.a = o52.a(providerCount);
        this.b = o52.a(collectionProviderCount);
    }

    b62(int providerCount, int collectionProviderCount, c62 ignored) {
        this(providerCount, collectionProviderCount);
    }

    public final b62<T> a(d62<? extends T> provider) {
        this.a.add((d62) provider);
        return this;
    }

    public final b62<T> b(d62<? extends Collection<? extends T>> provider) {
        this.b.add((d62) provider);
        return this;
    }

    public final z52<T> c() {
        return new z52<>(this.a, this.b, null);
    }

}
