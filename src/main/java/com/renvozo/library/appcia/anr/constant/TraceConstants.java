/*
 * Fixed keys under which buildAnrReport stores each part of its JSON report, plus a preferences
 * name and a 5000 ms threshold.
 */
package com.renvozo.library.appcia.anr.constant;

public class TraceConstants {
    public static final int anrThresholdMillis = 5000;

    public static final String prefsName = "appcia_trace_anr_info";

    public static final String anrInfoKey = "trace_anr_info";
    public static final String methodTimeKey = "trace_anr_method_time";
    public static final String stackInfoKey = "trace_anr_stack_info";
    public static final String methodInfoKey = "trace_anr_method_info";
    public static final String lastFrameTimeKey = "trace_anr_last_frame_time";
    public static final String maxMethodKey = "trace_anr_consume_max_method";
    public static final String variantIdKey = "variant_id";

    /**
     * Sets the low 20 bits, giving 1048575; the public value below is therefore 1048574.
     */
    private static final int timeMask = (1 << 20) - 1;
    public static final int timeMaskMinusOne = timeMask - 1;
}
