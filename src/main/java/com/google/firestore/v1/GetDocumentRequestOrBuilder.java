package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.f2;

/**
 * This is the read-only view of a GetDocumentRequest. At most one consistency selector is set, as
 * reported by getConsistencySelectorCase.
 */
public interface GetDocumentRequestOrBuilder extends
        com.google.protobuf.j1 {

    /**
     * @return The name.
     */
    String getName();

    /**
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * @return Whether the mask field is set.
     */
    boolean hasMask();

    /**
     * @return The mask.
     */
    DocumentMask getMask();

    /**
     * @return The transaction.
     */
    ByteString getTransaction();

    /**
     * @return The readTime.
     */
    f2 getReadTime();

    /**
     * This reports which consistency field, such as transaction or readTime, is currently set.
     */
    com.google.firestore.v1.GetDocumentRequest.ConsistencySelectorCase getConsistencySelectorCase();
}
