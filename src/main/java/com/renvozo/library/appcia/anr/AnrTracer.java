/*
 * Records timestamped method entry and exit events from the main thread into a ring of packed
 * longs, and turns that ring into a JSON report. Every entry/exit alias funnels into record, which
 * drops calls made off the main thread or while tracing is disabled. buildAnrReport adds a dump of
 * selected thread stacks, passes the ring to MethodTimeSummary, and then swaps in an empty ring.
 * The ring, its write index and the start time are static state shared by all callers.
 */
package com.renvozo.library.appcia.anr;

import android.app.Application;
import android.os.Looper;

import com.renvozo.library.appcia.anr.config.TraceConfig;
import com.renvozo.library.appcia.anr.constant.TraceConstants;
import com.renvozo.library.appcia.anr.stack.MethodTimeSummary;
import com.renvozo.library.appcia.anr.stack.StackDumper;
import com.renvozo.library.buildinfo.res.AppVariantKeys;

import org.json.JSONException;
import org.json.JSONObject;

public class AnrTracer {
    /**
     * Zero point for every stored timestamp and for the elapsed time given to the summary; nothing
     * here resets it.
     */
    private static long startTimeMillis = System.currentTimeMillis();
    /**
     * Each slot holds one packed entry or exit event built by record; slots not yet written stay
     * zero.
     */
    private static long[] methodCosts = new long[TraceConfig.bufferSize];
    private static int recordIndex = 0;
    private static long mainThreadId;

    static {
        // Captured once so that isOnMainThread compares plain thread ids instead of looking up the
        // main looper on every call.
        mainThreadId = Looper.getMainLooper().getThread().getId();
    }


    public static void recordEnter(int methodId) {
        AnrTracer.record(methodId, false);
    }

    public static JSONObject buildAnrReport(Application application, long lastFrameTime) {
        long timeMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(TraceConstants.methodTimeKey, timeMillis);
            jsonObject.put(TraceConstants.lastFrameTimeKey, lastFrameTime);
            jsonObject.put(TraceConstants.stackInfoKey, StackDumper.dumpThreadStacks());
            // The summary gets the elapsed time since startTimeMillis and the whole ring. The ring
            // is then replaced so the next report starts from zeroed slots, while recordIndex
            // keeps its position.
            jsonObject.put(TraceConstants.methodInfoKey, MethodTimeSummary.summarize(timeMillis - startTimeMillis, methodCosts));
            methodCosts = new long[TraceConfig.bufferSize];

            String variantId = application.getString(AppVariantKeys.string.variantId);
            jsonObject.put(TraceConstants.variantIdKey, variantId);

            // maxMethodId and maxMethodTime are read only after summarize has run.
            final JSONObject maxMethodObject = new JSONObject();
            maxMethodObject.put("m", MethodTimeSummary.maxMethodId);
            maxMethodObject.put("t", MethodTimeSummary.maxMethodTime);
            jsonObject.put(TraceConstants.maxMethodKey, maxMethodObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static boolean isOnMainThread() {
        if (!TraceConfig.enabled) {
            return false;
        }

        Thread currentThread = Thread.currentThread();
        if (currentThread.getId() != mainThreadId) {
            return false;
        }
        return true;
    }

    private static void record(int methodId, boolean isOut) {
        if (!isOnMainThread()) {
            return;
        }
        // Wraps to slot 0 once the index reaches the buffer size, so the oldest events are
        // overwritten; with 300000 slots, the 300001st event lands in slot 0.
        if (recordIndex >= TraceConfig.bufferSize) {
            recordIndex = 0;
        }

        // Bit 63 marks an exit, methodId starts at bit 43, and the low 43 bits hold milliseconds
        // since startTimeMillis; ids that fit in 20 bits stay clear of the flag. Example: the exit
        // of id 5 at 1000 ms gives (5 << 43) | 0x8000000000000000 | 1000.
        long inBit = isOut ? 0x8000000000000000L : 0;

        long methodIdBit = methodId;
        methodIdBit <<= 43;
        methodCosts[recordIndex] = methodIdBit | (inBit | ((System.currentTimeMillis() - startTimeMillis)
                & 0x7ffffffffffL));
        recordIndex++;
    }

    public static void recordExit(int methodId) {
        AnrTracer.record(methodId, true);
    }

    // The instrumented code calls the two records below under these names as well (each pair an
    // entry and its exit, with the method's id).

    public static void enter(int methodId) {
        recordEnter(methodId);
    }

    public static void exit(int methodId) {
        recordExit(methodId);
    }

    public static void begin(int methodId) {
        recordEnter(methodId);
    }

    public static void end(int methodId) {
        recordExit(methodId);
    }

    public static void start(int methodId) {
        recordEnter(methodId);
    }

    public static void traceBegin(int methodId) {
        recordEnter(methodId);
    }

    public static void traceEnd(int methodId) {
        recordExit(methodId);
    }

    public static void traceStart(int methodId) {
        recordEnter(methodId);
    }

    public static void methodEnter(int methodId) {
        recordEnter(methodId);
    }

    public static void methodExit(int methodId) {
        recordExit(methodId);
    }

    public static void enterMethod(int methodId) {
        recordEnter(methodId);
    }

    public static void exitMethod(int methodId) {
        recordExit(methodId);
    }

    public static void onMethodEnter(int methodId) {
        recordEnter(methodId);
    }

    public static void onMethodExit(int methodId) {
        recordExit(methodId);
    }

    public static void methodStart(int methodId) {
        recordEnter(methodId);
    }

    public static void methodEnd(int methodId) {
        recordExit(methodId);
    }

    public static void methodIn(int methodId) {
        recordEnter(methodId);
    }

    public static void methodOut(int methodId) {
        recordExit(methodId);
    }

    public static void dI(int methodId) {
        recordEnter(methodId);
    }

    public static void dO(int methodId) {
        recordExit(methodId);
    }

    public static void dispatchMessage(int methodId) {
        recordEnter(methodId);
    }

    public static void dispatchExit(int methodId) {
        recordExit(methodId);
    }

    public static void leave(int methodId) {
        recordExit(methodId);
    }

}
