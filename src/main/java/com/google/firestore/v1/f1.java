/*
 * Accessor contract returning a TransactionOptions.ReadOnly, a TransactionOptions.d_2 and a
 * ModeCase.
 */
package com.google.firestore.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface f1 extends
    MessageLiteOrBuilder {

  TransactionOptions.ReadOnly M4();

  TransactionOptions.d_2 Db();

  TransactionOptions.ModeCase O9();
}
