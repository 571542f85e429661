package com.google.firestore.v1;

import com.google.protobuf.ByteString;

/**
 * This is the read view of a Write. update, delete and transform are alternatives, reported
 * through getOperationCase.
 */
public interface WriteOrBuilder2 extends
        com.google.protobuf.j1 {

    /**
     * @return The update.
     */
    DocumentData getUpdate();

    /**
     * @return The delete.
     */
    String getDelete();

    /**
     * @return The bytes for delete.
     */
    ByteString
    getDeleteBytes();

    /**
     * @return The transform.
     */
    DocumentTransform getTransform();

    /**
     * @return Whether the updateMask field is set.
     */
    boolean hasUpdateMask();

    /**
     * @return The updateMask.
     */
    DocumentMask getUpdateMask();

    /**
     * @return Whether the currentDocument field is set.
     */
    boolean hasCurrentDocument();

    /**
     * @return The currentDocument.
     */
    Precondition getCurrentDocument();

    /**
     * This tells which operation field is set, so callers do not have to probe each getter.
     */
    Write.OperationCase getOperationCase();
}
