/*
 * Declares read-only accessors for a request message, among them its parent, mask and page size,
 * and which consistency selector case it holds.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.f2;

public interface o0 extends
    com.google.protobuf.j1 {

  boolean A4();

  boolean D();

  ByteString E();

  /**
   * @return Which consistency selector is set.
   */
  ListDocumentsRequest.ConsistencySelectorCase I();

  ByteString P0();

  String b0();

  f2 c();

  ByteString db();

  ByteString g();

  y getMask();

  int getPageSize();

  String getParent();

  String h0();

  ByteString j0();

  String xa();
}
