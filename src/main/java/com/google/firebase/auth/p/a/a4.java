/*
 * Declares a source whose q method returns an instance of a type bounded by s5.
 */
package com.google.firebase.auth.p.a;

import com.google.android.gms.internal.firebase_auth.s5;

public interface a4<T extends s5> {
  T q();
}
