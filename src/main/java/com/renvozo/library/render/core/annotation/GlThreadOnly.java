package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that may only be called on the thread that holds the GL context.
 */
public @interface GlThreadOnly {
}
