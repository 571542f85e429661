/*
 * Wraps one native media-processing object behind a Java class whose work is all done by static
 * natives in MediaEditJNI. Each instance holds a native pointer and an ownership flag. The public
 * constructor allocates and owns a new native object, while the protected one wraps an existing
 * pointer. Every instance method other than release and finalize passes the pointer and the
 * wrapper itself to its native counterpart and returns the result unchanged. Every method except
 * the constructors brackets its body with AppCIA.recordEnter and recordExit, using the same
 * number, which is fixed per method. release, called directly or from finalize, deletes an owned
 * native object at most once and zeroes the pointer, so every later call passes 0.
 */
package com.renvozo.media.tools.filter;

import com.renvozo.library.appcia.trace.AppCIA;
import com.renvozo.media.tools.editor.VideoFilterEdit;

import java.nio.ByteBuffer;

public class MediaFilter {
  /**
   * True when this wrapper is responsible for deleting the native object. release clears it before
   * deleting, so the delete runs at most once per wrapper.
   */
  protected transient boolean ownsNative;
  /**
   * Address of the native object handed to each MediaEditJNI call; it becomes 0 after release.
   */
  private transient long nativePtr;
  
  /**
   * Wraps the given pointer with no check. With ownsNative false the wrapper is a borrowed view
   * whose release only forgets the pointer, leaving the native object alive.
   */
  protected MediaFilter(long nativePtr, boolean ownsNative)
  {
    this.ownsNative = ownsNative;
    this.nativePtr = nativePtr;
  }
  
  // Native pointer of the given filter, or 0 for null.
  protected static long getCPtr(MediaFilter filter)
  {
    AppCIA.recordEnter(58552);
    long l;
    // A null filter maps to 0, so callers such as MediaFilterProgressListener can pass a missing
    // filter to native code without a null check of their own.
    if (filter == null) {
      l = 0L;
    } else {
      l = filter.nativePtr;
    }
    AppCIA.recordExit(58552);
    return l;
  }
  
  /**
   * Allocates a fresh native filter and takes ownership, so release or finalize will delete it.
   */
  public MediaFilter()
  {
    this(MediaEditJNI.new_MediaFilter(), true);
  }
  
  /**
   * Static and independent of any instance: it returns a native handle as a long. The methods with
   * a jniCallback parameter (open, combineMedia, concatVideo, remuxStripMedia, stripVideo) take a
   * long of this kind.
   */
  public static long createJniCallback(VideoFilterEdit edit)
  {
    AppCIA.recordEnter(58555);
    long l = MediaEditJNI.MediaFilter_CreateJniCallBack(edit);
    AppCIA.recordExit(58555);
    return l;
  }
  
  /**
   * Lets garbage collection free an owned native object that was never released. Because release
   * zeroes the pointer, an explicit earlier release turns this call into a no-op.
   */
  @Override
  protected void finalize()
  {
    AppCIA.recordEnter(58553);
    release();
    AppCIA.recordExit(58553);
  }
  
  // Deletes the native object if this wrapper owns it, then clears the pointer.
  public void release()
  {
    // Locking on the wrapper stops release on one thread and finalize or a second release
    // elsewhere from both seeing a nonzero pointer and deleting the same native object twice.
    synchronized (this)
    {
      AppCIA.recordEnter(58554);
      // Reads the field once into a local so the check and the delete use the same value.
      long nativePtr = this.nativePtr;
      if (nativePtr != 0L)
      {
        if (ownsNative)
        {
          // Clearing the flag before the native delete means a repeat call, even one reached while
          // this delete is still running, will not free the object again.
          ownsNative = false;
          MediaEditJNI.delete_MediaFilter(nativePtr);
        }
        // Zeroed for borrowed wrappers too, so a non-owning wrapper drops the pointer while the
        // native object it pointed to stays allocated.
        this.nativePtr = 0L;
      }
      AppCIA.recordExit(58554);
    }
  }
  
