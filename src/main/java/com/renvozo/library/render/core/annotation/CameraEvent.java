package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that runs on the camera thread, in answer to a camera event.
 */
public @interface CameraEvent {
}
