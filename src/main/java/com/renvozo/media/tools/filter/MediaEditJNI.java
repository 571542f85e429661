/*
 * Declares the Java side of a native interface as static native methods, with no Java bodies. They
 * create, drive and delete native MTVideoTools, MediaFilter and MediaFilterProgressListener
 * objects, each reached through a long handle. Most calls take a handle followed by its Java
 * wrapper, as MTVideoTools.qtFastStart shows by passing nativeHandle and this. The new_ methods
 * return a handle and the delete_ methods take one back. A native library must be loaded before
 * the first call, or the JVM throws UnsatisfiedLinkError.
 */
package com.renvozo.media.tools.filter;

import androidx.annotation.Keep;

import com.renvozo.media.tools.editor.VideoFilterEdit;

import java.nio.ByteBuffer;

@Keep()
public class MediaEditJNI {

    /**
     * MTVideoTools.qtFastStart calls this with its nativeHandle and itself, forwards the src and
     * des strings, and returns the int unchanged.
     */
    public static native int MTVideoTools_qtFastStart(long jarg1, MTVideoTools jarg1_, String jarg2, String jarg3);

    /**
     * MTVideoTools' public constructor stores this handle with ownership set, which later lets
     * release hand it to delete_MTVideoTools.
     */
    public static native long new_MTVideoTools();

    /**
     * MTVideoTools.release calls this only while ownsHandle is true. It clears that flag before
     * the call, so a wrapper passes its handle here at most once.
     */
    public static native void delete_MTVideoTools(long jarg1);

    /**
     * Each of the four listener natives takes a listener handle and wrapper followed by a
     * MediaFilter handle and wrapper, so both objects reach the native side in one call.
     */
    public static native void MediaFilterProgressListener_MediaFilterProgressBegan(long jarg1, MediaFilterProgressListener jarg1_, long jarg2, MediaFilter jarg2_);

    /**
     * Unlike the other three listener calls, this one also carries two double values.
     */
    public static native void MediaFilterProgressListener_MediaFilterProgressChanged(long jarg1, MediaFilterProgressListener jarg1_, long jarg2, MediaFilter jarg2_, double jarg3, double jarg4);

    public static native void MediaFilterProgressListener_MediaFilterProgressCanceled(long jarg1, MediaFilterProgressListener jarg1_, long jarg2, MediaFilter jarg2_);

    public static native void MediaFilterProgressListener_MediaFilterProgressEnded(long jarg1, MediaFilterProgressListener jarg1_, long jarg2, MediaFilter jarg2_);

    public static native void delete_MediaFilterProgressListener(long jarg1);

    /**
     * Follows the same create-and-delete pattern as new_MTVideoTools and delete_MTVideoTools.
     */
    public static native long new_MediaFilter();

    public static native void delete_MediaFilter(long jarg1);

    /**
     * From here on, each MediaFilter_ method takes the filter handle and its wrapper, then plain
     * ints, floats, longs or strings.
     */
    public static native int MediaFilter_setOutResolution(long jarg1, MediaFilter jarg1_, int jarg2, int jarg3);

    public static native int MediaFilter_setScaleModel(long jarg1, MediaFilter jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);

    public static native int MediaFilter_setCropResolution(long jarg1, MediaFilter jarg1_, int jarg2, int jarg3);

    public static native int MediaFilter_setOutVideoBitrate(long jarg1, MediaFilter jarg1_, long jarg2);

    public static native int MediaFilter_setOutVideoFrameRate(long jarg1, MediaFilter jarg1_, float jarg2);

    /**
     * Takes one string, four ints and two floats after the handle pair, in that order.
     */
    public static native int MediaFilter_setWatermark(long jarg1, MediaFilter jarg1_, String jarg2, int jarg3, int jarg4, int jarg5, int jarg6, float jarg7, float jarg8);

    public static native int MediaFilter_setCropPos(long jarg1, MediaFilter jarg1_, int jarg2, int jarg3);

    public static native int MediaFilter_setCropTime(long jarg1, MediaFilter jarg1_, float jarg2, float jarg3);

    public static native int MediaFilter_setOutFileName(long jarg1, MediaFilter jarg1_, String jarg2);

    public static native int MediaFilter_initOutFileWithoutEncode(long jarg1, MediaFilter jarg1_, String jarg2);

    public static native float MediaFilter_getReverseStart(long jarg1, MediaFilter jarg1_);

