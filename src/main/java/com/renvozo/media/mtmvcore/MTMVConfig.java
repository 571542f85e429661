/*
 * Static-only configuration surface for the media engine: a private constructor blocks instances,
 * and a static initializer calls GlxNativesLoader.a() but, unlike the track and group classes, no
 * native_init. Most members are static natives, many in setter/getter pairs, covering logging,
 * context and asset setup, TS segment output, audio and video encoding settings (bitrate, GOP,
 * frame rate, codec, CRF, VBV), output size, metadata, decoder limits and feature switches. Only
 * the two hardware-encoder size queries run Java code, asking AVEncoder and falling back to 0 on
 * any exception.
 */
package com.renvozo.media.mtmvcore;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.RectF;

import androidx.annotation.Keep;

import com.renvozo.debug.Logger;
import com.renvozo.flymedia.glx.utils.GlxNativesLoader;
import com.renvozo.media.encoder.AVEncoder;

@Keep
public final class MTMVConfig {

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57136);
        GlxNativesLoader.a();
        com.renvozo.library.appcia.anr.AnrTracer.exit(57136);
    }

    /**
     * Private so the class is used only through its static members.
     */
    private MTMVConfig() {
    }

    /**
     * Success returns AVEncoder's value after the finally block runs the tracer exit. If any
     * Exception is thrown, it is logged with Logger.i, the finally exit runs, and the method
     * returns 0, so 0 means the width is unknown.
     */
    public static int getHWEncoderMaxWidth( int CodecType) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57134);
        try {
            return AVEncoder.getMaxWidth(CodecType);
        }catch (Exception e){
            StringBuilder sb = new StringBuilder();
            sb.append("getMaxEncodeWidth failed with Exception:");
            sb.append(e.toString());
            Logger.i(sb.toString());
        }
        finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(57134);
        }

        return 0;
    }
    /**
     * Same flow as the width query: the AVEncoder height on success, or a log line and 0 on any
     * Exception.
     */
    public static int getHWEncoderMaxHeight( int CodecType) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57135);
        try {
            return AVEncoder.getMaxHeight(CodecType);
        }catch (Exception e){
            StringBuilder sb = new StringBuilder();
            sb.append("getMaxEncodeHeight failed with Exception:");
            sb.append(e.toString());
            Logger.i(sb.toString());
        }finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(57135);
        }

        return 0;
    }

    /**
     * 视频输出目标编码器
     */
    public static final int HWAVCEncoder = 0;
    public static final int HWHEVCEncoder = 1;
    public static final int HWMPEG4Encoder = 2;

    /**
     * Public mutable static holding a Java-side log callback; its signature matches
     * InjectLogCallback, but it is the separate InjectJavaLogCallback type.
     */
    public static InjectJavaLogCallback sJavaLogCallback;
    /**
     * 日志等级
     */
    public static native void setLogLevel(int level);

    /**
     * 注入的日志等级
     */
    public static native void setInjectLogLevel(int level);

    /**
     * Takes an InjectLogCallback, not the InjectJavaLogCallback stored in sJavaLogCallback.
     */
    public static native void setInjectLog(InjectLogCallback callback);

    public static native void setContext(Context context);

    public static native void setAssetManager(AssetManager assetManager);

    public static native boolean registerEGLContext();

    public static native String getMaterialPath();

    public static native void setTSSegmentDuration(float seconds);

    public static native float getTSSegmentDuration();

    public static native void setAudioTSPath(String audioPath);

    public static native String getAudioTSPath();

    public static native void setAudioOutputBitrate(long value);

    public static native long getAudioOutputBitrate();

    public static native void setVideoTSPath(String videoPath);

    public static native String getVideoTSPath();

    public static native void setVideoGop(int value);

    public static native int getVideoGop();

    public static native void setVideoOutputFrameRate(int value);

    public static native int getVideoOutputFrameRate();

    public static native void setVideoOutputBitrate(long value);

    public static native long getVideoOutputBitrate();

    public static native void setVideoOutputCodec(int value);

    public static native int getVideoOutputCodec();

    public static native void setVideoCRF(float crf);

    public static native float getVideoCRF();

    public static native void setVideoVBVBufSize(int videoVBVBufSize);

    public static native int getVideoVBVBufSize();

    /**
     * Arguments are ordered max first, then min, the reverse of the getter pair below.
     */
    public static native void setVideoVBVBitrateRange(int max, int min);

    public static native int getVideoVBVMaxBitrate();

    public static native int getVideoVBVMinBitrate();

    public static native int parseCompletenessAtFilePath(String path, long pos, long len);

    public static native void setMVSize(int width, int height);

    public static native boolean isVertical();

    public static native int getMVShortSide();

    public static native int getMVSizeWidth();

    public static native int getMVSizeHeight();

    public static native void addMetaData(String key, String value);

    public static native void echoVersion();

    public static native int fastMuxAudio(String audio, String video, String result, double timeStart, double duration);

    public native static RectF GetMVShowRect();

    public native static void setEnablePlugInVFX(boolean enable);

    public native static boolean getEnablePlugInVFX();

    public static native void setEnableMSAA(boolean enable);

    public static native boolean getEnableMSAA();

    public static native void setEnableMediaCodec(boolean enable);

    public static native boolean getEnableMediaCodec();

    public static native void setEnableCleanPlayerCachedFrame(boolean value);

    public static native boolean getEnableCleanPlayerCachedFrame();

    public static native void setEnableCleanCodecPools(boolean value);

    public static native boolean getEnableCleanCodecPools();

    public static native void setMaterialPath(String path);

    /**
     * Sets the maximum number of decoder instances.
     */
    public static native void setMaxDecoderSize(int maxDecoder);                // 设置最大解码器实例数量

    public static native int getMaxDecoderSize();

    /**
     * Both log interfaces have the same method shape (level, message), but they are distinct types
     * and cannot stand in for each other.
     */
    @FunctionalInterface
    @Keep
    public interface InjectLogCallback {
        void injectLogfunc(int level, String msg);
    }

    @FunctionalInterface
    @Keep
    public interface InjectJavaLogCallback {
        void injectLogfunc(int level, String msg);
    }
}
