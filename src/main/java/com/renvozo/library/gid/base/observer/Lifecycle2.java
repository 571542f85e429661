/*
 * Contract for components with a start and a stop step.
 */
package com.renvozo.library.gid.base.observer;

public interface Lifecycle2 {
    void start();

    void stop();
}
