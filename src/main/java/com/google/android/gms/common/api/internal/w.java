/*
 * Describes a remote call on an api client of type A that completes a task source with ResultT,
 * together with an optional Feature array and an auto-resolve flag that f() and e() read back.
 * Subclasses supply the work in d. The nested builder a collects the executor, the features and
 * the flag, and a() passes them along with the builder itself into an l2. A builder starts with
 * the flag set to true, whereas the deprecated no-argument constructor leaves features null and
 * the flag false.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

@com.google.android.gms.common.annotation.a
public abstract class w<A extends com.google.android.gms.common.api.a.b, ResultT> {
    private final Feature[] a_4;
    private final boolean b;

    @Deprecated
    @com.google.android.gms.common.annotation.a
    public w() {
        this.a_4 = null;
        this.b = false;
    }

    @com.google.android.gms.common.annotation.a
    private w(Feature[] features, boolean autoResolve) {
        this.a_4 = features;
        this.b = autoResolve;
    }

    w(Feature[] features, boolean autoResolve, j2 featureCheck) {
        this(features, autoResolve);
    }

    @com.google.android.gms.common.annotation.a
    protected abstract void d(A apiClient, com.google.android.gms.tasks.l_2<ResultT> taskCompletionSource) throws RemoteException;

    @com.google.android.gms.common.annotation.a
    public boolean e() {
        return this.b;
    }

    @Nullable
    public final Feature[] f() {
        return this.a_4;
    }

    @com.google.android.gms.common.annotation.a
    public static <A extends com.google.android.gms.common.api.a.b, ResultT> a<A, ResultT> c() {
        return new a<>(null);
    }

    @com.google.android.gms.common.annotation.a
    public static class a<A extends com.google.android.gms.common.api.a.b, ResultT> {
        /**
         * Stays null until b or c is called; a() checks for it before building.
         */
        private r<A, com.google.android.gms.tasks.l_2<ResultT>> a;
        private Feature[] c;
        private boolean b;

        private a() {
            this.b = true;
        }

        a(j2 featureCheck) {
            this();
        }

        // Gives other classes of this package access to the builder's remote call.
        static r f(a builder) {
            return builder.a;
        }

        @com.google.android.gms.common.annotation.a
        public w<A, ResultT> a() {
            com.google.android.gms.common.internal.b0.b(this.a != null, "execute parameter required");

            return new l2(this, this.c, this.b);
        }

        @Deprecated
        @com.google.android.gms.common.annotation.a
        public a<A, ResultT> b(com.google.android.gms.common.util.d_2<A, com.google.android.gms.tasks.l_2<ResultT>> executor) {
            // Wraps the older d_2 executor in a k2 so that the builder always holds an r; a later
            // call to b or c replaces any earlier executor.
            this.a = new k2(executor);
            return this;
        }

        @com.google.android.gms.common.annotation.a
        public a<A, ResultT> c(r<A, com.google.android.gms.tasks.l_2<ResultT>> executor) {
            this.a = executor;
            return this;
        }

        @com.google.android.gms.common.annotation.a
        public a<A, ResultT> d(boolean autoResolve) {
            this.b = autoResolve;
            return this;
        }

        @com.google.android.gms.common.annotation.a
        public a<A, ResultT> e(Feature... features) {
            // Features stay null unless this is called; a varargs call with no arguments stores an
            // empty array, not null.
            this.c = features;
            return this;
        }
    }

}
