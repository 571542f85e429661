package com.google.firestore.v1;

import com.google.protobuf.ByteString;

/**
 * Read-only view of the five fields, shared by the message and its builder so either can be passed
 * where only reads are needed.
 */
public interface o extends
    com.google.protobuf.j1 {

  /**
   * <code>string parent = 1;</code>
   * @return The parent.
   */
  String getParent();
  /**
   * <code>string parent = 1;</code>
   * @return The bytes for parent.
   */
  ByteString
      E();

  /**
   * String field 2.
   * @return The collection id.
   */
  String h0();
  /**
   * String field 2.
   * @return The bytes for the collection id.
   */
  ByteString
      P0();

  /**
   * String field 3.
   * @return The page token.
   */
  String L4();
  /**
   * String field 3.
   * @return The bytes for the page token.
   */
  ByteString
      ua();

  /**
   * Message field 4.
   * @return Whether the cursor is set.
   */
  boolean U();
  /**
   * Message field 4.
   * @return The cursor.
   */
  t l();

  /**
   * Message field 5.
   * @return Whether the mask is set.
   */
  boolean D();
  /**
   * Message field 5.
   * @return The mask.
   */
  y getMask();
}
