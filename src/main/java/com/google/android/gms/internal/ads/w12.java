/*
 * Declares two shared w12 variants, a y12 from d and a b22 from e. Each works on a list held at a
 * long offset inside an object. Only the z12-taking constructor is reachable from outside, so
 * subclasses pass null to it.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

abstract class w12 {

    private static final w12 a =
            new y12(null);
    private static final w12 b =
            new b22(null);

    private w12() {
    }

    w12(z12 unused) {
        this();
    }

    static w12 d() {
        return a;
    }

    static w12 e() {
        return b;
    }

    abstract void c(Object object, long offset);

    abstract <L> List<L> a(Object message, long offset);

    abstract <L> void b(Object target, Object source, long offset);
}
