/*
 * Receives a reported exception through one method marked GL-thread-only.
 */
package com.renvozo.library.callback;

import com.renvozo.library.render.core.annotation.GlThreadOnly;

public interface ErrorCallback {
    @GlThreadOnly
    void onError(Exception e);
}
