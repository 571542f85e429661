/*
 * Read access to a list of Value entries, one entry by index, and an int.
 */
package com.google.firestore.v1;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface b extends MessageLiteOrBuilder {
    List<Value> O0();

    Value Q0(int index);

    int Q();
}
