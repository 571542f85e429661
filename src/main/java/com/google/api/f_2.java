/*
 * Defines a read-only contract of five String getters, getId among them, and five ByteString
 * getters.
 */
package com.google.api;

import com.google.protobuf.ByteString;

public  interface f_2 extends com.google.protobuf.j1 {

  ByteString F2();

  ByteString N5();

  String P2();

  String U6();

  ByteString aa();

  ByteString f1();

  ByteString f7();

  String getId();

  String i7();

  String ng();
}