  /**
   * Like the other forwarding methods, this passes nativePtr together with this. Holding a
   * reference to the wrapper as an argument keeps it reachable for the length of the native call,
   * so finalize cannot release the pointer mid-call.
   */
  public int init()
  {
    AppCIA.recordEnter(58556);
    int i = MediaEditJNI.MediaFilter_init(nativePtr, this);
    AppCIA.recordExit(58556);
    return i;
  }
  
  public int getMediaShowWidth()
  {
    AppCIA.recordEnter(58571);
    int i = MediaEditJNI.MediaFilter_getMediaShowWidth(nativePtr, this);
    AppCIA.recordExit(58571);
    return i;
  }
  
  public long getMediaVideoRate()
  {
    AppCIA.recordEnter(58579);
    long l = MediaEditJNI.MediaFilter_getMediaVideoRate(nativePtr, this);
    AppCIA.recordExit(58579);
    return l;
  }
  
  public int getMediaShowHeight()
  {
    AppCIA.recordEnter(58570);
    int i = MediaEditJNI.MediaFilter_getMediaShowHeight(nativePtr, this);
    AppCIA.recordExit(58570);
    return i;
  }
  
  /**
   * Size query that takes the next input as a sample count; the method below asks the same
   * question with an input size instead. Both return the native value unchanged.
   */
  public int getNextResampleOutBufferSizeWithNextInputSamples(int nextInputSamples)
  {
    AppCIA.recordEnter(58597);
    int i = MediaEditJNI.MediaFilter_getNextResampleOutBufferSizeWithNextInputSamples(nativePtr, this, nextInputSamples);
    AppCIA.recordExit(58597);
    return i;
  }
  
  public int getNextResampleOutBufferSizeWithNextInputSize(int nextInputSize)
  {
    AppCIA.recordEnter(58598);
    int i = MediaEditJNI.MediaFilter_getNextResampleOutBufferSizeWithNextInputSize(nativePtr, this, nextInputSize);
    AppCIA.recordExit(58598);
    return i;
  }
  
  /**
   * outputSize is an array because Java passes ints by value; the native side can write into
   * element 0 and the caller reads it after the call returns.
   */
  public int resample(byte[] input, int inputSize, byte[] output, int[] outputSize)
  {
    AppCIA.recordEnter(58599);
    int i = MediaEditJNI.MediaFilter_resample(nativePtr, this, input, inputSize, output, outputSize);
    AppCIA.recordExit(58599);
    return i;
  }
  
  /**
   * A 0 result becomes null. Any other result is wrapped with ownsNative false, so releasing the
   * returned wrapper never deletes the native listener. Each call builds a new wrapper object, so
   * two calls give distinct Java objects even for the same pointer.
   */
  public MediaFilterProgressListener getProgressListener()
  {
    AppCIA.recordEnter(58582);
    long l = MediaEditJNI.MediaFilter_getProgressListener(nativePtr, this);
    MediaFilterProgressListener listener;
    if (l == 0L) {
      listener = null;
    } else {
      listener = new MediaFilterProgressListener(l, false);
    }
    AppCIA.recordExit(58582);
    return listener;
  }
  
  public float getRealFrameRate()
  {
    AppCIA.recordEnter(58575);
    float f = MediaEditJNI.MediaFilter_getRealFrameRate(nativePtr, this);
    AppCIA.recordExit(58575);
    return f;
  }
  
  public float getReverseEnd()
  {
    AppCIA.recordEnter(58605);
    float f = MediaEditJNI.MediaFilter_getReverseEnd(nativePtr, this);
    AppCIA.recordExit(58605);
    return f;
  }
  
  public int getReverseMedia()
  {
    AppCIA.recordEnter(58586);
    int i = MediaEditJNI.MediaFilter_getReverseMedia(nativePtr, this);
    AppCIA.recordExit(58586);
    return i;
  }
  
