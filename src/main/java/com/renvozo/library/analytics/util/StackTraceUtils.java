/*
 * Turns StackTraceElement arrays into text with one frame per line, each followed by a newline,
 * either for the current thread from a chosen frame onward or for an array the caller passes;
 * firstTwoLines shortens such text.
 */
package com.renvozo.library.analytics.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Make StackTrace Util
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StackTraceUtils {
    /**
     * @return Current StackTrace as text
     */
    public static String getCurrentStackTrace() {
        AnrTracer.enter(54746);
        String trace = stackTraceToFullString(Thread.currentThread().getStackTrace());
        AnrTracer.exit(54746);
        return trace;
    }

    /**
     * @return Caller StackTrace, skipping the first five frames
     */
    public static String getCallerStackTrace() {
        AnrTracer.enter(54747);
        // Frames from index 5 on are kept; a stack of five or fewer frames gives an empty string.
        String trace = stackTraceToStringFrom(Thread.currentThread().getStackTrace(), 5);
        AnrTracer.exit(54747);
        return trace;
    }

    /**
     * @return StackTrace starting at frame {@code size}
     */
    public static String getStackTraceLimited(int size) {
        AnrTracer.enter(54748);
        // size is the index of the first frame printed and every later frame is kept; a negative
        // size throws inside stackTraceToStringFrom and comes back as null.
        String trace = stackTraceToStringFrom(Thread.currentThread().getStackTrace(), size);
        AnrTracer.exit(54748);
        return trace;
    }

    /**
     * @return First two lines
     */
    public static String firstTwoLines(String st) {
        AnrTracer.enter(54752);
        // The first two lines are joined with no separator, so "a\nb\nc" gives "ab"; text with no
        // newline comes back whole, and text of only newlines splits to nothing and gives "".
        final String[] lines = st.split("\n");
        if (lines.length > 1) {
            String result = lines[0] + lines[1];
            AnrTracer.exit(54752);
            return result;
        } else if (lines.length == 1) {
            String result = lines[0];
            AnrTracer.exit(54752);
            return result;
        }
        AnrTracer.exit(54752);
        return "";
    }

    public static String stackTraceToString(StackTraceElement[] elements) {
        AnrTracer.enter(54750);
        String trace = stackTraceToStringFrom(elements, 0);
        AnrTracer.exit(54750);
        return trace;
    }

    private static String stackTraceToStringFrom(StackTraceElement[] elements, int from) {
        AnrTracer.enter(54751);
        String trace;
        try {
            StringBuilder sb = new StringBuilder();
            // Any exception while building, such as a null array or a negative from, returns null
            // instead of partial text; a from past the end gives "".
            for (int i = from; i < elements.length; i++) {
                sb.append(elements[i].toString());
                sb.append("\n");
            }
            trace = sb.toString();
        } catch (Exception e) {
            AnrTracer.exit(54751);
            return null;
        }
        AnrTracer.exit(54751);
        return trace;
    }

    /**
     * @return all given elements as text
     */
    public static String stackTraceToFullString(StackTraceElement[] elements) {
        AnrTracer.enter(54749);
        StringBuilder sb = new StringBuilder();
        // Unlike stackTraceToStringFrom, a null array here throws instead of returning null.
        for (int i = 0; i < elements.length; i++) {
            sb.append(elements[i].toString());
            sb.append("\n");
        }
        String trace = sb.toString();
        AnrTracer.exit(54749);
        return trace;
    }
}
