/*
 * Gives the two values of an on/off flag: 0 disabled, 1 enabled.
 */
package com.google.android.play.core.install.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ToggleFlag {
    int DISABLED = 0;

    int ENABLED = 1;
}
