/*
 * Iterator over the entries of an m32. It first walks the list from m32.f by index, then continues
 * with the entry-set iterator of the map from m32.m, which is created lazily. Field a holds the
 * index of the last list element returned, and b records whether remove is currently allowed.
 * remove calls m32.e first, then deletes either by list index or through the map iterator.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.Map;

final class u32 implements Iterator {
    private int a;
    private boolean b;
    private Iterator c;
    private final m32 d;

    private u32(m32 entryMap) {
        this.d = entryMap;
        // Starting at -1 makes the first next() read list index 0.
        this.a = -1;
    }

    u32(m32 entryMap, l32 marker) {
        this(entryMap);
    }

    private final Iterator a() {
        if (c == null) {
            // The map iterator is created once and reused, so every later call continues from the
            // same position.
            c = m32.m(d).entrySet().iterator();
        }
        return c;
    }

    @Override
    public final boolean hasNext() {
        if (a + 1 < m32.f(d).size() ||
                (!m32.m(d).isEmpty() && a().hasNext())) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        b = true;
        a = a + 1;
        // While the index is within the list, entries come from the list; once it passes the end,
        // every further call reads from the map iterator.
        if (a < m32.f(d).size()) {
            return (Map.Entry) m32.f(d).get(a);
        }
        return (Map.Entry) a().next();
    }

    @Override
    public final void remove() {
        // b is cleared on each remove and set again only by next(), so two removes in a row throw.
        if (b) {
            b = false;
            m32.e(d);
            if (a < m32.f(d).size()) {
                m32 entryMap = d;
                int removedIndex = a;
                // The index is stepped back before m32.c removes the list position. For example,
                // removing at 2 leaves a at 1, so the next call to next() reads index 2 again.
                a = removedIndex - 1;
                m32.c(entryMap, removedIndex);
                return;
            }
            a().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }
}
