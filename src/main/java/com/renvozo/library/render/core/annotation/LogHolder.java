package com.renvozo.library.render.core.annotation;

/**
 * Marks a lifecycle method whose calls are logged by the engine.
 */
public @interface LogHolder {
}
