/*
 * Generic single-method callback that delivers one result of type T.
 */
package com.elrovio.easyeditor.widget;

public interface Callback2<T> {
    void onResult(T t);
}
