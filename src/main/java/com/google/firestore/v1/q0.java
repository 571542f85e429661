package com.google.firestore.v1;

import com.google.protobuf.ByteString;

import java.util.List;

public interface q0 extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * The string accessor, with x0 returning the same text as bytes.
   */
  String G0();
  ByteString
      x0();

  /**
   * The list of entries.
   */
  List<t> 
      Z();
  /**
   * The entry at the given index.
   */
  t r0(int index);
  /**
   * The number of entries.
   */
  int K0();
}
