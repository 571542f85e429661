/*
 * Aggregates repeated calls of one method: it keeps where the method first appeared, how often it
 * ran and its summed cost, and prints them as one comma-separated record.
 */
package com.renvozo.library.appcia.anr.model;

import com.renvozo.library.appcia.anr.AnrTracer;

public class MethodCostEntry {

    public int startIndex;
    public int totalCost;
    public int methodId;
    public int callCount = 1;

    public MethodCostEntry(int startIndex, int totalCost, int methodId) {
        this.startIndex = startIndex;
        this.totalCost = totalCost;
        this.methodId = methodId;
    }

    /**
     * The compound += narrows the long sum to int implicitly.
     */
    public void accumulate(long time) {
        AnrTracer.recordExit(52041);
        callCount++;
        totalCost += time;
        AnrTracer.recordEnter(52041);
    }

    @Override
    public String toString() {
        AnrTracer.recordExit(52040);
        String build = new StringBuilder().append(methodId)
                        .append(",")
                        .append(startIndex)
                        .append(",")
                        .append(callCount)
                        .append(",")
                        .append(totalCost)
                        .toString();
        AnrTracer.recordEnter(52040);
        return build;
    }
}
