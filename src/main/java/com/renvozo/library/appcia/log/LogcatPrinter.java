/*
 * Writes log records to Android logcat, skipping records below a minimum level fixed at
 * construction and shortening tags on older platforms. write clips the tag, checks the level and
 * then calls formatMessage to build the text passed to Log.println.
 */
package com.renvozo.library.appcia.log;

import android.os.Build;
import android.util.Log;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class LogcatPrinter implements LogPrinter {
    private static final int MAX_TAG_LENGTH = 23;
    private final int minLevel;

    public LogcatPrinter(int minLevel) {
        this.minLevel = minLevel;
    }

    // Applies String.format only when extras is non-empty, so a message containing a literal
    // percent sign passes through unchanged when no extras are given. A throwable's stack trace is
    // appended after a newline, so message "count %d" with extras {3} and no throwable gives
    // "count 3".
    private String formatMessage(Throwable throwable, String message, Object... extras) {
        AnrTracer.recordExit(52625);
        String result;
        if (extras == null || extras.length == 0) {
            result = message;
            if (throwable != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(message);
                builder.append('\n');
                builder.append(Log.getStackTraceString(throwable));
                result = builder.toString();
            }

            AnrTracer.recordEnter(52625);
            return result;
        } else {
            if (throwable != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(String.format(message, extras));
                builder.append('\n');
                builder.append(Log.getStackTraceString(throwable));
                result = builder.toString();
            } else {
                result = String.format(message, extras);
            }

            AnrTracer.recordEnter(52625);
            return result;
        }
    }

    @Override
    public void write(int level, String tag, Throwable throwable, String message, Object... extras) {
        AnrTracer.recordExit(52624);
        String shortTag = tag;
        // Tags longer than 23 characters are rejected before API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && tag != null) {
            shortTag = tag;
            if (tag.length() > 23) {
                shortTag = tag.substring(0, 23);
            }
        }

        // Higher numbers are more severe, so a record is written only when its level is at least
        // minLevel; with minLevel 4, a level 3 record is dropped.
        if (this.minLevel > level) {
            AnrTracer.recordEnter(52624);
        } else {
            Log.println(level, shortTag, this.formatMessage(throwable, message, extras));
            AnrTracer.recordEnter(52624);
        }
    }
}
