/*
 * Lists the int values for @InstallStatus: 0 is unknown, 1 to 6 and 11 are the current states, and
 * 10 is a deprecated cancel code.
 */
package com.google.android.play.core.install.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InstallStatus {
    int UNKNOWN = 0;

    @Deprecated
    int CANCELED_LEGACY = 10;

    int PENDING = 1;

    int DOWNLOADING = 2;

    int REQUIRES_UI_INTENT = 11;

    int INSTALLING = 3;

    int INSTALLED = 4;

    int FAILED = 5;

    int CANCELED = 6;
}
