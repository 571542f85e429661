/*
 * A response callback in which implementers need only onSuccess and onFailure. The default methods
 * delegate to CallbackUtils, and getType reads T from the implementing class's first directly
 * implemented generic interface.
 */
package app.network;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public interface ResponseCallback<T> {
    default Type getType() {
        return CallbackUtils.resolveType(this);
    }

    @WorkerThread
    default boolean onResponse(Response response) throws IOException {
        return CallbackUtils.handleResponse(this, response);
    }

    void onSuccess(T data);

    void onFailure(Throwable throwable);

    default void onComplete() {
        CallbackUtils.completeCallback(this);
    }
}
