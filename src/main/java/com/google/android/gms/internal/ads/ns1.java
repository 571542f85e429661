/*
 * Wraps a primitive set in an lr1. Each call to a runs the set's e() entry on the plaintext and
 * associated data, then passes that entry's d() value and the result to zx1.c.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class ns1 implements cs1 {
    private static final Logger a = Logger.getLogger(ns1.class.getName());

    ns1() {
    }

    @Override 
    public final Class<lr1> a() {
        return lr1.class;
    }

    @Override 
    public final Object b(as1 primitiveSet) throws GeneralSecurityException {
        return new a(primitiveSet);
    }

    static final class a implements lr1 {
        private final as1<lr1> a;

        private a(as1<lr1> primitives) {
            this.a = primitives;
        }

        @Override 
        public final byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // Only the e() entry is used, so the d() value and the output always come from the
            // same entry.
            return zx1.c(this.a.e().d(), this.a.e().a().a(plaintext, associatedData));
        }
    }

}
