/*
 * Unboxes a nullable Float, returning the given default for null; for example, getOrDefault(null,
 * 0f) gives 0.
 */
package com.renvozo.template.feedback.util;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FloatUtil {

    public static float getOrDefault(Float value, float d) {
        AnrTracer.recordExit(7267);
        if (value == null) {
            AnrTracer.recordEnter(7267);
            return d;
        }
        float floatValue = value;
        AnrTracer.recordEnter(7267);
        return floatValue;
    }
}
