/*
 * Package-private contract with a flush operation and a readBytes accessor returning a byte array.
 */
package com.renvozo.library.analytics.consumer;

interface DataSink {
    void flush();

    byte[] readBytes();
}
