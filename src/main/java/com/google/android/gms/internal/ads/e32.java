package com.google.android.gms.internal.ads;

import java.util.NoSuchElementException;

/**
 * An iterator of iterators. This operates like nested loops over each iterator in the source
 * iterator, and its result is simply the result of the most deeply nested iterators. Thus, its
 * result could be thought of as a flattened list of the iterators from the source iterator.
 *
 */
final class e32 extends b02 {

    /** The source iterator of the nested iterator. */
    private final zzeie c;

    /** An iterator over the deepest set of elements, yielded by nested iterators. */
    private e02 b;

    /** A simple iterator to help fetch an iterator out of {@link #c}. */
    private final f32 a;

    /**
     * Fetches the first inner iterator eagerly; null means there are no elements.
     */
    e32(zzeie iter) {
        c = iter;
        a = new f32(c, null);
        b = a();
    }

    /** Returns the next iterator from the source if available. */
    private final e02 a() {
        if (a.hasNext()) {
            return (e02) a.next().iterator();
        }

        return null;
    }

    @Override
    public final boolean hasNext() {
        return b != null;
    }

    @Override
    public final byte h() {
        e02 currentAsIterator = b;
        if (currentAsIterator != null) {
            byte result = currentAsIterator.h();
            // Advances as soon as the current iterator is drained, which keeps hasNext accurate.
            if (!currentAsIterator.hasNext()) {
                b = a();
            }
            return result;
        } else {
            throw new NoSuchElementException();
        }
    }
}
