/*
 * Writes messages at five levels to Android's Log and mirrors each one to the optional static
 * MTMVConfig.sJavaLogCallback. Every method has the same shape: it logs to Log with or without the
 * throwable, then passes the callback, if one is set, a level code and the text. Codes run from 1
 * for verbose to 5 for error. Each method is bracketed by AnrTracer enter and exit calls with its
 * own id.
 */
package com.renvozo.debug;

import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.media.mtmvcore.MTMVConfig;

public class LogPrinter {
    /**
     * The callback gets the throwable only as text. A message "load failed" with new
     * IOException("disk full") reaches it as "load failed, throwable:java.io.IOException: disk
     * full", while Log.v receives the throwable itself.
     */
    public void verbose(String tag, String message, Throwable throwable) {
        AnrTracer.enter(56974);
        if (throwable == null) {
            Log.v(tag, message);
            // The static field is read once into a local, so the null check and the call use the
            // same reference even if the field is reassigned in between.
            MTMVConfig.InjectJavaLogCallback doOut = MTMVConfig.sJavaLogCallback;
            if (doOut != null) {
                doOut.injectLogfunc(1, message);
            }
        } else {
            Log.v(tag, message, throwable);
            MTMVConfig.InjectJavaLogCallback doOut = MTMVConfig.sJavaLogCallback;
            if (doOut != null) {
                StringBuilder fw = new StringBuilder();
                fw.append(message);
                fw.append(", throwable:");
                fw.append(throwable.toString());
                doOut.injectLogfunc(1, fw.toString());
            }
        }
        AnrTracer.exit(56974);
    }

    /**
     * Same flow as verbose, sent through Log.d with callback code 2.
     */
    public void debug(String tag, String message, Throwable throwable) {
        AnrTracer.enter(56975);
        if (throwable == null) {
            Log.d(tag, message);
            MTMVConfig.InjectJavaLogCallback doOut = MTMVConfig.sJavaLogCallback;
            if (doOut != null) {
                doOut.injectLogfunc(2, message);
            }
        } else {
            Log.d(tag, message, throwable);
            MTMVConfig.InjectJavaLogCallback doOut = MTMVConfig.sJavaLogCallback;
            if (doOut != null) {
                StringBuilder fw = new StringBuilder();
                fw.append(message);
                fw.append(", throwable:");
                fw.append(throwable.toString());
                doOut.injectLogfunc(2, fw.toString());
            }
        }
        AnrTracer.exit(56975);
    }

    /**
     * Same flow as verbose, sent through Log.i with callback code 3.
     */
    public void info(String tag, String message, Throwable throwable) {
        AnrTracer.enter(56976);
        if (throwable == null) {
            Log.i(tag, message);
            MTMVConfig.InjectJavaLogCallback doOut = MTMVConfig.sJavaLogCallback;
            if (doOut != null) {
                doOut.injectLogfunc(3, message);
            }
        } else {
            Log.i(tag, message, throwable);
            MTMVConfig.InjectJavaLogCallback doOut = MTMVConfig.sJavaLogCallback;
            if (doOut != null) {
                StringBuilder fw = new StringBuilder();
                fw.append(message);
                fw.append(", throwable:");
                fw.append(throwable.toString());
                doOut.injectLogfunc(3, fw.toString());
            }
        }
        AnrTracer.exit(56976);
    }

    /**
     * Same flow as verbose, sent through Log.w with callback code 4.
     */
    public void warning(String tag, String message, Throwable throwable) {
        AnrTracer.enter(56977);
        if (throwable == null) {
            Log.w(tag, message);
            MTMVConfig.InjectJavaLogCallback doOut = MTMVConfig.sJavaLogCallback;
            if (doOut != null) {
                doOut.injectLogfunc(4, message);
            }
        } else {
            Log.w(tag, message, throwable);
            MTMVConfig.InjectJavaLogCallback doOut = MTMVConfig.sJavaLogCallback;
            if (doOut != null) {
                StringBuilder fw = new StringBuilder();
                fw.append(message);
                fw.append(", throwable:");
                fw.append(throwable.toString());
                doOut.injectLogfunc(4, fw.toString());
            }
        }
        AnrTracer.exit(56977);
    }

    /**
     * Same flow as verbose, sent through Log.e with callback code 5, the highest code this class
     * passes.
     */
    public void error(String tag, String message, Throwable throwable) {
        AnrTracer.enter(56978);
        if (throwable == null) {
            Log.e(tag, message);
            MTMVConfig.InjectJavaLogCallback doOut = MTMVConfig.sJavaLogCallback;
            if (doOut != null) {
                doOut.injectLogfunc(5, message);
            }
        } else {
            Log.e(tag, message, throwable);
            MTMVConfig.InjectJavaLogCallback doOut = MTMVConfig.sJavaLogCallback;
            if (doOut != null) {
                // The text is built only when a callback exists, so with no callback the throwable
                // is never turned into a string.
                StringBuilder fw = new StringBuilder();
                fw.append(message);
                fw.append(", throwable:");
                fw.append(throwable.toString());
                doOut.injectLogfunc(5, fw.toString());
            }
        }
        AnrTracer.exit(56978);
    }
}
