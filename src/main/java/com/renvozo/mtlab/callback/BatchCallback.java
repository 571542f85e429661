/*
 * Callback contract that delivers a string array of results with a boolean end flag.
 */
package com.renvozo.mtlab.callback;

public interface BatchCallback {
    void onBatch(String[] results, boolean end);

}
