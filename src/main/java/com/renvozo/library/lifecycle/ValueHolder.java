/*
 * Mutable pair of an int index and an untyped payload that starts as null.
 */
package com.renvozo.library.lifecycle;

public class ValueHolder {

    public int index;
    public Object payload = null;
}
