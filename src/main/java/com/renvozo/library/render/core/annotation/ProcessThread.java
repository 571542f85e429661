package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that runs on the thread that processes (detects on) camera frames.
 */
public @interface ProcessThread {
}
