/*
 * Holds two float arrays behind getters and setters. The setters keep the given array reference
 * and the getters return it as stored, so the caller and this holder share the same array.
 */
package com.elrovio.camera.detect;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FloatArrayPair {
    private float[] first;
    private float[] second;

    public float[] getSecond() {
        AnrTracer.methodEnter(19082);
        float[] second = this.second;
        AnrTracer.methodExit(19082);
        return second;
    }

    public float[] getFirst() {
        AnrTracer.methodEnter(19080);
        float[] first = this.first;
        AnrTracer.methodExit(19080);
        return first;
    }

    public void setSecond(float[] second) {
        AnrTracer.methodEnter(19083);
        this.second = second;
        AnrTracer.methodExit(19083);
    }

    public void setFirst(float[] first) {
        AnrTracer.methodEnter(19081);
        this.first = first;
        AnrTracer.methodExit(19081);
    }
}
