/*
 * Read accessors shared by n_2 and its Builder, covering the int, the optional f2 value and both
 * Write lists.
 */
package com.google.firebase.firestore.proto;

import com.google.firestore.v1.Write;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.f2;

import java.util.List;

public interface o extends MessageLiteOrBuilder {
    f2 l8();

    int Oa();

    Write R8(int i);

    int b8();

    List<Write> af();

    Write p0(int i);

    int n0();

    List<Write> z0();

    boolean n5();
}
