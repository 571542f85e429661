/*
 * Walks a j52 by index over its list a, which caches elements from its iterator b. Elements
 * already in the list are returned directly, and only reads past the list's end pull the next
 * element from the iterator and append it.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.List;

final class i52 implements Iterator {

    private int a;

    private final j52 b;

    i52(j52 iterable) {
        b = iterable;
        a = 0;
    }

    @Override
    public final boolean hasNext() {
        if (a >= b.a.size()) {
            if(!b.b.hasNext()) return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        // Pull from the source into the cached list until the current position is available.
        while(true) {
            if(a < b.a.size()) {
                return b.a.get(a++);
            }
            b.a.add(b.b.next());
        }

    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
};
