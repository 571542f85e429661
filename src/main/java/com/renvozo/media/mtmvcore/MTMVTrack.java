/*
 * Wraps a native media track on top of MTITrack, adding time-mapping queries and add, insert,
 * remove and clear calls for speed parameters named sine, linear and Bezier. The static factories
 * build a video or music track from a file and return null when the native side yields a 0
 * pointer. Every instance method passes this track's pointer from getCPtr(this) as the first
 * argument to a matching private native method and returns the result unchanged. Each public
 * method is bracketed by AnrTracer enter and exit under its own id. ShiftEffectSegment is a plain
 * data holder used by the static getDurationWithShiftEffect.
 */
package com.renvozo.media.mtmvcore;

import androidx.annotation.Keep;

import com.renvozo.library.appcia.anr.AnrTracer;

@Keep
public class MTMVTrack extends MTITrack {

    /**
     * Protected access means that, outside this package and subclasses, instances come only from
     * the static factories.
     */
    protected MTMVTrack(long nativePtr) {
        super(nativePtr);
    }

    @Keep
    public static class ShiftEffectSegment {
        public ShiftEffectSegment() {
        }

        /**
         * Arguments are taken in the order start, end, then the two speeds, and nothing checks
         * that start comes before end.
         */
        public ShiftEffectSegment(long start, long end, float spdStart, float spdEnd) {
            startPos = start;
            endPos = end;
            startSpeed = spdStart;
            endSpeed = spdEnd;
        }

        public long startPos = 0L;
        public long endPos = 0L;
        public float startSpeed = 0.0f;
        public float endSpeed = 0.0f;
    }

    private native long getEffectClock(long nativeTrack, long presentTime);

    private native long getFilePosition(long nativeTrack, long presentTime);

    private native double getEffectSpeed(long nativeTrack, long index);

    private native long getFileDuration(long nativeTrack);

    private native long addSinSpeedParam(long nativeTrack, long start, long duration, float amplitude, float freq);

    private native long addLinearSpeedParam(long nativeTrack, long start, long end, int nType, float speed);

    private native long addBezierSpeedParam(long nativeTrack, long start, long duration, double x1, double y1, double x2, double y2, double speed);

    private native long insertSinSpeedParam(long nativeTrack, long start, long duration, float amplitude, float freq, long index);

    private native long insertLinearSpeedParam(long nativeTrack, long start, long end, int nType, float speed, long index);

    private native long insertBezierSpeedParam(long nativeTrack, long start, long duration, double x1, double y1, double x2, double y2, double speed, long index);

    private native void removeSpeedEffect(long nativeTrack, long index);

    private native void clearSpeedEffect(long nativeTrack);

    /**
     * The last two parameters are named k2 and b2, while the public setBezierParam passes its y2
     * and speed arguments into those positions.
     */
    private native void setBezierParam(long nativeTrack, double x1, double y1, double x2, double k2, double b2);

    private static native long createVideoTrack(final String fileName, final long MVStartTime, final long startTime, final long duration);

    /**
     * A null or empty fileName throws IllegalArgumentException before any native call. A 0 native
     * pointer becomes null rather than an exception, so callers must check the result.
     * MVStartTime, startTime and duration are passed through without validation.
     */
    public static MTMVTrack CreateVideoTrack(final String fileName, final long MVStartTime, final long startTime, final long duration) {
        AnrTracer.methodEnter(57559);
        if (fileName == null || fileName.isEmpty()) {
            AnrTracer.methodExit(57559);
            throw new IllegalArgumentException("source can not be null");
        }

        long nativePtr = createVideoTrack(fileName, MVStartTime, startTime, duration);
        MTMVTrack track = nativePtr == 0 ? null : new MTMVTrack(nativePtr);
        AnrTracer.methodExit(57559);
        return track;
    }

    private static native long createMusicTrack(final String fileName, final long MVStartTime, final long startTime, final long duration);

    /**
     * Applies the same argument check and null-on-0 rule as CreateVideoTrack; only the native
     * factory differs.
     */
    public static MTMVTrack CreateMusicTrack(final String fileName, final long MVStartTime, final long startTime, final long duration) {
        AnrTracer.methodEnter(57560);
        if (fileName == null || fileName.isEmpty()) {
            AnrTracer.methodExit(57560);
            throw new IllegalArgumentException("source can not be null");
        }

        long nativePtr = createMusicTrack(fileName, MVStartTime, startTime, duration);
        MTMVTrack track = nativePtr == 0 ? null : new MTMVTrack(nativePtr);
        AnrTracer.methodExit(57560);
        return track;
    }

