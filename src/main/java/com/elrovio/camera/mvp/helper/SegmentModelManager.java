/*
 * Holds the asset paths of two segmentation model files under segment/ and an API-level check.
 * getInstance creates one instance lazily, using double-checked locking on a volatile field.
 */
package com.elrovio.camera.mvp.helper;

import android.os.Build;

/**
 * 抠像模型管理类
 */

public class SegmentModelManager {

    /**
     * The forward reference works because primaryModelFile is a compile-time constant and is
     * inlined; a non-constant initializer there would leave null in the path.
     */
    public static final String primaryModelPath = "segment/" + SegmentModelManager.primaryModelFile;
    public static final String fallbackModelPath = "segment/" + SegmentModelManager.fallbackModelFile;
    private final static String primaryModelFile = "rhb2.0.6..16_1d13.manis";
    private final static String fallbackModelFile = "rh1.0.5..16_ca6f.manis";
    private static volatile SegmentModelManager instance = null;
    private final Object lock = new Object();

    public static SegmentModelManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance, and volatile makes the published instance fully visible.
            synchronized (SegmentModelManager.class) {
                if (instance == null) {
                    instance = new SegmentModelManager();
                }
            }
        }

        return instance;
    }

    public static boolean isAboveApi18() {
        // SDK_INT greater than JELLY_BEAN_MR2 (18) means API 19 or higher.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
