package com.renvozo.library.analytics.sdk.content;

/**
 * How a sensitive value is reported: as it is (the default, ordinal 0) or as its MD5 hash.
 */
public enum SensitiveDataControl {
    NONE,
    MD5
}
