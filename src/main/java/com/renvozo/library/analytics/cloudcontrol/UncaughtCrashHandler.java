/*
 * Catches uncaught exceptions and reports each one by packing the process id, message and stack
 * trace into a content URI passed to ContentResolver.delete. It then forwards the throwable to the
 * default handler that existed when this object was created. Reporting happens only when a
 * TeemoContext instance exists, and always before the chained handler runs.
 */
package com.renvozo.library.analytics.cloudcontrol;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Process;

import com.renvozo.library.analytics.core.provider.ActivityTaskContract;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.crash.fingerprint.CrashFingerprintHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Captured at construction, so installing this object as the default afterwards still chains
     * to the previous handler; null means nothing is chained.
     */
    private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    public UncaughtCrashHandler() {
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        AnrTracer.recordExit(52352);
        // The returned throwable replaces e, so both the report and the chained handler see what
        // the helper returns.
        e = CrashFingerprintHelper.handleUncaught(this, e);
        TeemoContext teemoContext = TeemoContext.getInstance();
        if (teemoContext != null) {
            reportCrash(teemoContext, e);
        }
        if (defaultHandler != null) {
            try {
                defaultHandler.uncaughtException(t, e);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        AnrTracer.recordEnter(52352);
    }

    /**
     * Static so it can report for any context; the URI starts from the context's "crash" content
     * URI.
     */
    public static void reportCrash(TeemoContext teemoContext, Throwable exception) {
        AnrTracer.recordExit(52353);
        int pid = Process.myPid();
        String crashValue = ActivityTaskContract.buildContentUri(teemoContext.getContext(), "crash");
        String summary = null;
        String detail = null;
        if (exception != null) {
            ByteArrayOutputStream os = null;
            PrintWriter pw = null;
            try {
                summary = exception.getMessage();
                os = new ByteArrayOutputStream();
                pw = new PrintWriter(os, true);
                exception.printStackTrace(pw);
                pw.flush();
                // Autoflush on println plus the explicit flush put the whole trace in the buffer
                // before decoding with the default charset.
                detail = new String(os.toByteArray());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != pw) {
                    pw.close();
                }
                if (null != os) {
                    try {
                        os.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        // With pid 1234 the key parameter reads key=1234.
        Uri uri = Uri.parse(crashValue).buildUpon().appendQueryParameter("key", String.valueOf(pid)).build();

        // A null message drops both summary and detail, even when a stack trace was captured.
        if (summary != null && detail != null) {
            uri = uri.buildUpon()
                     .appendQueryParameter("summary", summary)
                     .appendQueryParameter("detail", detail)
                     .build();
        }
        try {
            ContentResolver resolver = teemoContext.getContext().getContentResolver();
            if (resolver != null) {
                // The report travels only in the URI; the selection arguments are null and the
                // returned count is ignored.
                resolver.delete(uri, null, null);
            } else {
                AnalyticsLog.error("UncaughtExceptionHandler", "contentResolver is null, abort");
            }
        } catch (Exception cupException) {
            cupException.printStackTrace();
        }
        AnrTracer.recordEnter(52353);
    }
}
