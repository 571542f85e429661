/*
 * Read accessors for a write message: presence checks and getters for its precondition, masks and
 * transform.
 */
package com.google.firestore.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WriteOrBuilder extends MessageLiteOrBuilder {
    boolean hasExists();

    Precondition getCurrentDocument();

    boolean hasUpdate();

    DocumentMask getUpdateTransforms();

    boolean hasUpdateTime();

    DocumentMask getMask();

    boolean hasTransform();

    DocumentData getTransform();
}
