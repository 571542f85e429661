/*
 * Reports either an error message or a success flag with a file path.
 */
package com.renvozo.library.abtesting;

public interface ABTestingListener {
    public abstract void onError(String errorMsg);

    public abstract void onResult(boolean isSuccess, String filePath);
}
