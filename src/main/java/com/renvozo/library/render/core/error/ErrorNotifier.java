package com.renvozo.library.render.core.error;

/**
 * Receives the render pipeline's error codes with a message.
 */
public interface ErrorNotifier {
    void notifyError(int code, String message);
}
