/*
 * Names the int mode values 0 to 3 for @InstallFlag, 0 meaning none.
 */
package com.google.android.play.core.install.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InstallFlag {
    int MODE_NONE = 0;

    int MODE_FIRST = 1;

    int MODE_SECOND = 2;

    int MODE_THIRD = 3;
}
