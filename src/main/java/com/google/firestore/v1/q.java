package com.google.firestore.v1;

import java.util.List;

public interface q extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * The list of values.
   */
  List<Value> O0();
  /**
   * The value at the given index.
   */
  Value Q0(int index);
  /**
   * The number of values.
   */
  int Q();

  /**
   * Takes no argument and returns a flag for this message.
   */
  boolean D9();
}
