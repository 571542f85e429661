/*
 * Holds a value that may arrive later. Listeners registered while the value is null are queued,
 * and setValue passes the value to each queued listener in order, then empties the queue. After a
 * non-null value is set, whenReady calls the listener at once.
 */
package com.elrovio.util;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.elrovio.util.common.SingleCallback;

import java.util.LinkedList;

/**
 * 延迟加载数据的容器
 */
public class DeferredValue<T> {

    private T value;
    private LinkedList<SingleCallback<T>> callbacks = new LinkedList<>();

    public DeferredValue() {

    }

    public void whenReady(@NonNull SingleCallback<T> listener) {
        if (value == null) {
            callbacks.add(listener);
        } else {
            listener.onResult(value);
        }
    }

    @UiThread
    public void setValue(T value) {
        this.value = value;
        for (SingleCallback<T> listener : callbacks) {
            listener.onResult(value);
        }
        callbacks.clear();
    }
}
