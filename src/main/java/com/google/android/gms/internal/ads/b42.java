/*
 * Handles the unknown-field set of f12 messages, kept in the zzieg field as a c42. k swaps the
 * c42.h() instance for a fresh c42.i() before handing the set out, s merges two sets, and the
 * writers a, b, c, m and o store a value under a tag built from a field number and a wire type.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

final class b42 extends z32 {
    b42() {
    }

    private static void t(Object message, c42 unknownFields) {
        ((f12) message).zzieg = unknownFields;
    }

    @Override
    final boolean e(c32 source) {
        // Always reports false for any source.
        return false;
    }

    @Override
    final void q(Object message, Object unknownFields) {
        t(message, (c42) unknownFields);
    }

    @Override
    final void r(Object message, Object unknownFields) {
        t(message, (c42) unknownFields);
    }

    @Override
    final Object j(Object message) {
        return ((f12) message).zzieg;
    }

    @Override
    final Object k(Object message) {
        c42 unknownFields = ((f12) message).zzieg;
        // A fresh c42.i() is created and stored only when the field holds the c42.h() instance;
        // any other set is returned as it is.
        if (unknownFields != c42.h()) {
            return unknownFields;
        }
        c42 created = c42.i();
        t(message, created);
        return created;
    }

    @Override
    final Object n() {
        return c42.i();
    }

    @Override
    final Object h(Object unknownFields) {
        c42 fields = (c42) unknownFields;
        fields.f();
        return fields;
    }

    @Override
    final Object s(Object left, Object right) {
        c42 leftFields = (c42) left;
        c42 rightFields = (c42) right;
        // When the right set equals c42.h(), the left set is returned with no merge; otherwise
        // c42.a combines the two.
        return rightFields.equals(c42.h()) ? leftFields : c42.a(leftFields, rightFields);
    }

    @Override
    final int i(Object unknownFields) {
        return ((c42) unknownFields).g();
    }

    @Override
    final int l(Object unknownFields) {
        return ((c42) unknownFields).j();
    }

    @Override
    final void g(Object message) {
        ((f12) message).zzieg.f();
    }

    @Override
    final void a(Object unknownFields, int i, long j) {
        ((c42) unknownFields).k(i << 3, j);
    }

    @Override
    final void b(Object unknownFields, int i, zzeer value) {
        ((c42) unknownFields).k((i << 3) | 2, value);
    }

    @Override
    final void c(Object unknownFields, int i, Object group) {
        ((c42) unknownFields).k((i << 3) | 3, (c42) group);
    }

    @Override
    final void m(Object unknownFields, int i, long j) {
        ((c42) unknownFields).k((i << 3) | 1, j);
    }

    @Override
    final void o(Object unknownFields, int i, int i2) {
        ((c42) unknownFields).k((i << 3) | 5, i2);
    }

    @Override
    final void p(Object unknownFields, o42 writer) throws IOException {
        ((c42) unknownFields).b(writer);
    }

    @Override
    final void d(Object unknownFields, o42 writer) throws IOException {
        ((c42) unknownFields).e(writer);
    }
}
