/*
 * Declares int constants 0 to 4 and 0 to 1, a lookup from int code to nullable String, an int
 * getter and two source-only annotations.
 */
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface a {

  int a = 0;
  int b = 1;
  int c = 2;
  int d = 3;
  int e = 4;

  int f = 0;
  int g = 1;

  @Nullable
  String a(int code);

  int b();

  @Retention(RetentionPolicy.SOURCE)
  @interface a_2 {}

  @Retention(RetentionPolicy.SOURCE)
  @interface b {}
}
