/*
 * Interface extending j1 that declares five abstract methods over f2 and p1.
 */
package com.google.firestore.v1;

import com.google.protobuf.f2;

import java.util.List;

public interface l_2 extends com.google.protobuf.j1 {
    f2 d1();

    p1 h2(int index);

    int b2();

    List<p1> W0();

    boolean d2();
}
