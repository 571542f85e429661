package com.renvozo.library.analytics.callback;

/**
 * Receives each stage of an activity's life with the value built for it. Implementations write
 * the on-methods; the dispatcher calls them under the short names.
 */
public interface NodeOps<T> {
    void create(T data);

    void onStart(T data);

    void onStop(T data);

    void onDestroy(T data);

    default void start(T data) {
        onStart(data);
    }

    default void stop(T data) {
        onStop(data);
    }

    default void destroy(T data) {
        onDestroy(data);
    }
}
