package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that runs on the thread that holds the GL context.
 */
public @interface GlThread {
}