    public static native float MediaFilter_getReverseEnd(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_setReverseMedia(long jarg1, MediaFilter jarg1_, int jarg2);

    public static native int MediaFilter_setReverseInterval(long jarg1, MediaFilter jarg1_, float jarg2, float jarg3);

    public static native int MediaFilter_getReverseMedia(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_cancelReverseMedia(long jarg1, MediaFilter jarg1_);

    /**
     * Returns a double, unlike the float-returning reverse getters above.
     */
    public static native double MediaFilter_getMediaDuration(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_getMediaRotate(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_getFileInfo(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_getMediaShowWidth(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_getMediaShowHeight(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_getMediaRealWidth(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_getMediaRealHeight(long jarg1, MediaFilter jarg1_);

    /**
     * This getter and getMediaAudioRate return long rather than int.
     */
    public static native long MediaFilter_getMediaVideoRate(long jarg1, MediaFilter jarg1_);

    public static native float MediaFilter_getRealFrameRate(long jarg1, MediaFilter jarg1_);

    public static native float MediaFilter_getAverFrameRate(long jarg1, MediaFilter jarg1_);

    public static native long MediaFilter_getMediaAudioRate(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_getStreamNum(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_getVideoStreamDuration(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_getAudioStreamDuration(long jarg1, MediaFilter jarg1_);

    /**
     * Takes a second handle-and-wrapper pair for the listener. listener_set below has the same
     * parameter shape.
     */
    public static native void MediaFilter_setProgressListener(long jarg1, MediaFilter jarg1_, long jarg2, MediaFilterProgressListener jarg2_);

    public static native float MediaFilter_progress(long jarg1, MediaFilter jarg1_);

    /**
     * Returns a boolean rather than an int status, and takes a trailing long after the string.
     */
    public static native boolean MediaFilter_open(long jarg1, MediaFilter jarg1_, String jarg2, long jarg3);

    public static native int MediaFilter_stripVideo(long jarg1, MediaFilter jarg1_, String jarg2, String jarg3, float jarg4, float jarg5, long jarg6);

    public static native int MediaFilter_remuxStripMedia(long jarg1, MediaFilter jarg1_, String jarg2, String jarg3, int jarg4, long jarg5);

    public static native int MediaFilter_concatVideo(long jarg1, MediaFilter jarg1_, String jarg2, long jarg3);

    /**
     * The returned array is allocated on the native side.
     */
    public static native float[] MediaFilter_getConcatSegmentDuration(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_convertAudio(long jarg1, MediaFilter jarg1_, String jarg2, String jarg3, int jarg4, int jarg5, int jarg6);

    public static native int MediaFilter_cutVideo(long jarg1, MediaFilter jarg1_, String jarg2, String jarg3, float jarg4, float jarg5);

    public static native int MediaFilter_quickCropVideo(long jarg1, MediaFilter jarg1_, float jarg2, float jarg3);

    public static native int MediaFilter_addConcatInVideo(long jarg1, MediaFilter jarg1_, String jarg2);

    public static native int MediaFilter_load(long jarg1, MediaFilter jarg1_, String jarg2);

    public static native void MediaFilter_close(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_process(long jarg1, MediaFilter jarg1_);

    public static native boolean MediaFilter_abort(long jarg1, MediaFilter jarg1_);

    public static native void MediaFilter_addCombineAudioSrcFile(long jarg1, MediaFilter jarg1_, String jarg2, boolean jarg3, float jarg4);

    public static native int MediaFilter_combineMedia(long jarg1, MediaFilter jarg1_, String jarg2, String jarg3, String jarg4, long jarg5);

    public static native void MediaFilter_abortCombineMedia(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_init(long jarg1, MediaFilter jarg1_);

    public static native int MediaFilter_initInFile(long jarg1, MediaFilter jarg1_, String jarg2);

    /**
     * Java arrays are passed by reference, so native code can write into these two int arrays and
     * the caller can read them after the call.
     */
    public static native int MediaFilter_getFrameRGBASize(long jarg1, MediaFilter jarg1_, int[] jarg2, int[] jarg3);

    /**
     * Takes a float, a ByteBuffer and two ints after the handle pair.
     */
    public static native int MediaFilter_getFrameRGBAData(long jarg1, MediaFilter jarg1_, float jarg2, ByteBuffer jarg2_, int jarg3, int jarg4);

    public static native void MediaFilter_initResample(long jarg1, MediaFilter jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7);

    /**
     * Both byte arrays and the int array are passed by reference and are visible to native code
     * for writing.
     */
    public static native int MediaFilter_resample(long jarg1, MediaFilter jarg1_, byte[] jarg2, int jarg3, byte[] jarg4, int[] jarg5);

    public static native int MediaFilter_getNextResampleOutBufferSizeWithNextInputSize(long jarg1, MediaFilter jarg1_, int jarg2);

    public static native int MediaFilter_getNextResampleOutBufferSizeWithNextInputSamples(long jarg1, MediaFilter jarg1_, int jarg2);

    public static native void MediaFilter_setNeedFillAudioTrack(long jarg1, MediaFilter jarg1_, boolean jarg2);

    /**
     * Takes two strings, a double array and two longs after the handle pair.
     */
    public static native int MediaFilter_generateThumb(long jarg1, MediaFilter jarg1_, String jarg2, String jarg3, double[] jarg4, long jarg5, long jarg6);

    /**
     * Takes only a VideoFilterEdit object with no handle, and returns a long.
     */
    public static native long MediaFilter_CreateJniCallBack(VideoFilterEdit jarg1_);

    /**
     * Returns a long, the same type that listener_set and setProgressListener take as the listener
     * handle.
     */
    public static native long MediaFilter_listener_get(long jarg1, MediaFilter jarg1_);

    public static native void MediaFilter_listener_set(long jarg1, MediaFilter jarg1_, long jarg2, MediaFilterProgressListener jarg2_);

    /**
     * Declared with the same signature as listener_get: a handle pair in, a long out.
     */
    public static native long MediaFilter_getProgressListener(long jarg1, MediaFilter jarg1_);

    /**
     * A JNI method returning String may also return null, so callers should allow for it.
     */
    public static native String MediaFilter_getCodecName(long jarg1, MediaFilter jarg1_, int jarg2);

    /**
     * Like the other setters, it returns an int.
     */
    public static native int MediaFilter_setMinEdge(long jarg1, MediaFilter jarg1_, int jarg2);

}
