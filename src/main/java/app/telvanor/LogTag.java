/*
 * Holds a public static log tag, assigned once in a static initializer wrapped by AnrTracer calls.
 */
package app.telvanor;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 日志 TAG
 */
public class LogTag{

    /** 组件标记 */
    public static String TAG;

    static {
        AnrTracer.enter(56888);
        TAG = "[MTMVCore]";
        AnrTracer.exit(56888);
    }
}
