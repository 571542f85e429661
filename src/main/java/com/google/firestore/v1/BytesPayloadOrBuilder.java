/*
 * Read-only view of the single bytes value, shared by the message and its Builder.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BytesPayloadOrBuilder extends MessageLiteOrBuilder {
    ByteString getValue();
}
