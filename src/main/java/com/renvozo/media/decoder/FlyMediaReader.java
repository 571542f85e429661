/*
 * Reads a media file through a native reader that is addressed by a single long handle. Loading
 * the class first loads the native libraries. After that, m opens a path and stores the returned
 * handle, and every other instance method passes that handle to its matching native call; before a
 * successful open the handle is 0. Durations come back from native code in microseconds and are
 * turned into seconds. The rotation-aware size getters swap width and height for quarter turns. A
 * nested listener forwards image-available events from an ImageReader to native code along with a
 * stored context value.
 */
package com.renvozo.media.decoder;

import android.media.ImageReader;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.trace.MethodTrace;

/**
 * 媒体解码器
 */
public class FlyMediaReader {
    public static final int NOT_SET = -1;
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
    public static final int STATE_8 = 8;
    public static final int LIMIT_100 = 100;

    private static final String TAG = FlyMediaReader.class.getSimpleName();

    static {
        MethodTrace.enter(58293);
        try {
            // ffmpeg is loaded before aicodec in the same try block, so if ffmpeg fails, aicodec
            // is never attempted. The error is only logged and printed, and class loading
            // continues.
            System.loadLibrary("ffmpeg");
            System.loadLibrary("aicodec");
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "System.loadLibrary aicodec failed");
            e.printStackTrace();
        }

