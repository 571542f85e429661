/*
 * Declares read-only accessors for a message that holds a list of p1 entries, readable whole or
 * one index at a time.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.f2;

import java.util.List;

public interface o1 extends
    com.google.protobuf.j1 {

  ByteString D1();

  ByteString Q2();

  List<p1> W0();

  int b2();

  f2 d1();

  boolean d2();

  p1 h2(int index);

  String i1();
}