  public float getReverseStart()
  {
    AppCIA.recordEnter(58606);
    float f = MediaEditJNI.MediaFilter_getReverseStart(nativePtr, this);
    AppCIA.recordExit(58606);
    return f;
  }
  
  public int getStreamNum()
  {
    AppCIA.recordEnter(58617);
    int i = MediaEditJNI.MediaFilter_getStreamNum(nativePtr, this);
    AppCIA.recordExit(58617);
    return i;
  }
  
  public int getVideoStreamDuration()
  {
    AppCIA.recordEnter(58609);
    int i = MediaEditJNI.MediaFilter_getVideoStreamDuration(nativePtr, this);
    AppCIA.recordExit(58609);
    return i;
  }
  
  /**
   * streamIndex is not range-checked on the Java side; getStreamNum reports the native stream
   * count.
   */
  public String getCodecName(int streamIndex)
  {
    AppCIA.recordEnter(58618);
    String codecName = MediaEditJNI.MediaFilter_getCodecName(nativePtr, this, streamIndex);
    AppCIA.recordExit(58618);
    return codecName;
  }
  
  public int initInFile(String inFile)
  {
    AppCIA.recordEnter(58591);
    int i = MediaEditJNI.MediaFilter_initInFile(nativePtr, this, inFile);
    AppCIA.recordExit(58591);
    return i;
  }
  
  public int initOutFileWithoutEncode(String outFile)
  {
    AppCIA.recordEnter(58602);
    int i = MediaEditJNI.MediaFilter_initOutFileWithoutEncode(nativePtr, this, outFile);
    AppCIA.recordExit(58602);
    return i;
  }
  
  public void initResample(int inChannels, int inSampleRate, int inFormat, int outChannels, int outSampleRate, int outFormat)
  {
    AppCIA.recordEnter(58596);
    MediaEditJNI.MediaFilter_initResample(nativePtr, this, inChannels, inSampleRate, inFormat, outChannels, outSampleRate, outFormat);
    AppCIA.recordExit(58596);
  }
  
  public int load(String path)
  {
    AppCIA.recordEnter(58559);
    int i = MediaEditJNI.MediaFilter_load(nativePtr, this, path);
    AppCIA.recordExit(58559);
    return i;
  }
  
  /**
   * Returns the native boolean as is, rather than the int status most other operations use.
   */
  public boolean open(String path, long jniCallback)
  {
    AppCIA.recordEnter(58557);
    boolean result = MediaEditJNI.MediaFilter_open(nativePtr, this, path, jniCallback);
    AppCIA.recordExit(58557);
    return result;
  }
  
  public void close()
  {
    AppCIA.recordEnter(58558);
    MediaEditJNI.MediaFilter_close(nativePtr, this);
    AppCIA.recordExit(58558);
  }
  
  public int setOutResolution(int width, int height)
  {
    AppCIA.recordEnter(58568);
    int i = MediaEditJNI.MediaFilter_setOutResolution(nativePtr, this, width, height);
    AppCIA.recordExit(58568);
    return i;
  }
  
  public int combineMedia(String videoFile, String audioFile, String outFile, long jniCallback)
  {
    AppCIA.recordEnter(58595);
    int i = MediaEditJNI.MediaFilter_combineMedia(nativePtr, this, videoFile, audioFile, outFile, jniCallback);
    AppCIA.recordExit(58595);
    return i;
  }
  
  /**
   * A null listener reaches native code as pointer 0 through getCPtr. The Java listener object is
   * passed alongside its pointer.
   */
  public void setProgressListener(MediaFilterProgressListener listener)
  {
    AppCIA.recordEnter(58581);
    MediaEditJNI.MediaFilter_setProgressListener(nativePtr, this, MediaFilterProgressListener.getCPtr(listener), listener);
    AppCIA.recordExit(58581);
  }
  
