/*
 * Source-only annotation grouping string constants for a thread's states: running, quit and
 * GL-created.
 */
package com.renvozo.library.engine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EngineThreadState {
    String RUNNING_STATE = "THREAD_RUNNING";
    String QUITED_STATE = "THREAD_QUITED";
    String GL_CREATED_STATE = "GL_CREATED";
}
