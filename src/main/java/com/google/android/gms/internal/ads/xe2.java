/*
 * Comparator that orders zzhq objects by field b in descending order. For example, b values 5 and
 * 2 give 2 - 5 = -3, so the 5 sorts first.
 */
package com.google.android.gms.internal.ads;

import java.util.Comparator;

final class xe2 implements Comparator {
    private xe2() {
    }

    xe2(ye2 ignored) {
        this();
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((zzhq) obj2).b - ((zzhq) obj).b;
    }
}
