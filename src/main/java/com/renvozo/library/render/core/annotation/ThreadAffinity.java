package com.renvozo.library.render.core.annotation;

/**
 * Marks a callback that is invoked on the thread of the engine that dispatches it.
 */
public @interface ThreadAffinity {
}
