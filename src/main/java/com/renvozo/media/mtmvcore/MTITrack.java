/*
 * Java handle for a native track. The constructor passes a native context to native_setup, and
 * most methods are direct native calls covering timing, geometry, shaders, masks, frame capture
 * and an audio volume envelope. The public volume and callback wrappers put AnrTracer enter/exit
 * around private natives. The setVFXFunc and fl_image setters also pass the track's own handle
 * from getCPtr together with the Java callback. Lifetime is manual: release frees the native side
 * at most once and zeroes the handle, and finalize throws if release never ran.
 */
package com.renvozo.media.mtmvcore;

import android.graphics.Bitmap;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;

import com.renvozo.flymedia.glx.utils.GlxNativesLoader;

import java.util.Map;

@Keep
public class MTITrack {

    /**
     * Only release sets this, and finalize reads it to decide whether the instance leaked.
     */
    protected boolean nativeReleased = false;

    @Keep
    protected long mNativeContext;

    public static final int TrackBindNone = 0;
    public static final int TrackBindNormal = 1;
    public static final int TrackBindScaled = 2;

    public static final int kEventUnknown = -1;
    public static final int kEventInteraction = 0;

    public static final int MT_BACKGROUND_COLOR = 0x01;
    public static final int MT_BACKGROUND_GAUSS = 0x02;
    public static final int MT_BACKGROUND_TEXTURE = 0x03;
    public static final int MT_BACKGROUND_CLARITY = 0x04;

    public static final int kTrackInitialized = 1;
    public static final int kTrackOnEnter = 2;
    public static final int kTrackOnExit = 3;
    public static final int kTrackFrameCaptured = 4;

