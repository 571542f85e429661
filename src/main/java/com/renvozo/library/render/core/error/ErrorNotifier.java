package com.renvozo.library.render.core.error;

import com.renvozo.library.callback.LoadCallback;

/**
 * Receives the render pipeline's error codes with a message (the codes LoadCallback names).
 */
public interface ErrorNotifier extends LoadCallback {
    void notifyError(int code, String message);

    @Override
    default void loadPage(int code, String message) {
        notifyError(code, message);
    }
}