    /**
     * The pointer is fetched through getCPtr(this) on each call, so this class keeps no separate
     * copy of it.
     */
    public long getFilePosition(long presentTime) {
        AnrTracer.methodEnter(57561);
        long position = getFilePosition(MTMVTrack.getCPtr(this), presentTime);
        AnrTracer.methodExit(57561);
        return position;
    }

    public long getEffectClock(long presentTime) {
        AnrTracer.methodEnter(57562);
        long clock = getEffectClock(MTMVTrack.getCPtr(this), presentTime);
        AnrTracer.methodExit(57562);
        return clock;
    }

    public long getFileDuration() {
        AnrTracer.methodEnter(57563);
        long fileDuration = getFileDuration(MTMVTrack.getCPtr(this));
        AnrTracer.methodExit(57563);
        return fileDuration;
    }

    public double getEffectSpeed(long index) {
        AnrTracer.methodEnter(57564);
        double speed = getEffectSpeed(MTMVTrack.getCPtr(this), index);
        AnrTracer.methodExit(57564);
        return speed;
    }

    /**
     * The native long is returned unchanged. The insert variants below take the same arguments
     * plus a trailing index.
     */
    public long addSinSpeedParam(long start, long duration, float amplitude, float freq) {
        AnrTracer.methodEnter(57567);
        long result = addSinSpeedParam(MTMVTrack.getCPtr(this), start, duration, amplitude, freq);
        AnrTracer.methodExit(57567);
        return result;
    }

    public long addLinearSpeedParam(long start, long end, int nType, float speed) {
        AnrTracer.methodEnter(57566);
        long result = addLinearSpeedParam(MTMVTrack.getCPtr(this), start, end, nType, speed);
        AnrTracer.methodExit(57566);
        return result;
    }

    public long addBezierSpeedParam(long start, long duration, double x1, double y1, double x2, double y2, double speed) {
        AnrTracer.methodEnter(57568);
        long result = addBezierSpeedParam(MTMVTrack.getCPtr(this), start, duration, x1, y1, x2, y2, speed);
        AnrTracer.methodExit(57568);
        return result;
    }

    /**
     * index is forwarded as-is, with no range check on the Java side.
     */
    public void removeSpeedEffect(long index) {
        AnrTracer.methodEnter(57569);
        removeSpeedEffect(MTMVTrack.getCPtr(this), index);
        AnrTracer.methodExit(57569);
    }

    /**
     * Takes no arguments beyond this track's pointer.
     */
    public void clearSpeedEffect() {
        AnrTracer.methodEnter(57573);
        clearSpeedEffect(MTMVTrack.getCPtr(this));
        AnrTracer.methodExit(57573);
    }

    /**
     * Arguments are matched by position, so y2 and speed land in the native parameters named k2
     * and b2.
     */
    public void setBezierParam(double x1, double y1, double x2, double y2, double speed) {
        AnrTracer.methodEnter(57565);
        setBezierParam(MTMVTrack.getCPtr(this), x1, y1, x2, y2, speed);
        AnrTracer.methodExit(57565);
    }

    /**
     * Behaves like addSinSpeedParam but also forwards a trailing index to native code.
     */
    public long insertSinSpeedParam(long start, long duration, float amplitude, float freq, long index) {
        AnrTracer.methodEnter(57571);
        long result = insertSinSpeedParam(MTMVTrack.getCPtr(this), start, duration, amplitude, freq, index);
        AnrTracer.methodExit(57571);
        return result;
    }

    /**
     * Behaves like addLinearSpeedParam but also forwards a trailing index, unchecked.
     */
    public long insertLinearSpeedParam(long start, long end, int nType, float speed, long index) {
        AnrTracer.methodEnter(57570);
        long result = insertLinearSpeedParam(MTMVTrack.getCPtr(this), start, end, nType, speed, index);
        AnrTracer.methodExit(57570);
        return result;
    }

    /**
     * Behaves like addBezierSpeedParam but also forwards a trailing index, unchecked.
     */
    public long insertBezierSpeedParam(long start, long duration, double x1, double y1, double x2, double y2, double speed, long index) {
        AnrTracer.methodEnter(57572);
        long result = insertBezierSpeedParam(MTMVTrack.getCPtr(this), start, duration, x1, y1, x2, y2, speed, index);
        AnrTracer.methodExit(57572);
        return result;
    }

    /**
     * Static, and takes only the segments array with no track pointer, so the result does not
     * depend on any track instance.
     */
    public native static long getDurationWithShiftEffect(ShiftEffectSegment[] segments);
}
