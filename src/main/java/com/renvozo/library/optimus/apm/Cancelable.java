/*
 * Lets a task report whether it was cancelled and be cancelled.
 */
package com.renvozo.library.optimus.apm;

public interface Cancelable {

    boolean isCanceled();

    void cancel();
}
