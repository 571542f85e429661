/*
 * Mutable holder of three int values, set together by the constructor and afterwards read or
 * changed one at a time through accessors that each record an AnrTracer enter/exit pair around the
 * field access.
 */
package com.elrovio.beautyplus.util.bean;

import com.renvozo.library.appcia.anr.AnrTracer;

public class IntTriple {
    private int first;
    private int second;
    private int third;

    /**
     * Assigns the fields directly with no tracing; only the accessors record tracer events, and
     * values are stored as given, with no range checks.
     */
    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getFirst() {
        AnrTracer.methodEnter(34557);
        int first = this.first;
        AnrTracer.methodExit(34557);
        return first;
    }

    public int getThird() {
        AnrTracer.methodEnter(34561);
        int third = this.third;
        AnrTracer.methodExit(34561);
        return third;
    }

    public int getSecond() {
        AnrTracer.methodEnter(34559);
        int second = this.second;
        AnrTracer.methodExit(34559);
        return second;
    }

    public void setFirst(int first) {
        AnrTracer.methodEnter(34558);
        this.first = first;
        AnrTracer.methodExit(34558);
    }

    public void setThird(int third) {
        AnrTracer.methodEnter(34562);
        this.third = third;
        AnrTracer.methodExit(34562);
    }

    public void setSecond(int second) {
        AnrTracer.methodEnter(34560);
        this.second = second;
        AnrTracer.methodExit(34560);
    }
}
