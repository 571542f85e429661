/*
 * Mutable holder of four float values, read and written through getters and setters; each accessor
 * wraps its single field access in an AnrTracer enter/exit pair with its own id.
 */
package com.elrovio.beautyplus.util.bean;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FloatQuad {
    /**
     * The fields have package access, so code in this package can read or write them directly
     * without going through the traced accessors; all four start at 0.0f until set.
     */
    float first;
    float second;
    float third;
    float fourth;

    public float getFourth() {
        AnrTracer.methodEnter(30099);
        float fourth = this.fourth;
        AnrTracer.methodExit(30099);
        return fourth;
    }

    public float getFirst() {
        AnrTracer.methodEnter(30093);
        float first = this.first;
        AnrTracer.methodExit(30093);
        return first;
    }

    public float getSecond() {
        AnrTracer.methodEnter(30095);
        float second = this.second;
        AnrTracer.methodExit(30095);
        return second;
    }

    public float getThird() {
        AnrTracer.methodEnter(30097);
        float third = this.third;
        AnrTracer.methodExit(30097);
        return third;
    }

    public void setFourth(float fourth) {
        AnrTracer.methodEnter(30100);
        this.fourth = fourth;
        AnrTracer.methodExit(30100);
    }

    public void setFirst(float first) {
        AnrTracer.methodEnter(30094);
        this.first = first;
        AnrTracer.methodExit(30094);
    }

    public void setSecond(float second) {
        AnrTracer.methodEnter(30096);
        this.second = second;
        AnrTracer.methodExit(30096);
    }

    public void setThird(float third) {
        AnrTracer.methodEnter(30098);
        this.third = third;
        AnrTracer.methodExit(30098);
    }
}
