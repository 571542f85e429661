/*
 * Maps an animation fraction onto a float that moves linearly from startValue to endValue, but
 * only inside the fraction window [start, end]. Outside that window the value holds at the nearer
 * endpoint. evaluate stores every result in value, and resetEndValue later takes that stored value
 * as the new start, so a retargeted transition continues from wherever the last one stopped.
 * setValue collapses both endpoints and the current value into one number. A shared Clamper
 * instance provides plain min/max clamping.
 */
package com.elrovio.camera.util;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class AnimatorValueCalculator {
    private float value;
    private float startValue;
    private float endValue;

    /**
     * start defaults to 0 and end to 1, so a new instance interpolates across the whole fraction
     * range 0..1.
     */
    private float start;

    private float end = 1;

    public AnimatorValueCalculator(float startValue) {
        this.value = startValue;
        endValue = startValue;
        this.startValue = startValue;
    }

    public AnimatorValueCalculator(float startValue, float endValue) {
        this.value = startValue;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /**
     * Example: start=0.2, end=0.6, startValue=10, endValue=30 and fraction 0.4 rescale to
     * (0.4-0.2)/0.4 = 0.5, giving 20. A fraction of 0.1 gives 10 and 0.8 gives 30. A fraction
     * exactly equal to start or end takes the interpolation branch and yields the same endpoint
     * value.
     */
    public final float evaluate(float fraction) {
        AnrTracer.enter(1270);
        if (fraction < start) {
            value = startValue;
        } else if (fraction > end) {
            value = endValue;
        } else {
            fraction = (fraction - start) / (end - start);
            value = startValue + (endValue - startValue) * fraction;
        }

        AnrTracer.exit(1270);
        return value;
    }

    public final float evaluateScaled(float fraction, float speed) {
        AnrTracer.enter(1271);
        // Multiplying by speed makes the transition finish earlier, and the result is capped at 1.
        // For example, speed 2 turns 0.3 into 0.6 and 0.7 into 1.4, which is capped to 1.
        fraction *= speed;
        fraction = fraction >= 1 ? 1 : fraction;
        value = evaluate(fraction);
        AnrTracer.exit(1271);
        return value;
    }

    /**
     * Only the endpoints are exchanged and the stored value is left unchanged, so later evaluate
     * calls run the transition backwards.
     */
    public final void swap() {
        AnrTracer.enter(1272);
        float temp = startValue;
        startValue = endValue;
        endValue = temp;
        AnrTracer.exit(1272);
    }

    public final float getEnd() {
        AnrTracer.enter(1263);
        AnrTracer.exit(1263);
        return end;
    }

    public final float getEndValue() {
        AnrTracer.enter(1259);
        AnrTracer.exit(1259);
        return endValue;
    }

    public final float getStart() {
        AnrTracer.enter(1261);
        AnrTracer.exit(1261);
        return start;
    }

    public final float getStartValue() {
        AnrTracer.enter(1257);
        AnrTracer.exit(1257);
        return startValue;
    }

    public final float getValue() {
        AnrTracer.enter(1265);
        AnrTracer.exit(1265);
        return value;
    }

    /**
     * Despite the parameter names, this sets the endpoint values; the fraction window is set by
     * setRange.
     */
    public final void setStartEndValues(float start, float end) {
        AnrTracer.enter(1269);
        startValue = start;
        endValue = end;
        AnrTracer.exit(1269);
    }

    public final void setEnd(float end) {
        AnrTracer.enter(1264);
        this.end = end;
        AnrTracer.exit(1264);
    }

    public final void setEndValue(float endValue) {
        AnrTracer.enter(1260);
        this.endValue = endValue;
        AnrTracer.exit(1260);
    }

    public final void setRange(float start, float end) {
        AnrTracer.enter(1267);
        this.start = start;
        this.end = end;
        AnrTracer.exit(1267);
    }

    public final void setStart(float start) {
        AnrTracer.enter(1262);
        this.start = start;
        AnrTracer.exit(1262);
    }

    public final void setStartValue(float startValue) {
        AnrTracer.enter(1258);
        this.startValue = startValue;
        AnrTracer.exit(1258);
    }

    /**
     * After this call, every evaluate returns the same number until new endpoints are set.
     */
    public final void setValue(float value) {
        AnrTracer.enter(1266);
        this.value = value;
        startValue = value;
        endValue = value;
        AnrTracer.exit(1266);
    }

    public final void resetEndValue(float endValue) {
        AnrTracer.enter(1268);
        // The new transition starts from the last evaluated or set value rather than the old
        // startValue, which avoids a jump when the target changes mid-animation.
        startValue = value;
        this.endValue = endValue;
        AnrTracer.exit(1268);
    }

    @Override
    public String toString() {
        AnrTracer.enter(1273);
        String result = "XAnimatorCaculateValuer{" +
            "startValue=" + startValue +
            ", endValue=" + endValue +
            ", value=" + value +
            '}';
        AnrTracer.exit(1273);
        return result;
    }

    public static final Clamper clamper;

    static {
        AnrTracer.enter(1274);
        clamper = new Clamper();
        AnrTracer.exit(1274);
    }

    public static final class Clamper {
        /**
         * A value below min returns min, a value above max returns max, and anything else returns
         * unchanged; for example, clamp(5, 0, 3) is 3.
         */
        public final float clamp(float value, float min, float max) {
            AnrTracer.enter(5138);
            float result = value < min ? min : (value > max ? max : value);
            AnrTracer.exit(5138);
            return result;
        }

        private Clamper() {
        }
    }
}
