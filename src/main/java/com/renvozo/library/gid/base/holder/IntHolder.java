/*
 * Holds a single int that cannot change after construction.
 */
package com.renvozo.library.gid.base.holder;

public class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
