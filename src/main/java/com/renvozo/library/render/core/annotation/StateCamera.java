package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that runs on the camera's state thread.
 */
public @interface StateCamera {
}
