// Stand-in for the GIPHY core SDK (not served): the callback of a request.
package com.giphy.sdk.core.network.api;

public interface CompletionHandler<T> {
    void onComplete(T result, Throwable e);
}
