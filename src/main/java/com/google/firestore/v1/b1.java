/*
 * Read accessors that a1 and its builder b share: two presence checks and getters for four fields.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.f2;

public interface b1 extends MessageLiteOrBuilder {
    int Gd();

    boolean U();

    f2 c();

    ByteString g();

    t l();

    boolean y();
}
