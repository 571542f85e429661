/*
 * Generic single-method consumer that the shortcut result listeners implement to receive a result.
 */
package com.renvozo.shortcut.core;

public interface ResultCallback<T> {
    void accept(T t);
}