        // On arm64-v8a, c++_shared is tried first with gnustl_shared as the fallback, while other
        // ABIs load gnustl_shared directly. Neither gnustl_shared load is caught, so a failure
        // there makes class initialization fail.
        if ("arm64-v8a".equals(android.os.Build.CPU_ABI)) {
            try {
                System.loadLibrary("c++_shared");
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                System.loadLibrary("gnustl_shared");
            }
        } else {
            System.loadLibrary("gnustl_shared");
        }
        MethodTrace.exit(58293);
    }

    /**
     * Native reader handle, 0 until m succeeds. m hands the current value to native_open and
     * overwrites it with the result, whether or not the open succeeded.
     */
    private long nativeReaderHandle = 0;

    /**
     * 关闭文件
     */
    public void a() {
        // Closes through native code but leaves the handle field unchanged, so the old value stays
        // stored after closing.
        MethodTrace.enter(58280);
        native_close(nativeReaderHandle);
        MethodTrace.exit(58280);
    }

    /**
     * 获取多媒体文件音频真实时长(秒为单位)
     *
     * @return 返回多媒体文件时长
     */
    public float b() {
        MethodTrace.enter(58284);
        // The native value is in microseconds, so dividing by 1,000,000 gives seconds: 2,500,000
        // becomes 2.5. The same conversion is used by c and g.
        float duration = native_getAudioDuration(nativeReaderHandle) * 1.0f / 1000000;
        MethodTrace.exit(58284);
        return duration;
    }

    /**
     * 获取多媒体文件时长(秒为单位)
     *
     * @return 返回多媒体文件时长
     */
    public float c() {
        MethodTrace.enter(58282);
        float duration = native_getDuration(nativeReaderHandle) * 1.0f / 1000000;
        MethodTrace.exit(58282);
        return duration;
    }

    /**
     * 获取帧率
     * @return 帧率
     */
    public float d() {
        MethodTrace.enter(58281);
        float fps = native_getFps(nativeReaderHandle);
        MethodTrace.exit(58281);
        return fps;
    }

    /**
     * 获取视频旋转角度
     *
     * @return 视频旋转角度
     */
    public int e() {
        MethodTrace.enter(58285);
        // The native long is narrowed to int, and j and k compare it only against 90 and 270.
        int rotation = (int) native_getRotation(nativeReaderHandle);
        MethodTrace.exit(58285);
        return rotation;
    }

    /**
     * 获取视频缓存占比
     */
    public long f() {
        MethodTrace.enter(58290);
        long buffer = native_getVideoBuffer(nativeReaderHandle);
        MethodTrace.exit(58290);
        return buffer;
    }

    /**
     * 获取多媒体文件视频真实时长(秒为单位)
     *
     * @return 返回多媒体文件时长
     */
    public float g() {
        MethodTrace.enter(58283);
        float duration = native_getVideoDuration(nativeReaderHandle) * 1.0f / 1000000;
        MethodTrace.exit(58283);
        return duration;
    }

    /**
     * 读取视频帧
     */
    public long h(byte[] frame, int[] iRet, int format, @Nullable int[] dstIndex_l, @Nullable long[] timeStamp,
                  @Nullable boolean[] mergedL) {
        MethodTrace.enter(58291);
        // The caller's arrays are passed through unchanged to native code. The three nullable ones
        // may be null, and the native result is returned as is.
        long result = native_getVideoFrame(nativeReaderHandle, frame, iRet, format, dstIndex_l, timeStamp, mergedL);
        MethodTrace.exit(58291);
        return result;
    }

    /**
     * 获取视频高度
     *
     * @return 视频高度
     */
    public int i() {
        MethodTrace.enter(58289);
        int height = (int) native_getVideoHeight(nativeReaderHandle);
        MethodTrace.exit(58289);
        return height;
    }

    /**
     * 获取考虑旋转角度后的视频高度
     *
     * @return 旋转后的视频高度
     */
    public long j() {
        MethodTrace.enter(58287);
        int rotation = e();
        // A quarter turn swaps the axes: a video 1920 wide and 1080 high with rotation 90 or 270
        // reports height 1920 here and width 1080 from k. Any other value, including 180, keeps
        // the raw size.
        if (90 == rotation || 270 == rotation) {
            long width = l();
            MethodTrace.exit(58287);
            return width;
        }
        long height = i();
        MethodTrace.exit(58287);
        return height;
    }

    /**
     * 获取考虑旋转角度后的视频宽度
     *
     * @return 旋转后的视频宽度
     */
    public int k() {
        MethodTrace.enter(58286);
        int rotation = e();
        // Mirror of j: for 90 or 270 the raw height becomes the width.
        if (90 == rotation || 270 == rotation) {
            int height = i();
            MethodTrace.exit(58286);
            return height;
        }
        int width = l();
        MethodTrace.exit(58286);
        return width;
    }

    /**
     * 获取视频宽度
     *
     * @return 视频宽度
     */
    public int l() {
        MethodTrace.enter(58288);
        int width = (int) native_getVideoWidth(nativeReaderHandle);
        MethodTrace.exit(58288);
        return width;
    }

    /**
     * 打开文件
     *
     * @param file_name 文件路径
     * @return true 为成功,其余都为失败
     */
    public boolean m(String file_name) {
        MethodTrace.enter(58275);
        // The old handle is passed to native_open as well. A zero result means failure, and
        // because it is stored anyway, later calls then receive 0.
        nativeReaderHandle = native_open(nativeReaderHandle, file_name);
        boolean opened = (nativeReaderHandle != 0);
        MethodTrace.exit(58275);
        return opened;
    }

    /**
     * 暂停解码
     */
    public void n() {
        MethodTrace.enter(58277);
        native_pause(nativeReaderHandle);
        MethodTrace.exit(58277);
    }

    /**
     * 注册EGL上下文
     */
    public boolean o() {
        MethodTrace.enter(58292);
        boolean registered = native_registerEGLContext(nativeReaderHandle);
        MethodTrace.exit(58292);
        return registered;
    }

    /**
     * 恢复解码
     */
    public void p() {
        MethodTrace.enter(58278);
        native_resume(nativeReaderHandle);
        MethodTrace.exit(58278);
    }

    /**
     * 开始解码
     */
    public boolean q() {
        MethodTrace.enter(58276);
        // Returns the native start result. Like the other controls, it acts on whatever handle m
        // last stored.
        boolean started = native_start(nativeReaderHandle);
        MethodTrace.exit(58276);
        return started;
    }

    /**
     * 停止解码
     */
    public void r() {
        MethodTrace.enter(58279);
        native_stop(nativeReaderHandle);
        MethodTrace.exit(58279);
    }

    /**
     * 关闭文件
     */
    private native void native_close(long handle);

    /**
     * 获取多媒体文件音频真实时长(微秒为单位)
     */
    private native float native_getAudioDuration(long handle);

    /**
     * 获取多媒体文件时长(微秒为单位)
     */
    private native float native_getDuration(long handle);

    /**
     * 获取帧率
     */
    private native float native_getFps(long handle);

    /**
     * 获取视频旋转角度
     */
    private native long native_getRotation(long handle);

    /**
     * 获取视频缓存占比
     */
    private native long native_getVideoBuffer(long handle);

    /**
     * 获取多媒体文件视频真实时长(微秒为单位)
     */
    private native float native_getVideoDuration(long handle);

    /**
     * 读取视频帧
     */
    private native long native_getVideoFrame(long handle, byte[] memBuffer, int[] iRet,
                                               int format, @Nullable int[] dstIndex, @Nullable long[] timeStamp,
                                               @Nullable boolean[] mergedL);

    /**
     * 获取视频高度
     */
    private native long native_getVideoHeight(long handle);

    /**
     * 获取视频宽度
     */
    private native long native_getVideoWidth(long handle);

    /**
     * 打开文件
     *
     * @param file_name 文件路径
     */
    private native long native_open(long handle, String file_name);

    /**
     * 暂停解码
     */
    private native void native_pause(long handle);

    /**
     * 注册EGL上下文
     */
    private native boolean native_registerEGLContext(long handle);

    /**
     * 恢复解码
     */
    private native void native_resume(long handle);

    /**
     * 开始解码
     */
    private native boolean native_start(long handle);

    /**
     * 停止解码
     */
    private native void native_stop(long handle);

    /**
     * Kept through code shrinking, and nothing in this class constructs it. Each image-available
     * event is forwarded to native code with the context value captured at construction.
     */
    @Keep
    @RequiresApi(api = 19)
    private static class ImageReaderCallBack implements ImageReader.OnImageAvailableListener {
        private long mNativeCBContext;

        public ImageReaderCallBack(long ctx) {
            mNativeCBContext = ctx;
        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            MethodTrace.enter(58294);
            // The ImageReader argument is not passed on; native code receives only the stored
            // context.
            native_ImageReaderCB(mNativeCBContext);
            MethodTrace.exit(58294);
        }

        private native void native_ImageReaderCB(long context);
    }
}
