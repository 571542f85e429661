/*
 * Read accessors for e_2 and its Builder: presence check, options message, and the string with its
 * UTF-8 bytes.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface f_2 extends
    MessageLiteOrBuilder {

  boolean e();

  TransactionOptions d();

  String w();

  ByteString
      x();
}
