package com.renvozo.library.engine.callback;

import androidx.annotation.NonNull;

import com.renvozo.library.engine.EngineListener;
import com.renvozo.library.egl.EglDisplay;

/**
 * One engine combining state queries and message dispatch with listener attachment and EGL display
 * access.
 */
public interface EngineController extends EngineInfo, MessageDispatcher {


    EglDisplay getEglCore();

    EglDisplay getSharedEglCore();

    String getTag();

    /**
     * Attach a {@link EngineListener}.
     *
     * @param listener Listener.
     */
    void attach(@NonNull EngineListener listener);

    /**
     * Detach a {@link EngineListener}.
     *
     * @param listener Listener.
     */
    void detach(@NonNull EngineListener listener);

    /**
     * Readies the engine before use; listeners are attached and detached by instance.
     */
    void prepare();

    StackTraceElement[] getThreadStackTrace();

}
