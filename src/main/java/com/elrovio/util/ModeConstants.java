package com.elrovio.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds a view's show state as the home modules report it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ModeConstants {
}
