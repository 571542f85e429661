/*
 * Caches the translation of an ARCore Pose in a reusable three-float array and keeps the Pose
 * itself only through a weak reference; update refreshes both, and the getters and toString read
 * the cached array.
 */
package com.renvozo.library.ar.pose;

import com.google.ar.core.Pose;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * 保存一个 {@link Pose} 的平移数据，并以弱引用持有该 {@link Pose}
 */
public class PoseHolder {

    private static final int VECTOR_SIZE = 3;

    private WeakReference<Pose> poseRef; // 会失效
    /**
     * Filled in place by update, so the same array instance lives as long as the holder does.
     */
    private final float[] translation = new float[VECTOR_SIZE];

    /**
     * 生成 copy 返回
     */
    public float[] copyTranslation() {
        AnrTracer.begin(43256);
        float[] result = new float[VECTOR_SIZE];
        System.arraycopy(translation, 0, result, 0, VECTOR_SIZE);
        float[] fArr = result;
        AnrTracer.end(43256);
        return fArr;
    }

    /**
     * Returns the live array, not a copy, so its values change on the next update.
     */
    public float[] getTranslation() {
        AnrTracer.begin(43255);
        float[] fArr = translation;
        AnrTracer.end(43255);
        return fArr;
    }

    /**
     * Only the pose reference is dropped; the cached translation keeps its last values.
     */
    public void clear() {
        AnrTracer.begin(43254);
        poseRef = null;
        AnrTracer.end(43254);
    }

    public void update(Pose pose) {
        AnrTracer.begin(43257);
        this.poseRef = new WeakReference<>(pose);
        pose.getTranslation(translation, 0);
        AnrTracer.end(43257);
    }

    @Override
    public String toString() {
        AnrTracer.begin(43258);
        String format = String.format(Locale.ENGLISH, "t:[x:%.3f, y:%.3f, z:%.3f]", Float.valueOf(translation[0]), Float.valueOf(translation[1]), Float.valueOf(translation[2]));
        AnrTracer.end(43258);
        return format;
    }
}
