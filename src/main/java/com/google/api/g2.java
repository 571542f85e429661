package com.google.api;

import java.util.List;

/**
 * The list, the count and the indexed getter all describe the same repeated field 1. A valid index
 * runs from 0 to gc() - 1.
 */
public  interface g2 extends com.google.protobuf.j1 {

  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  List<Property> 
      bg();
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  Property c9(int index);
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  int gc();
}
