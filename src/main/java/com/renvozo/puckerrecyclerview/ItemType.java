/*
 * View-type constants returned by the built-in items' getViewType.
 */
package com.renvozo.puckerrecyclerview;

public class ItemType {
    public static final int TYPE_PARENT = 1;
    public static final int TYPE_CHILD = 2;
}
