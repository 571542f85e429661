/*
 * Integer status codes: 0 for success, -1 before initialisation, and positive values for parse or
 * mapping failure.
 */
package com.renvozo.library.devicelevel;


public final class StatusCodes {
    public static final int MAPPING_FAILED = 2;
    public static final int PARSE_FAILED = 1;
    public static final int SUCCESS = 0;
    public static final int UNINITIALIZED = -1;
}
