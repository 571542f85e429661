/*
 * Groups numeric error codes as plain int constants, with -1 named as the unknown case.
 */
package com.renvozo.template.bean;

/**
 * No lookup or message text is attached here; callers compare codes directly against these values.
 */
public class ErrorCode {
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_CODE_10101 = 10101;
    public static final int ERROR_CODE_10102 = 10102;
    public static final int ERROR_CODE_10105 = 10105;
    public static final int ERROR_CODE_10106 = 10106;

    public static final int ERROR_CODE_10107 = 10107;
    public static final int ERROR_CODE_10109 = 10109;
    public static final int ERROR_CODE_10113 = 10113;

    public static final int ERROR_CODE_21008 = 21008;

    public static final int ERROR_CODE_21019 = 21019;
    public static final int ERROR_CODE_21021 = 21021;
}
