package app.network;

import androidx.annotation.WorkerThread;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * onResponse runs on a worker thread; the other methods carry no thread annotation.
 */
public interface ResponseCallback<T> {
    Type getType();

    @WorkerThread
    boolean onResponse(Response response);

    void onSuccess(T data);

    void onFailure(Throwable throwable);

    void onComplete();
}
