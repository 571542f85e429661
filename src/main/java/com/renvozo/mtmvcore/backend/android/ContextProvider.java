/*
 * Declares a pair of argument-free resume and pause hooks.
 */
package com.renvozo.mtmvcore.backend.android;

public interface ContextProvider {
    void resume();
    void pause();
}
