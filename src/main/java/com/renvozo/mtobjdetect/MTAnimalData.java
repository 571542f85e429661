/*
 * Exposes animal results (boxes, labels, landmarks, scores and face ids) held by a native object
 * whose pointer lives in nativeHandle, which is created when the instance is constructed. Every
 * accessor passes nativeHandle to a matching native call and returns what it gives: whole-set
 * arrays, or one value or array for a given index, with getAnimalCount giving the number of
 * entries. mirrorFeature and setNormalizeParams send values to the native object and return
 * nothing. release frees the native object once and zeroes the handle, finalize calls it as a
 * fallback, and any call after release passes a zero handle.
 */
package com.renvozo.mtobjdetect;

import com.renvozo.library.appcia.anr.AnrTracer;

public class MTAnimalData {
    private static final String TAG = "MTAnimalData";


    /**
     * The mode constants are distinct bit values, so they combine with OR: MODE_FIRST |
     * MODE_SECOND gives 3, and MODE_NONE (0) sets no bit. No method in this class reads them.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 1 << 1;

    /**
     * Set by nativeCreate during construction, so each instance starts with its own native object.
     * The field is public, so outside code can read or overwrite it, and release treats 0 as
     * "nothing to free".
     */
    public long nativeHandle = nativeCreate();

    public void mirrorFeature(int width) {
        AnrTracer.enter(59830);
        nativeAnimalFeatureMirror(nativeHandle, width);
        AnrTracer.exit(59830);
    }

    /**
     * 获取所有动物的bbox
     */
    public float[] getAllRects() {
        AnrTracer.enter(59827);
        // The array comes straight from native code; its length, and how many values belong to
        // each animal, are set there and not checked here.
        float[] raw_data = nativeGetAllAnimalRects(nativeHandle);
        AnrTracer.exit(59827);
        return raw_data;
    }

    /**
     * Returns the whole label array from native code unchanged; getLabel reads a single entry by
     * index instead.
     */
    public int[] getAllLabels() {
        AnrTracer.enter(59825);
        int[] raw_data = nativeGetAllAnimalLabel(nativeHandle);
        AnrTracer.exit(59825);
        return raw_data;
    }

    public float[] getAllLandmarks() {
        AnrTracer.enter(59829);
        float[] raw_data = nativeGetAllAnimalLandmark(nativeHandle);
        AnrTracer.exit(59829);
        return raw_data;
    }

    public float[] getAllScores() {
        AnrTracer.enter(59823);
        float[] raw_data = nativeGetAllScore(nativeHandle);
        AnrTracer.exit(59823);
        return raw_data;
    }

    /**
     * The indexed getters below, such as getFaceId and getRects, pass their index to native code
     * unchecked, so any range rule is enforced on the native side.
     */
    public int getAnimalCount() {
        AnrTracer.enter(59820);
        int count = nativeGetAnimalCount(nativeHandle);
        AnrTracer.exit(59820);
        return count;
    }


    /**
     * Frees the native object when the instance is collected, and release runs before
     * super.finalize. If release was already called by hand, the cleared handle makes this call do
     * nothing.
     */
    @Override
    protected void finalize() throws Throwable {
        AnrTracer.enter(59833);
        try {
            release();
        } finally {
            super.finalize();
            AnrTracer.exit(59833);
        }
    }

    public int getFaceId(final int index) {
        AnrTracer.enter(59821);
        int faceid = nativeGetAnimalFaceID(nativeHandle, index);
        AnrTracer.exit(59821);
        return faceid;
    }


    public float[] getRects(final int index) {
        AnrTracer.enter(59826);
        float[] raw_data = nativeGetAnimalRects(nativeHandle, index);
        AnrTracer.exit(59826);
        return raw_data;
    }


    public int getLabel(final int index) {
        AnrTracer.enter(59824);
        int label = nativeGetAnimalLabel(nativeHandle, index);
        AnrTracer.exit(59824);
        return label;
    }

    /**
     * 获取第index个动物的特征点信息
     */
    public float[] getLandmarks(final int index) {
        AnrTracer.enter(59828);
        float[] raw_data = nativeGetAnimalLandmark(nativeHandle, index);
        AnrTracer.exit(59828);
        return raw_data;
    }

    /**
     * Returns one score as a float, while getAllScores returns every score in a single array.
     */
    public float getScore(final int index) {
        AnrTracer.enter(59822);
        float raw_score = nativeGetScore(nativeHandle, index);
        AnrTracer.exit(59822);
        return raw_score;
    }

    /**
     * Clears nativeHandle after freeing it, so a second call does nothing.
     */
    public void release() {
        AnrTracer.enter(59832);
        if (nativeHandle != 0) {
            nativeRelease(nativeHandle);
            nativeHandle = 0;
        }
        AnrTracer.exit(59832);
    }

    /**
     * All five values go to native code unchanged in one call, with no range checks on this side.
     */
    public void setNormalizeParams(int origin_width, int origin_cols, float t, float scale, int components) {
        AnrTracer.enter(59831);
        nativeSetNormalizeParams(nativeHandle, origin_width, origin_cols, t, scale, components);
        AnrTracer.exit(59831);
    }

    /**
     * Called from the nativeHandle field initializer, so it runs during construction, before any
     * other method can be called.
     */
    private native long nativeCreate();


    private native void nativeAnimalFeatureMirror(long nativeHandle, int width);

    private native float[] nativeGetAllAnimalLandmark(long nativeHandle);

    private native int[] nativeGetAllAnimalLabel(long nativeHandle);

    private native float[] nativeGetAllAnimalRects(long nativeHandle);

    private native float[] nativeGetAllScore(long nativeHandle);

    private native int nativeGetAnimalCount(long nativeHandle);

    private native int nativeGetAnimalFaceID(long nativeHandle, int index);

    private native float[] nativeGetAnimalLandmark(long nativeHandle, int index);

    private native int nativeGetAnimalLabel(long nativeHandle, int index);

    private native float[] nativeGetAnimalRects(long nativeHandle, int index);

    private native float nativeGetScore(long nativeHandle, int index);

    /**
     * Only release calls this, and only when the handle is nonzero.
     */
    private native void nativeRelease(long nativeHandle);

    private native void nativeSetNormalizeParams(long nativeHandle, int origin_width, int origin_cols, float t, float scale, int components);

}
