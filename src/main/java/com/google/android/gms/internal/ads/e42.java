/*
 * Wraps an x12 as a read-only list: reads and size go to the wrapped list, x0 throws
 * UnsupportedOperationException, and U0 returns the wrapper itself. add, set and remove inherited
 * from AbstractList also throw, and iterators come from g42 and d42 built over this wrapper.
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An implementation of {@link x12} which wraps another instance and prevents
 * it from being modified.
 *
 */
public final class e42 extends AbstractList implements x12, RandomAccess {

    private final x12 a;

    public e42(x12 list) {
        this.a = list;
    }

    /**
     * Returns the wrapped list.
     */
    static x12 b(e42 list) {
        // Exposes the wrapped list to code in this package.
        return list.a;
    }

    @Override public final x12 U0() {
        return this;
    }

    @Override public final Object get(int index) {
        return a.get(index);
    }

    @Override public final Iterator<String> iterator() {
        return new g42(this);
    }

    @Override public final ListIterator<String> listIterator(final int n) {
        return new d42(this, n);
    }

    @Override public final int size() {
        return a.size();
    }

    @Override public final void x0(zzeer value) {
        throw new UnsupportedOperationException();
    }

    @Override public final Object V0(int index) {
        return a.V0(index);
    }

    @Override public final List<?> b0() {
        return a.b0();
    }
}
