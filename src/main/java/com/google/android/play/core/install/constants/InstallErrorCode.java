/*
 * Lists the int values allowed where @InstallErrorCode is used: 0 means no error, current failures
 * are negative, and the deprecated legacy code is 1; CLASS retention keeps the annotation out of
 * run time.
 */
package com.google.android.play.core.install.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InstallErrorCode {
    int NONE = 0;

    @Deprecated
    int LEGACY_ERROR = 1;

    int ERROR_NETWORK = -2;

    int ERROR_INVALID_REQUEST = -3;

    int ERROR_INTERNAL = -4;

    int ERROR_API_NOT_AVAILABLE = -5;

    int ERROR_DOWNLOAD_NOT_PRESENT = -6;

    int ERROR_INSUFFICIENT_STORAGE = -7;

    int ERROR_INSTALL_UNAVAILABLE = -9;

    int ERROR_INSTALL_NOT_ALLOWED = -10;

    int ERROR_UNKNOWN = -100;
}
