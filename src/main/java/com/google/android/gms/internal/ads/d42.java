/*
 * Read-only ListIterator over the String list that e42.b returns for the given e42, starting at
 * index. Moves and index queries delegate to that list's own iterator, while add, remove and set
 * always throw UnsupportedOperationException.
 */
package com.google.android.gms.internal.ads;

import java.util.ListIterator;

final class d42 implements ListIterator {
    private ListIterator<String> a;
    private final int b;
    private final e42 c;

    d42(e42 list, int index) {
        this.c = list;
        this.b = index;
        // listIterator throws IndexOutOfBoundsException at construction when index is below 0 or
        // above the list size; an index equal to the size starts at the end, so hasNext is false.
        this.a = e42.b(list).listIterator(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.a.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.a.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.a.next();
    }

    @Override
    public final int nextIndex() {
        return this.a.nextIndex();
    }

    @Override
    public final Object previous() {
        return this.a.previous();
    }

    @Override
    public final int previousIndex() {
        return this.a.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
