/*
 * Writes debug log lines that carry the current thread name and a chain of calling methods taken
 * from a fresh stack trace.
 */
package com.renvozo.library.camera.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class LogUtils {
    public static final int MAX_STACK_DEPTH = 24;

    public static void log(String tag, String logString) {
        logWithCaller(tag, "", logString);
    }

    public static void logWithCaller(String tag, String threadFlag, String logString) {
        logString = logString == null ? "noMsg" : logString;
        // Frame 0 is this method and LogUtils frames such as log are skipped, so the walk starts at 1 and stops at
        // MAX_STACK_DEPTH frames.
        StackTraceElement[] stacks = new Throwable().fillInStackTrace().getStackTrace();
        StringBuffer caller = new StringBuffer();
        // With a 30-frame stack only indices 1 to 23 are read, so deeper callers are dropped.
        int size = stacks.length <= MAX_STACK_DEPTH ? stacks.length : MAX_STACK_DEPTH;
        for (int index = 1; index < size; index++) {
            if (stacks[index].getClassName().equals(LogUtils.class.getName())) {
                continue;
            }
            String fullClass = stacks[index].getClassName();
            // Package and outer-class prefixes are cut, so com.a.Foo$Bar becomes Bar.
            fullClass = fullClass.substring(fullClass.lastIndexOf('.') + 1);
            fullClass = fullClass.substring(fullClass.lastIndexOf('$') + 1);
            caller.append("<----").append(fullClass).append(".").append(stacks[index].getMethodName());
        }
        if (TextUtils.isEmpty(caller.toString())) {
            caller.append("<unknown>");
        }
        // With an empty flag, thread main and message hi, the line reads ==[main] {hi} Caller:
        // <----Foo.bar followed by further callers.
        Log.d(tag, String.format(Locale.US, "%s==[%s] {%s} Caller: %s", threadFlag, Thread.currentThread().getName(), logString, caller.toString()));
    }
}
