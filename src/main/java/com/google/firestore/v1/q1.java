package com.google.firestore.v1;

import com.google.protobuf.f2;

import java.util.List;

/**
 * Shared read interface of p1 and its Builder; the Builder answers each call from its current
 * instance.
 */
public interface q1 extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Whether field 1 is set.
   */
  boolean P1();
  /**
   * Field 1, or the default instance when it is not set.
   */
  f2 H0();

  /**
   * The values of field 2.
   */
  List<Value> 
      u4();
  /**
   * The value of field 2 at the given index.
   */
  Value l3(int index);
  /**
   * The number of values in field 2.
   */
  int v3();
}
