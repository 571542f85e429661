package com.google.firestore.v1;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * This is the read interface shared by CommitRequest and its Builder. On the Builder,
 * getWritesList returns a read-only view.
 */
public interface CommitRequestOrBuilder extends
        com.google.protobuf.j1 {

    /**
     * <code>string database = 1;</code>
     *
     * @return The database.
     */
    String getDatabase();

    /**
     * <code>string database = 1;</code>
     *
     * @return The bytes for database.
     */
    ByteString
    getDatabaseBytes();

    /**
     * The writes to apply.
     * <p>
     * <code>repeated Write writes = 2;</code>
     */
    List<Write>
    getWritesList();

    /**
     * <code>repeated Write writes = 2;</code>
     */
    Write getWrites(int index);

    /**
     * <code>repeated Write writes = 2;</code>
     */
    int getWritesCount();

    /**
     * <code>bytes transaction = 3;</code>
     *
     * @return The transaction.
     */
    ByteString getTransaction();
}
