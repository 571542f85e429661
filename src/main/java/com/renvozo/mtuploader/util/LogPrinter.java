package com.renvozo.mtuploader.util;

/**
 * Receives log output as a level, a tag and a message.
 */
public interface LogPrinter {

    void print(String level, String tag, String msg);
}
