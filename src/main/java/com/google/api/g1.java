/*
 * Uninstantiable holder whose static method a accepts an extension registry and leaves it
 * untouched.
 */
package com.google.api;

public final class g1 {
  private g1() {}
  public static void a(
      com.google.protobuf.j0 registry) {
    // 没有需要注册的扩展
  }
}
