/*
 * Read accessors for f0 and its Builder covering both int fields.
 */
package com.google.firestore.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface g0 extends
    MessageLiteOrBuilder {

  int getCount();

  int t0();
}