  public int convertAudio(String inFile, String outFile, int sampleRate, int channels, int bitrate)
  {
    AppCIA.recordEnter(58600);
    int i = MediaEditJNI.MediaFilter_convertAudio(nativePtr, this, inFile, outFile, sampleRate, channels, bitrate);
    AppCIA.recordExit(58600);
    return i;
  }
  
  public int setReverseInterval(float start, float end)
  {
    AppCIA.recordEnter(58604);
    int i = MediaEditJNI.MediaFilter_setReverseInterval(nativePtr, this, start, end);
    AppCIA.recordExit(58604);
    return i;
  }
  
  public int cutVideo(String inFile, String outFile, float start, float end)
  {
    AppCIA.recordEnter(58601);
    int i = MediaEditJNI.MediaFilter_cutVideo(nativePtr, this, inFile, outFile, start, end);
    AppCIA.recordExit(58601);
    return i;
  }
  
  public int setReverseMedia(int reverse)
  {
    AppCIA.recordEnter(58585);
    int i = MediaEditJNI.MediaFilter_setReverseMedia(nativePtr, this, reverse);
    AppCIA.recordExit(58585);
    return i;
  }
  
  public int setScaleModel(int model, int width, int height, int color)
  {
    AppCIA.recordEnter(58584);
    int i = MediaEditJNI.MediaFilter_setScaleModel(nativePtr, this, model, width, height, color);
    AppCIA.recordExit(58584);
    return i;
  }
  
  public int quickCropVideo(float start, float end)
  {
    AppCIA.recordEnter(58583);
    int i = MediaEditJNI.MediaFilter_quickCropVideo(nativePtr, this, start, end);
    AppCIA.recordExit(58583);
    return i;
  }
  
  public int setWatermark(String imagePath, int x, int y, int width, int height, float start, float end)
  {
    AppCIA.recordEnter(58563);
    int i = MediaEditJNI.MediaFilter_setWatermark(nativePtr, this, imagePath, x, y, width, height, start, end);
    AppCIA.recordExit(58563);
    return i;
  }
  
  /**
   * Neither process, getProgress nor abort takes a lock here, so calls from different threads
   * reach native code concurrently.
   */
  public int process()
  {
    AppCIA.recordEnter(58560);
    int i = MediaEditJNI.MediaFilter_process(nativePtr, this);
    AppCIA.recordExit(58560);
    return i;
  }
  
  public float getProgress()
  {
    AppCIA.recordEnter(58562);
    float f = MediaEditJNI.MediaFilter_progress(nativePtr, this);
    AppCIA.recordExit(58562);
    return f;
  }
  
  public int setCropPos(int x, int y)
  {
    AppCIA.recordEnter(58564);
    int i = MediaEditJNI.MediaFilter_setCropPos(nativePtr, this, x, y);
    AppCIA.recordExit(58564);
    return i;
  }
  
  public int setCropResolution(int width, int height)
  {
    AppCIA.recordEnter(58565);
    int i = MediaEditJNI.MediaFilter_setCropResolution(nativePtr, this, width, height);
    AppCIA.recordExit(58565);
    return i;
  }
  
  public int setCropTime(float start, float end)
  {
    AppCIA.recordEnter(58566);
    int i = MediaEditJNI.MediaFilter_setCropTime(nativePtr, this, start, end);
    AppCIA.recordExit(58566);
    return i;
  }
  
  public boolean abort()
  {
    AppCIA.recordEnter(58561);
    boolean result = MediaEditJNI.MediaFilter_abort(nativePtr, this);
    AppCIA.recordExit(58561);
    return result;
  }
  
  /**
   * Uses a different native entry (MediaFilter_listener_set) from setProgressListener, so the two
   * setters may affect separate native slots. getListener reads the slot this one sets.
   */
  public void setListener(MediaFilterProgressListener listener)
  {
    AppCIA.recordEnter(58615);
    MediaEditJNI.MediaFilter_listener_set(nativePtr, this, MediaFilterProgressListener.getCPtr(listener), listener);
    AppCIA.recordExit(58615);
  }
  
