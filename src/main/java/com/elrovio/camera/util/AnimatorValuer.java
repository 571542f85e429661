package com.elrovio.camera.util;

/**
 * A value that an animation moves from a start to an end: each frame's fraction gives the value
 * between them.
 */
public class AnimatorValuer {
    private float start;
    private float end;
    private float value;

    public AnimatorValuer() {
    }

    public AnimatorValuer(float value) {
        this(value, value);
    }

    public AnimatorValuer(float start, float end) {
        this.start = start;
        this.end = end;
        this.value = start;
    }

    public void setStartAndEnd(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public void mark(float start, float end) {
        setStartAndEnd(start, end);
    }

    public void setStart(float start) {
        this.start = start;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public float getEndValue() {
        return end;
    }

    /**
     * The next animation runs from the current end to the new one.
     */
    public void setEndValue(float end) {
        this.start = this.end;
        this.end = end;
    }

    /**
     * Holds the value: start and end both become it.
     */
    public void setValue(float value) {
        this.start = value;
        this.end = value;
        this.value = value;
    }

    /**
     * The value of the last frame.
     */
    public float getValue() {
        return value;
    }

    public float interpolate(float fraction) {
        value = start + (end - start) * fraction;
        return value;
    }

    public float calculate(float fraction) {
        return interpolate(fraction);
    }

    public float calculateValue(float fraction) {
        return interpolate(fraction);
    }

    /**
     * The animation runs faster by the factor and then holds the end: fraction times factor,
     * at most 1.
     */
    public float calculateValue(float fraction, float factor) {
        return interpolate(Math.min(1f, fraction * factor));
    }
}