    /**
     * Mode values accepted by setAudioTimescaleMode.
     */
    public static final int AUDIO_TIMESCALE_MODE_DEFAULT = 0;
    public static final int AUDIO_TIMESCALE_MODE_SOLA = 1;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57411);
        GlxNativesLoader.a();
        // GlxNativesLoader.a() runs first, then native_init, once when the class loads and before
        // any constructor or static native runs.
        native_init();
        com.renvozo.library.appcia.anr.AnrTracer.exit(57411);
    }

    protected MTITrack(long nativeContext) {
        native_setup(nativeContext);
    }

    public static long getCPtr(MTITrack track) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57397);
        try {
            // After release this returns 0 even for a non-null track, because release zeroes
            // mNativeContext.
            return track == null ? 0 : track.mNativeContext;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(57397);
        }
    }

    public boolean isNativeReleased() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57396);
        try {
            return this.nativeReleased;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(57396);
        }
    }

    public void release() {
        // Holding the lock means two threads calling release at once still run native_finalize
        // only once.
        synchronized (this) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(57398);
            if (!nativeReleased) {
                native_finalize();
                nativeReleased = true;
            }
            // The handle is zeroed on every call, even when the track was already released, so
            // later getCPtr calls and the callback setters pass 0.
            mNativeContext = 0;
            com.renvozo.library.appcia.anr.AnrTracer.exit(57398);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Throws a leak RuntimeException when release never ran; the tracer exit runs before the
        // throw so enter and exit stay paired.
        com.renvozo.library.appcia.anr.AnrTracer.enter(57410);
        if (nativeReleased) {
            super.finalize();
            com.renvozo.library.appcia.anr.AnrTracer.exit(57410);
        } else {
            RuntimeException leak = new RuntimeException("MTITrack native res leak, please call func `release`");
            com.renvozo.library.appcia.anr.AnrTracer.exit(57410);
            throw leak;
        }
    }

    /**
     * @deprecated Use {@link #setVolumeAtTime(float, long)}
     */
    @Deprecated()
    public void setVolume(float vol) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57400);
        // The old single-volume call becomes one envelope keyframe at time 0.
        setVolumeAtTime(vol, 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57400);
    }

    private native void native_setup(long nativeContext);

    private native void native_cleanup();

    private native void native_finalize();

    public void cleanup() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57399);
        // This does not set nativeReleased or clear the handle, so release is still required
        // afterwards to avoid the finalize leak exception.
        native_cleanup();
        com.renvozo.library.appcia.anr.AnrTracer.exit(57399);
    }

    private static native void native_init();

    public native void recycle();

    public native void setDuration(long duration);

    public native int getTrackID();

    public native int getZOrder();

    public native void setZOrder(int frontTrack);

    public native void changeZOrder(int frontTrack);

    public native void setAlpha(float alpha);

    public native int getFlip();

    public native void setFlip(int flip);

    public native void setRepeat(boolean isRepeat);

    public native boolean isRepeat();

    public native float getCenterX();

    public native float getCenterY();

    public native void setCenter(float x, float y);

    public native float getHeight();

    public native float getWidth();

    public native void setWidthAndHeight(float width, float height);

    public native float getScaleX();

    public native float getScaleY();

    public native void setScale(float x);

    public native void setScale(float x, float y);

    public native void setScaleType(int scaleType);

    public native float getRotateAngle();

    public native void setRotateAngle(float angle);

    public native void setContentRotateAngle(int angle);

    public native void setUV(float u0, float v0, float u1, float v1);

    public native void setTextureRect(float left, float top, float right, float bottom);

    public native void setScissorBox(float left, float top, float width, float height);

    public native void setAlphaPremultiplied(boolean isPreMulti);

    /**
     * The native side may raise IllegalStateException, so callers must handle it.
     */
    public native long getStartPos() throws IllegalStateException;

    public native void setStartPos(long startPos);

    public native long getDuration();

    public native void setFileStartTime(long pos);

    public native long getFileStartTime();

    public native float getVolume();

    public native void setTouchCallback(TrackTouchListener trackTouchListener);

    public native void setWeakEventListener(WeakTrackEventListener trackEventListener);

    /**
     * The six-float overload sets all six inner shader parameters in one call, while the index
     * overload sets one of them.
     */
    public native void setInnerShaderParam(float param_1,float param_2,float param_3,float param_4,float param_5,float param_6);

    public native void setInnerShaderParam(int index,float param);

    public native void setEnableInnerShader(boolean enable);

    public native float getSpeed();

    public native void setSpeed(float speed);

    public native void setDrawType(int type);

    public native void setUniformValue(int shaderIndex,String key, float value);

    public native void setUniformValue(int shaderIndex,String key, int count, int[] value);

    public native void setUniformValue(int shaderIndex,String key, int count, int size, float[] value);

    public native long addShaderByPlanA(int shaderIndex, int drawPosition, long pID, long pUniformParam);
    public native long addShaderByPlanB(int shaderIndex,int drawPosition, long pID, long pUniformParam);

    private native boolean nativeSetVolumeRampFromStartVolume(float startVolume, float endVolume, long startTimeUs, long endTimeUs);

    private native void nativeSetVolumeAtTime(float currentVolume, long currentVolumeTimeUs);

    private native void nativeCleanVolumeTimeRange();

    private native void nativeCleanVolumeArray();

    public native void removeShader(long pID);

    public native void removeShaderByOrder(int DrawPosition);

    public native void beginFrameCapture();

    public native void endFrameCapture();

    public native Bitmap captureCurrentFrame();

    public native void setVisible(boolean visible);

    public native boolean isVisible();

    public native void enableMaskBox(boolean enable);

    public native void setMaskBox(float x, float y, float width, float height, int blurValue);

    public native void setMaskColor(int r, int g, int b, int a);

    public native void setUseColor(boolean useColor);

    public native void setTextColor(int r, int g, int b);

    public native void setMaterialScale(float materialScale);

    public native void setPlayDuration(long playDuration);

    public native void setTextureBgColor(int r, int g, int b, int a);

    public native void enableMaskBgAnimationShader(boolean enable);

    public native void setMaskBgPath(String maskBgPath);

    public native void setMaskGaussPercent(float percent);

    public native MTBoundingBox[] getBoundingMsg(float posX, float posY);

    public native float getBoundingWidth();

    public native float getBoundingHeight();

    /**
     * 设置轨道内的音频时间拉伸模式
     *
     * @param mode {@link #AUDIO_TIMESCALE_MODE_DEFAULT} 或 {@link #AUDIO_TIMESCALE_MODE_SOLA}
     */
    public native void setAudioTimescaleMode(int mode);

    /**
     * 相对于标准音量的相对百分比:[0.0~1.0]
     *
     * @param volume [0.0~1.0]
     * @param currentTimeUs 关键帧的时间点
     * @see #setVolumeRampFromStartVolume(float, float, long, long)
     */
    public void setVolumeAtTime(@FloatRange(from = 0.0, to = 1.0) float volume, @IntRange(from = 0) long currentTimeUs) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57401);
        // The @FloatRange and @IntRange bounds are checked only by lint tools, so values outside
        // them reach the native call unchanged.
        nativeSetVolumeAtTime(volume, currentTimeUs);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57401);
    }

    /**
     * 清空音量包络时间范围
     *
     * @see #cleanVolumeArray()
     * @see #setVolumeAtTime(float, long)
     */
    public void cleanVolumeTimeRange() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57404);
        // Clears the envelope time ranges through its own native call; cleanVolumeArray is a
        // separate call for the values, and a full reset needs both.
        nativeCleanVolumeTimeRange();
        com.renvozo.library.appcia.anr.AnrTracer.exit(57404);
    }

    /**
     * 清空音量包络值
     *
     * @see #cleanVolumeTimeRange()
     * @see #setVolumeAtTime(float, long)
     */
    public void cleanVolumeArray() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57402);
        nativeCleanVolumeArray();
        com.renvozo.library.appcia.anr.AnrTracer.exit(57402);
    }

    /**
     * 音量从起点音量渐变到终点音量
     *
     * @param startVolume 起点音量 [0.0~1.0]
     * @param endVolume 终点音量 [0.0~1.0]
     * @param startTimeUs 起点时间
     * @param endTimeUs 终点时间
     * @return true:设置成功，false:失败
     * @see #setVolumeAtTime(float, long)
     */
    public boolean setVolumeRampFromStartVolume(@FloatRange(from = 0.0, to = 1.0) float startVolume,
            @FloatRange(from = 0.0, to = 1.0) float endVolume, @IntRange(from = 0) long startTimeUs,
            @IntRange(from = 0) long endTimeUs) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57403);
        // The native boolean is returned as is, with false signalling that the ramp was not set.
        boolean result = nativeSetVolumeRampFromStartVolume(startVolume, endVolume, startTimeUs, endTimeUs);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57403);
        return result;
    }

    public void setVFXFuncA(VFXFuncCallback func) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57405);
        // getCPtr is static but reached through this, and after release it passes 0 as the track
        // handle.
        setVFXFuncA(this.getCPtr(this), func);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57405);
    }

    public void setVFXFuncB(VFXFuncCallback func) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57406);
        setVFXFuncB(this.getCPtr(this), func);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57406);
    }

    public void set_before_fl_image(before_fl_image func) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57407);
        // This overload fixes async_process to false; use the two-argument overload to request
        // asynchronous processing.
        set_before_fl_image(this.getCPtr(this), func, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57407);
    }

    public void set_before_fl_image(before_fl_image func, boolean async_process) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57408);
        set_before_fl_image(this.getCPtr(this), func, async_process);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57408);
    }

    public void set_after_fl_image(after_fl_image func) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57409);
        set_after_fl_image(this.getCPtr(this), func);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57409);
    }

    private native void setVFXFuncA(long nativeTrackContext, VFXFuncCallback func);

    private native void setVFXFuncB(long nativeTrackContext, VFXFuncCallback func);

    private native void set_before_fl_image(long nativeTrackContext, before_fl_image func, boolean async_process);
    private native void set_after_fl_image(long nativeTrackContext, after_fl_image func);

    @FunctionalInterface
    @Keep
    public interface before_fl_image {
        Object func(byte[] data, int type, int width, int height, int frameAlpha, Map<String, String> params);
    }

    @FunctionalInterface
    @Keep
    public interface after_fl_image {
        void func(Object mmap);
    }

    /**
     * Receives the track ID, frame alpha, frame size, a buffer object and a parameter map, and
     * answers with a boolean.
     */
    @Keep
    @FunctionalInterface
    public interface VFXFuncCallback {
        boolean func(int trackID, int frameAlpha, int width, int height, Object buffer, Map<String, String> params);
    }
}
