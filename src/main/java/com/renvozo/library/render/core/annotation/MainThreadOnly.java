package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that may only be called on the main thread.
 */
public @interface MainThreadOnly {
}
