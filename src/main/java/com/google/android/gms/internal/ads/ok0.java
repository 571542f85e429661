package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless filter shared through the singleton a: it keeps the input order, leaves the input list
 * unchanged and returns a new ArrayList.
 */
final class ok0 implements ao1 {
    static final ao1 a = new ok0();

    private ok0() {
    }

    // Returns a copy of the list without its null entries.
    @Override
    public final Object apply(Object obj) {
        // A null list throws NullPointerException at the loop; an empty list gives an empty
        // result.
        List<h2> list = (List<h2>) obj;
        List<h2> filtered = new ArrayList<>();
        for (h2 item : list) {
            if (item != null) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
