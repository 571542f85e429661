package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that runs on the input (camera frame) thread.
 */
public @interface InputThread {
}