  public void abortCombineMedia()
  {
    AppCIA.recordEnter(58594);
    MediaEditJNI.MediaFilter_abortCombineMedia(nativePtr, this);
    AppCIA.recordExit(58594);
  }
  
  public int setMinEdge(int minEdge)
  {
    AppCIA.recordEnter(58611);
    int i = MediaEditJNI.MediaFilter_setMinEdge(nativePtr, this, minEdge);
    AppCIA.recordExit(58611);
    return i;
  }
  
  public void addCombineAudioSrcFile(String path, boolean loop, float volume)
  {
    AppCIA.recordEnter(58593);
    MediaEditJNI.MediaFilter_addCombineAudioSrcFile(nativePtr, this, path, loop, volume);
    AppCIA.recordExit(58593);
  }
  
  public void setNeedFillAudioTrack(boolean needFill)
  {
    AppCIA.recordEnter(58613);
    MediaEditJNI.MediaFilter_setNeedFillAudioTrack(nativePtr, this, needFill);
    AppCIA.recordExit(58613);
  }
  
  public int addConcatInVideo(String path)
  {
    AppCIA.recordEnter(58590);
    int i = MediaEditJNI.MediaFilter_addConcatInVideo(nativePtr, this, path);
    AppCIA.recordExit(58590);
    return i;
  }
  
  public int setOutFileName(String fileName)
  {
    AppCIA.recordEnter(58569);
    int i = MediaEditJNI.MediaFilter_setOutFileName(nativePtr, this, fileName);
    AppCIA.recordExit(58569);
    return i;
  }
  
  public int cancelReverseMedia()
  {
    AppCIA.recordEnter(58587);
    int i = MediaEditJNI.MediaFilter_cancelReverseMedia(nativePtr, this);
    AppCIA.recordExit(58587);
    return i;
  }
  
  public int setOutVideoFrameRate(float frameRate)
  {
    AppCIA.recordEnter(58567);
    int i = MediaEditJNI.MediaFilter_setOutVideoFrameRate(nativePtr, this, frameRate);
    AppCIA.recordExit(58567);
    return i;
  }
  
  public int setOutVideoBitrate(long bitrate)
  {
    AppCIA.recordEnter(58612);
    int i = MediaEditJNI.MediaFilter_setOutVideoBitrate(nativePtr, this, bitrate);
    AppCIA.recordExit(58612);
    return i;
  }
  
  public int concatVideo(String outFile, long jniCallback)
  {
    AppCIA.recordEnter(58592);
    int i = MediaEditJNI.MediaFilter_concatVideo(nativePtr, this, outFile, jniCallback);
    AppCIA.recordExit(58592);
    return i;
  }
  
  /**
   * The times array is passed to native code whole; its length is not sent separately.
   */
  public int generateThumb(String inFile, String outFile, double[] times, long width, long height)
  {
    AppCIA.recordEnter(58614);
    int i = MediaEditJNI.MediaFilter_generateThumb(nativePtr, this, inFile, outFile, times, width, height);
    AppCIA.recordExit(58614);
    return i;
  }
  
  public int remuxStripMedia(String inFile, String outFile, int mediaType, long jniCallback)
  {
    AppCIA.recordEnter(58607);
    int i = MediaEditJNI.MediaFilter_remuxStripMedia(nativePtr, this, inFile, outFile, mediaType, jniCallback);
    AppCIA.recordExit(58607);
    return i;
  }
  
  public int stripVideo(String inFile, String outFile, float start, float end, long jniCallback)
  {
    AppCIA.recordEnter(58608);
    int i = MediaEditJNI.MediaFilter_stripVideo(nativePtr, this, inFile, outFile, start, end, jniCallback);
    AppCIA.recordExit(58608);
    return i;
  }
  
  public int getAudioStreamDuration()
  {
    AppCIA.recordEnter(58610);
    int i = MediaEditJNI.MediaFilter_getAudioStreamDuration(nativePtr, this);
    AppCIA.recordExit(58610);
    return i;
  }
  
