package com.renvozo.library.appcia.anr.stack;

import com.renvozo.library.appcia.anr.config.TraceConfig;
import com.renvozo.library.appcia.anr.constant.TraceConstants;
import com.renvozo.library.appcia.anr.model.MethodCostEntry;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns AnrTracer's buffer into the report's method summary: entries and exits of the last
 * {@link TraceConstants#anrThresholdMillis} are paired, costs are added up per method, and the
 * costliest {@link TraceConfig#topMethodCount} methods are listed as "id,start,count,total",
 * separated by ";". The single longest call is left in maxMethodId and maxMethodTime.
 */
public class MethodTimeSummary {
    public static int maxMethodId;
    public static long maxMethodTime;

    public static String summarize(long elapsedMillis, long[] methodCosts) {
        maxMethodId = 0;
        maxMethodTime = 0;
        long windowStart = elapsedMillis - TraceConstants.anrThresholdMillis;
        Map<Integer, MethodCostEntry> entries = new LinkedHashMap<>();
        Deque<long[]> open = new ArrayDeque<>();
        for (int i = 0; i < methodCosts.length; i++) {
            long slot = methodCosts[i];
            long time = slot & 0x7ffffffffffL;
            if (slot == 0 || time < windowStart) {
                continue;
            }
            int methodId = (int) ((slot >>> 43) & 0xFFFFF);
            if (slot > 0) {
                open.push(new long[] {methodId, time, i});
                continue;
            }
            // an exit closes the latest entry of the same method; entries left open inside it
            // (a call that threw) are dropped
            while (!open.isEmpty() && open.peek()[0] != methodId) {
                open.pop();
            }
            if (open.isEmpty()) {
                continue;
            }
            long[] enter = open.pop();
            long cost = time - enter[1];
            MethodCostEntry entry = entries.get(methodId);
            if (entry == null) {
                entries.put(methodId, new MethodCostEntry((int) enter[2], (int) cost, methodId));
            } else {
                entry.accumulate(cost);
            }
            if (cost > maxMethodTime) {
                maxMethodTime = cost;
                maxMethodId = methodId;
            }
        }
        List<MethodCostEntry> sorted = new ArrayList<>(entries.values());
        sorted.sort((a, b) -> Integer.compare(b.totalCost, a.totalCost));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(TraceConfig.topMethodCount, sorted.size()); i++) {
            sb.append(i == 0 ? "" : ";").append(sorted.get(i));
        }
        return sb.toString();
    }
}
