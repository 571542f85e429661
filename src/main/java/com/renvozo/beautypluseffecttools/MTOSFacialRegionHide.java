/*
 * Decides, per detected face, whether facial regions should be hidden, and whether the teeth are
 * occluded, by passing landmark data to native checks. The static initializer loads the native
 * libraries when the class is first initialized, before any native method can be reached.
 * checkFaceWithFacePoint turns a bit mask of regions into calls to the matching native checks and
 * collects their left/right booleans into one map per face. checkTeethOcclusion picks four fixed
 * landmarks per face and asks native code for one boolean each.
 */
package com.renvozo.beautypluseffecttools;

import android.graphics.PointF;

import com.renvozo.library.appcia.anr.AnrTracer;
import nativelibs.loading.util.NativeLibraryLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MTOSFacialRegionHide {
    /***
     *
     * this class use for check if need to hide facial regions
     *
     */

    private static boolean nativeLibLoadSucess = false;

    /**
     * The region flags are distinct bits, so callers OR them together. For example, MTOSFace |
     * MTOSNose = 1 | 8 = 9 requests face and nose results only, while MTOSNone (0) selects no
     * region and yields empty maps.
     */
    public static class MTOSFacialRegion {
        public static final int MTOSNone = 0;
        public static final int MTOSFace = 1 << 0;
        public static final int MTOSEye = 1 << 1;
        public static final int MTOSBrow = 1 << 2;
        public static final int MTOSNose = 1 << 3;

        /**
         * Source retention keeps this marker out of the class files, so it only documents which
         * int parameters take these flags.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface MTOSFacialRegionEnum {
        }
    }

    /**
     * Keys of each per-face result map. Each region has a LEFT and a RIGHT key, matching the pair
     * of booleans read after its native check.
     */
    public static String MTOS_FACE_LEFT = "FACE_LEFT";
    public static String MTOS_FACE_RIGHT = "FACE_RIGHT";
    public static String MTOS_EYE_LEFT = "EYE_LEFT";
    public static String MTOS_EYE_RIGHT = "EYE_RIGHT";
    public static String MTOS_NOSE_LEFT = "NOSE_LEFT";
    public static String MTOS_NOSE_RIGHT = "NOSE_RIGHT";
    public static String MTOS_BROW_LEFT = "BROW_LEFT";
    public static String MTOS_BROW_RIGHT = "BROW_RIGHT";

    /**
     * Returns null for a null or empty list; otherwise returns one map per face, in list order. A
     * map has keys only for the requested regions, so get on an unrequested key returns null
     * rather than false.
     */
    public static Map<String, Boolean>[] checkFaceWithFacePoint(ArrayList<float[]> facePoints, @MTOSFacialRegionHide.MTOSFacialRegion.MTOSFacialRegionEnum int regions) {
        AnrTracer.methodEnter(49214);
        if (facePoints == null) {
            AnrTracer.methodExit(49214);
            return null;
        }
        final int count = facePoints.size();
        if (count <= 0) {
            AnrTracer.methodExit(49214);
            return null;
        }
        // A raw Map array is used because Java cannot create a generic array directly; it is
        // returned as the Map<String, Boolean>[] result.
        Map[] returnValue = new Map[count];
        // One buffer is shared by every face and region. Its slot pairs are 0-1 eye, 2-3 brow, 4-5
        // face and 6-7 nose, and each region reads its own pair right after its native call.
        final boolean[] resultBoolArray = new boolean[8];

        for (int index = 0; index < count; index++) {
            float[] point = facePoints.get(index);
            Map facialInfo = new HashMap();

            // Example with regions = MTOSEye | MTOSBrow = 6: 6 & 1 = 0 skips face, 6 & 2 = 2 runs
            // eye, 6 & 4 = 4 runs brow and 6 & 8 = 0 skips nose. The map then holds the four eye
            // and brow keys.
            if ((regions & MTOSFacialRegion.MTOSFace) > 0) {
                // The count passed is the array length in floats. A null element in the list
                // throws NullPointerException here.
                nRunFace(point, point.length, resultBoolArray);
                facialInfo.put(MTOS_FACE_LEFT, resultBoolArray[4]);
                facialInfo.put(MTOS_FACE_RIGHT, resultBoolArray[5]);
            }

            if ((regions & MTOSFacialRegion.MTOSEye) > 0) {
                nRunEye(point, point.length, resultBoolArray);
                facialInfo.put(MTOS_EYE_LEFT, resultBoolArray[0]);
                facialInfo.put(MTOS_EYE_RIGHT, resultBoolArray[1]);
            }

            if ((regions & MTOSFacialRegion.MTOSBrow) > 0) {
                nRunBrow(point, point.length, resultBoolArray);
                facialInfo.put(MTOS_BROW_LEFT, resultBoolArray[2]);
                facialInfo.put(MTOS_BROW_RIGHT, resultBoolArray[3]);
            }

            if ((regions & MTOSFacialRegion.MTOSNose) > 0) {
                nRunNose(point, point.length, resultBoolArray);
                facialInfo.put(MTOS_NOSE_LEFT, resultBoolArray[6]);
                facialInfo.put(MTOS_NOSE_RIGHT, resultBoolArray[7]);
            }
            returnValue[index] = facialInfo;
        }
        AnrTracer.methodExit(49214);
        return returnValue;
    }

    /**
     * Returns null, not an empty array, for a null or empty list. Each PointF[] needs at least 105
     * entries, or indexing throws ArrayIndexOutOfBoundsException, and a null landmark throws
     * NullPointerException.
     */
    public static boolean[] checkTeethOcclusion(ArrayList<PointF[]> facePoints) {
        AnrTracer.methodEnter(49215);
        if (facePoints == null || facePoints.size() == 0) {
            AnrTracer.methodExit(49215);
            return null;
        }
        boolean[] ret = new boolean[facePoints.size()];
        for (int i = 0; i < facePoints.size(); i++) {
            // Landmarks 98, 100, 102 and 104 are passed in order as the two left and two right
            // mouth points that nRunTeeth takes.
            PointF p1 = facePoints.get(i)[98];
            PointF p2 = facePoints.get(i)[100];
            PointF p3 = facePoints.get(i)[102];
            PointF p4 = facePoints.get(i)[104];
            ret[i] = nRunTeeth(p1.x, p1.y, p2.x, p2.y, p3.x, p3.y, p4.x, p4.y);
        }
        AnrTracer.methodExit(49215);
        return ret;
    }


    /**
     * 执行对于数据的 runEye 操作。
     *
     * @param face        脸部点位信息。
     * @param count       点位个数。
     * @param resultArray 结果返回值。
     */
    private static native void nRunEye(float[] face, int count, boolean[] resultArray);

    /**
     * 执行对于数据的 runBrow 操作。
     *
     * @param face        脸部点位信息。
     * @param count       点位个数。
     * @param resultArray 结果返回值。
     */
    private static native void nRunBrow(float[] face, int count, boolean[] resultArray);

    /**
     * 执行对于数据的 runFace 操作。
     *
     * @param face        脸部点位信息。
     * @param count       点位个数。
     * @param resultArray 结果返回值。
     */
    private static native void nRunFace(float[] face, int count, boolean[] resultArray);

    /**
     * 执行对于数据的 runNose 操作。
     *
     * @param face        脸部点位信息。
     * @param count       点位个数。
     * @param resultArray 结果返回值。
     */
    private static native void nRunNose(float[] face, int count, boolean[] resultArray);

    /**
     * 是否遮挡牙
     */
    private static native boolean nRunTeeth(float mouthL1x, float mouthL1y, float mouthL2x, float mouthL2y, float mouthR1x, float mouthR1y, float mouthR2x, float mouthR2y);

    /**
     * 加载 MTFilter 库。
     */
    public static void loadMTFilterLibrary() {
        AnrTracer.methodEnter(49216);
        // Each load has its own try block, so a library that fails is only printed and the next
        // load still runs. The listed order is kept, with BeautyPlusEffectTools last.
        try {
            NativeLibraryLoader.loadLibrary("gnustl_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("c++_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("mttypes");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("android-skia");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("BeautyPlusEffectTools");
            // Only a successful load of the last library sets the flag; failures of the earlier
            // ones leave it as it was.
            nativeLibLoadSucess = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AnrTracer.methodExit(49216);
    }

    static {
        // Runs once, when the class is first initialized, so the libraries are loaded before any
        // native check can be invoked.
        AnrTracer.methodEnter(49217);
        loadMTFilterLibrary();
        AnrTracer.methodExit(49217);
    }
}