  public float getAverFrameRate()
  {
    AppCIA.recordEnter(58577);
    float f = MediaEditJNI.MediaFilter_getAverFrameRate(nativePtr, this);
    AppCIA.recordExit(58577);
    return f;
  }
  
  /**
   * Returns whatever array the native call produces, with no copy or null check on the Java side.
   */
  public float[] getConcatSegmentDuration()
  {
    AppCIA.recordEnter(58576);
    float[] durations = MediaEditJNI.MediaFilter_getConcatSegmentDuration(nativePtr, this);
    AppCIA.recordExit(58576);
    return durations;
  }
  
  public int getFileInfo()
  {
    AppCIA.recordEnter(58603);
    int i = MediaEditJNI.MediaFilter_getFileInfo(nativePtr, this);
    AppCIA.recordExit(58603);
    return i;
  }
  
  /**
   * The ByteBuffer is handed to native code unchanged, with width and height supplied by the
   * caller. At one byte per channel, RGBA takes four bytes per pixel, so a 640 by 360 frame spans
   * 640*360*4 = 921600 bytes.
   */
  public int getFrameRGBAData(float time, ByteBuffer buffer, int width, int height)
  {
    AppCIA.recordEnter(58589);
    int i = MediaEditJNI.MediaFilter_getFrameRGBAData(nativePtr, this, time, buffer, width, height);
    AppCIA.recordExit(58589);
    return i;
  }
  
  /**
   * width and height are arrays so that native code can write the frame dimensions into element 0
   * of each for the caller to read back.
   */
  public int getFrameRGBASize(int[] width, int[] height)
  {
    AppCIA.recordEnter(58588);
    int i = MediaEditJNI.MediaFilter_getFrameRGBASize(nativePtr, this, width, height);
    AppCIA.recordExit(58588);
    return i;
  }
  
  /**
   * Mirrors getProgressListener but reads through MediaFilter_listener_get: 0 gives null, and a
   * nonzero result gives a new non-owning wrapper.
   */
  public MediaFilterProgressListener getListener()
  {
    AppCIA.recordEnter(58616);
    long l = MediaEditJNI.MediaFilter_listener_get(nativePtr, this);
    MediaFilterProgressListener listener;
    if (l == 0L) {
      listener = null;
    } else {
      listener = new MediaFilterProgressListener(l, false);
    }
    AppCIA.recordExit(58616);
    return listener;
  }
  
  public long getMediaAudioRate()
  {
    AppCIA.recordEnter(58580);
    long l = MediaEditJNI.MediaFilter_getMediaAudioRate(nativePtr, this);
    AppCIA.recordExit(58580);
    return l;
  }
  
  public double getMediaDuration()
  {
    AppCIA.recordEnter(58574);
    double d = MediaEditJNI.MediaFilter_getMediaDuration(nativePtr, this);
    AppCIA.recordExit(58574);
    return d;
  }
  
  public int getMediaRealHeight()
  {
    AppCIA.recordEnter(58572);
    int i = MediaEditJNI.MediaFilter_getMediaRealHeight(nativePtr, this);
    AppCIA.recordExit(58572);
    return i;
  }
  
  /**
   * getMediaRealWidth and getMediaRealHeight call natives separate from getMediaShowWidth and
   * getMediaShowHeight, so the two pairs can report different sizes.
   */
  public int getMediaRealWidth()
  {
    AppCIA.recordEnter(58573);
    int i = MediaEditJNI.MediaFilter_getMediaRealWidth(nativePtr, this);
    AppCIA.recordExit(58573);
    return i;
  }
  
  public int getMediaRotate()
  {
    AppCIA.recordEnter(58578);
    int i = MediaEditJNI.MediaFilter_getMediaRotate(nativePtr, this);
    AppCIA.recordExit(58578);
    return i;
  }
}
