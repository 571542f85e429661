/*
 * Manages p12 list fields that sit at a raw offset inside a message object and are read and
 * written through f42. a hands back a list, first replacing the stored one with J's result when
 * H() is false; b merges a source field into a target; c calls B() on the stored list.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

final class b22 extends w12 {
    private b22() {
        super(null);
    }

    b22(z12 ignored) {
        this();
    }

    private static <E> p12<E> f(Object message, long offset) {
        return (p12) f42.G(message, offset);
    }

    @Override
    final <L> List<L> a(Object message, long offset) {
        p12 list = f(message, offset);
        if (!list.H()) {
            int size = list.size();
            // Capacity is double the current size, or 10 when empty; for example, a size-3 list is
            // replaced by the list J returns for 6, and that list is written back at the same
            // offset.
            p12 mutableList = list.J(size == 0 ? 10 : size << 1);
            f42.f(message, offset, mutableList);
            return mutableList;
        }
        return list;
    }

    @Override
    final <E> void b(Object target, Object source, long offset) {
        p12 list = f(target, offset);
        p12 list2 = f(source, offset);
        int size = list.size();
        int size2 = list2.size();
        // The lists are concatenated only when both are non-empty, onto the target's list or onto
        // J's size+size2 result when H() is false; otherwise the target's list is kept when it is
        // non-empty and the source's list is stored when it is not.
        if (size > 0 && size2 > 0) {
            if (!list.H()) {
                list = list.J(size2 + size);
            }
            list.addAll(list2);
        }
        if (size > 0) {
            list2 = list;
        }
        f42.f(target, offset, list2);
    }

    @Override
    final void c(Object message, long offset) {
        f(message, offset).B();
    }
}
