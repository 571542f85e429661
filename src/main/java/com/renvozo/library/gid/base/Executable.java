/*
 * Callback interface with one method that takes no argument and returns no result.
 */
package com.renvozo.library.gid.base;

public interface Executable {
    void execute();
}
