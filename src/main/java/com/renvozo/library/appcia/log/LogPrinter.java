/*
 * Sink that Logger2 hands each accepted record to, with level, tag, error and format arguments.
 */
package com.renvozo.library.appcia.log;

public interface LogPrinter {
    void write(int level, String tag, Throwable throwable, String message, Object... extras);
}
