/*
 * Receives an operation's outcome as a status flag, a message and a Throwable.
 */
package com.renvozo.hubble.netstat;

public interface ResultCallback {
    void onResult(boolean status, String msg, Throwable error);
}
