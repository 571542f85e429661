/*
 * Wraps a native player and saver that is bound to an MTMVCoreApplication. Nearly every public
 * method passes the application's native handle to a native method, with AnrTracer.begin and end
 * using the same id on both sides. Native code reports back through two static entry points.
 * postEventFromNative queues a Message on an EventHandler bound to the looper captured at
 * construction. execEventFromNative runs one handled message synchronously and accepts only
 * save-frame-available. EventHandler decodes what, arg1 and arg2 and dispatches to the notify
 * methods, which call whichever listeners the setters registered. prepareAsync turns rendering on
 * for the application, and stopAndRelease turns it off and can release GL resources.
 */
package com.renvozo.mtmvcore.application;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.FloatRange;

import com.renvozo.common.base.DebugAssert;
import com.renvozo.debug.Logger;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.media.encoder.AVRecorder;
import com.renvozo.media.mtmvcore.MTITrack;
import com.renvozo.media.mtmvcore.MTMVConfig;
import com.renvozo.media.mtmvcore.MTMVTimeLine;
import com.renvozo.media.mtmvcore.TimelineState;
import com.renvozo.mtmvcore.application.media.MTVFXTrack;
import com.renvozo.utils.system.SystemUtils;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public class MTMVPlayer {
    private static final String TAG;

    /**
     * Player state codes 0 through 10. getState returns the native state as a raw int, and nothing
     * in this class maps that int onto these names.
     */
    public static final int MP_STATE_IDLE = 0;

    public static final int MP_STATE_INITIALIZED = 1;

    public static final int MP_STATE_ASYNC_PREPARING = 2;

    public static final int MP_STATE_PREPARED = 3;

    public static final int MP_STATE_STARTED = 4;

    public static final int MP_STATE_PAUSED = 5;

    public static final int MP_STATE_COMPLETED = 6;

    public static final int MP_STATE_STOPPING = 7;

    public static final int MP_STATE_STOPPED = 8;

    public static final int MP_STATE_ERROR = 9;

    public static final int MP_STATE_END = 10;

    //######################under is APIs for Player######################

    private static final int MEDIA_NOP = 0; // interface test message
    /**
     * Values of msg.what that EventHandler.handleMessage switches on. They arrive from native code
     * through postEventFromNative or execEventFromNative, or from Java through postEvent.
     */
    private static final int MEDIA_PREPARED = 1;
    private static final int MEDIA_PLAYBACK_COMPLETE = 2;
    private static final int MEDIA_BUFFERING_UPDATE = 3;
    private static final int MEDIA_SEEK_COMPLETE = 4;
    private static final int MEDIA_SET_VIDEO_SIZE = 5;
    /**
     * Has its own case in handleMessage that does nothing, so it is neither logged as unknown nor
     * forwarded.
     */
    protected static final int MEDIA_SET_VIDEO_SAR = 10001;
    private static final int MEDIA_TIMED_TEXT = 99;
    /**
     * For this what, handleMessage logs arg1 and arg2 and passes them to notifyOnError as the
     * listener's what and extra.
     */
    public static final int MEDIA_ERROR = 100;
    private static final int MEDIA_INFO = 200;
    /**
     * Error codes that arrive inside error messages. This class never compares against them; they
     * reach ErrorListener unchanged.
     */
    public static final int MEDIA_ERROR_UNKNOWN = 1;
    public static final int MEDIA_ERROR_SERVER_DIED = 100;
    public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 200;
    public static final int MEDIA_ERROR_TIMED_OUT = -110;
    public static final int MEDIA_ERROR_MALFORMED = -1007;
    public static final int MEDIA_ERROR_UNSUPPORTED = -1010;
    public static final int MEDIA_ERROR_IO = -1004;
    public static final int MEDIA_ERROR_OPENGL_ERROR = -40000;
    public static final int MEDIA_ERROR_ANDROID_MEDIACODEC = -30000;
    public static final int MEDIA_ERROR_ANDROID_MEDIACODEC_CAN_NOT_OPEN = -30001;
    public static final int MEDIA_ERROR_ANDROID_MEDIACODEC_DECODE_ERROR = -30002;
    public static final int MEDIA_ERROR_LABEL_ERROR = -50000;
    /**
     * Info codes that arrive as arg1 of a MEDIA_INFO message. STARTED_AS_NEXT makes
     * postEventFromNative call start() before it queues the message; every other code is only
     * forwarded.
     */
    public static final int MEDIA_INFO_UNKNOWN = 1;
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    public static final int MEDIA_INFO_STARTED_AS_NEXT = 2;

    public static final int MEDIA_INFO_RENDER_UPDATE = 704;
    /**
     * Never received from native here. handleMessage creates this code itself when a DECODE_DELAY
     * info carries a string flag.
     */
    public static final int MEDIA_INFO_HARDWARE_DECODE = 1001;

    /**
     * The only info code that handleMessage leaves out of the info log; it is still forwarded to
     * the listener.
     */
    public static final int MEDIA_INFO_VIDEO_TRACK_LAGGING = 700;
    public static final int MEDIA_INFO_METADATA_UPDATE = 802;
    public static final int MEDIA_INFO_BAD_INTERLEAVING = 800;
    public static final int MEDIA_INFO_NOT_SEEKABLE = 801;
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    public static final int MEDIA_INFO_TIMED_TEXT_ERROR = 900;
    public static final int MEDIA_INFO_DECODE_DELAY = 1000;


    //######################under is APIs for Save######################
    private static final int MEDIA_SAVE = 300; /** for save callback */

    /** begin to save */
    private static final int MEDIA_SAVE_BEGAN = 1;
    /** frame available */
    private static final int MEDIA_SAVE_FRAME_AVAILABLE = 2;
    /** end to save */
    private static final int MEDIA_SAVE_ENDED = 3;
    /** canceled to save */
    private static final int MEDIA_SAVE_CANCELED = 4;
    /** saved segment file is ready */
    private static final int MEDIA_SAVE_SEGMENT_READY = 5;
    /** saved segment is complete */
    private static final int MEDIA_SAVE_SEGMENT_COMPLETE = 6;

    //default I-frame interval
    public static final int DEFAULT_I_FRAME_INTERVAL = 3;

    //error code
    //hardware encoding failed
    public static final int MEDIA_SAVE_ERROR_HARDWARE_FAIL = 65537;
    //egl initialize fail
    public static final int MEDIA_SAVE_EGL_INITIALIZE_FAIL_ERROR = 65538;

    //debug values for the hardware save mode
    public static final int DEBUG_HARDWARE_SAVE_NONE = 0;
    /**
     * Stored by setDebugHardwareSaveMode and returned by getDebugHardwareSaveMode. No other code
     * in this class reads the value.
     */
    public static final int DEBUG_HARDWARE_SAVE_ERROR = 131073;

    /**
     * Receives a WeakReference rather than this. The same object comes back as mplayer_ref in the
     * static callbacks, so that path does not keep the player strongly reachable.
     */
    private native final void native_setup(long appHandle, Object mplayer_this);

    private native void _setTimeLine(long appHandle, long timeline) throws IllegalStateException;

    private native void _setSaveMode(long appHandle, boolean saveMode) throws IllegalStateException;

    private native boolean _getSaveMode(long appHandle) throws IllegalStateException;

    private native void _setHardwareMode(long appHandle, boolean useHardware) throws IllegalStateException;

    private native boolean _getHardwareMode(long appHandle) throws IllegalStateException;

    private native boolean _tagNotifyRenderUpdate(long appHandle) throws IllegalStateException;

    private native void _setVideSavePath(long appHandle, String path) throws IllegalStateException;

    private native void _setFirstFrameSaveBuffer(long appHandle, ByteBuffer buffer, int width, int height, int format) throws IllegalStateException;

    private native void _setFirstCurFrame(long appHandle, int width, int height) throws IllegalStateException;

    private native void _setVolume(long appHandle, float volume);

    /**
     * Unlike most natives here, takes no application handle, and it takes the interval as a float.
     */
    private native void _setIFrameInternal(float iFrameInterval);

    /**
     * Returns nothing. getFirstCurFrame and getCurFramePixel return the mImageByteBuffer field
     * after these calls instead of a value from them.
     */
    private native void _getFirstCurFrame();

    private native void _getCurFramePixel(int width, int height) throws IllegalStateException;

    private native void _getCurrentFrame(long appHandle, ByteBuffer frame, int width, int height, int format) throws IllegalStateException;

    /**
     * soundOffset receives prepareAsync's startTimeMs; the no-argument overload passes -1.
     */
    private native void _prepareAsync(long appHandle, long soundOffset) throws IllegalStateException;

    private native void _start(long appHandle) throws IllegalStateException;

    /**
     * stopAndRelease treats a result of 0 as success. Only then does it stop recorder audio and
     * release GL.
     */
    private native int _stop(long appHandle) throws IllegalStateException;

    private native void _seekTo(long appHandle, long msec, boolean isSeekDuringEdit) throws IllegalStateException;

    private native void _seekFileTo(long appHandle, long msec, boolean isSeekDuringEdit) throws IllegalStateException;

    private native boolean _isPlaying(long appHandle) throws IllegalStateException;

    private native boolean _isPaused(long appHandle) throws IllegalStateException;

    private native void _pause(long appHandle) throws IllegalStateException;

    private native long _getCurrentPosition(long appHandle) throws IllegalStateException;

    private native long _getDuration(long appHandle) throws IllegalStateException;

    private native long _getFileDuration(long appHandle) throws IllegalStateException;

    private native void _reset(long appHandle) throws IllegalStateException;

    private native void _release(long appHandle) throws IllegalStateException;

    private native void _setLooping(long appHandle, boolean looping) throws IllegalStateException;

    /**
     * The int status is returned to the caller of setPreviewSection unchanged.
     */
    private native int _setPreviewSection(long appHandle, long startTime, long endTime);

    private native boolean _isLooping(long appHandle) throws IllegalStateException;

    private native long _getCurrentFilePosition(long appHandle) throws IllegalStateException;

    private native void _touchSeekBegin(long appHandle) throws IllegalStateException;

    private native void _touchSeekTo(long appHandle, long msec) throws IllegalStateException;

    private native void _touchSeekEnd(long appHandle, long msec) throws IllegalStateException;

    private native void _touchSeekFileTo(long appHandle, long msec) throws IllegalStateException;

    private native void _touchSeekFileEnd(long appHandle, long msec) throws IllegalStateException;

    private native int _getState(long appHandle) throws IllegalStateException;

    private native void _cleanup(long appHandle) throws IllegalStateException;

    private native void _disableVFXPlayback(long appHandle, long vtrack);

    private native void _enableVFXPlayback(long appHandle, long vtrack);

    /**
     * Overload that carries every field of a TimelineState; the two-argument form sends only the
     * track pointer.
     */
    private native void _enableVFXPlayback(long appHandle, long vtrack,
                                           boolean playing, boolean looping, boolean seeking,
                                           long startTime, long endTime, long seekStart, long seekEnd, long currentTime);

    private native void _switchAudioTrack(long appHandle);

    private native void _tagVolumeStateChange(long appHandle);

    /**
     * The deprecated public bitrate, CRF and frame-rate accessors call static MTMVConfig methods,
     * not these natives.
     */
    @Deprecated
    private native float _getVideoOutputCRF();

    @Deprecated
    private native void _setVideoOutputCRF(float CRF);

    @Deprecated
    private native long _getVideoOutputBitrate();

    @Deprecated
    private native void _setVideoOutputBitrate(long videoOutputBitrate);

    /**
     * Native overload keyed on the application handle, behind the public no-argument getRenderFPS.
     */
    private native int getRenderFPS(long appHandle);

    /** set all listeners for mPlayer to new mPlayer*/
    public void attachListeners(MTMVPlayer newPlayer) {
        // Copies seven playback listeners, null ones included, so a null here clears the matching
        // listener on newPlayer. The save listener, save-info listener and player-action listener
        // are not copied.
        AnrTracer.begin(57516);
        newPlayer.setOnPreparedListener(mOnPreparedListener);
        newPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        newPlayer.setOnCompletionListener(mOnCompletionListener);
        newPlayer.setOnSeekCompleteListener(mOnSeekCompleteListener);
        newPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        newPlayer.setOnErrorListener(mOnErrorListener);
        newPlayer.setOnInfoListener(mOnInfoListener);
        AnrTracer.end(57516);
    }

    /**
     * Has no case of its own; it reaches InfoListener as ordinary info, for example onInfo(player,
     * 4, extra).
     */
    public static final int MEDIA_INFO_STATE_CHANGED = 4;

    static {
        AnrTracer.begin(57536);
        // Assigned in the static initializer and used as the tag for every Logger call, including
        // those from the static nested EventHandler.
        TAG = MTMVPlayer.class.getName();
        AnrTracer.end(57536);
    }

    /**
     * Null only when neither the constructing thread nor the main thread has a looper.
     * postEventFromNative, execEventFromNative and postEvent check for null before sending.
     */
    private EventHandler mEventHandler;
    private PreparedListener mOnPreparedListener;
    private CompletionListener mOnCompletionListener;
    private BufferingUpdateListener mOnBufferingUpdateListener;
    private SeekCompleteListener mOnSeekCompleteListener;
    private VideoSizeChangedListener mOnVideoSizeChangedListener;
    /**
     * Receives every save event, frame-available included. mOnSaveInfoListener receives all of
     * them except frame-available.
     */
    private SaveListener mOnSaveListenerInternal;
    private SaveInfoListener mOnSaveInfoListener;
    /**
     * Package-private; its callback decides, through notifyOnError, whether an error also ends
     * playback.
     */
    ErrorListener mOnErrorListener;
    private InfoListener mOnInfoListener;
    private PlayerActionListener mOnPlayerActionListener;
    /**
     * Returned by getCurFramePixel and getFirstCurFrame. release() clears it and sets it to null,
     * so those getters return null after release.
     */
    private ByteBuffer mImageByteBuffer;
    /**
     * Held weakly, and the reference inside may already be cleared. stopAndRelease checks both
     * levels before it turns recorder audio fetching off.
     */
    private WeakReference<AVRecorder> mMTAVRecorder;
    /**
     * Caches the last path sent to native so getVideoSavePath can answer without a native call.
     */
    private String mVideoSavePath;
    private int debugHardwareSaveMode = DEBUG_HARDWARE_SAVE_NONE;
    private float mInternal;
    /**
     * Source of the native handle that every application-keyed native call and the handler's
     * liveness check use.
     */
    private final MTMVCoreApplication application;
    /**
     * Cached so getVideoIFrameInterval answers without a native call; it starts at
     * DEFAULT_I_FRAME_INTERVAL, which is 3.
     */
    private int videoIFrameInterval = DEFAULT_I_FRAME_INTERVAL;

    /**
     * Sets up the player at once, so the thread that constructs it decides which looper delivers
     * listener callbacks.
     */
    public MTMVPlayer(MTMVCoreApplication app) {
        application = app;
        initPlayer();
    }

    private void initPlayer() {
        AnrTracer.begin(57460);
        Looper looper;
        // The calling thread's looper is preferred, so callbacks arrive on the thread that built
        // the player. The main looper is the fallback, and the handler is null only if neither
        // exists.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            if ((looper = Looper.getMainLooper()) != null) {
                mEventHandler = new EventHandler(this, looper);
            } else {
                mEventHandler = null;
            }
        }

        // The handler must exist before native setup, because native events may be posted as soon
        // as setup registers the weak reference.
        native_setup(application.getNativeApplication(), new WeakReference<>(this));
        AnrTracer.end(57460);
    }

    public void setVideSavePath(String path) throws IllegalStateException {
        AnrTracer.begin(57469);
        // DebugAssert checks that the path is non-null before it is cached and forwarded.
        DebugAssert.check(path != null);
        mVideoSavePath = path;
        _setVideSavePath(application.getNativeApplication(), mVideoSavePath);
        AnrTracer.end(57469);
    }

    public void setFirstFrameSaveBuffer(ByteBuffer buffer, int width, int height, int pixelFormat) throws IllegalStateException {
        AnrTracer.begin(57470);
        // A null buffer is skipped without any error. The buffer must be direct, since JNI can
        // only get a memory address for direct buffers.
        if (buffer != null) {
            DebugAssert.check(buffer.isDirect());
            _setFirstFrameSaveBuffer(application.getNativeApplication(), buffer, width, height, pixelFormat);
        }
        AnrTracer.end(57470);
    }

    public void setFirstCurFrame(int width, int height) throws IllegalStateException {
        AnrTracer.begin(57471);
        _setFirstCurFrame(application.getNativeApplication(), width, height);
        AnrTracer.end(57471);
    }

    public void getCurrentFrame(ByteBuffer buffer, int width, int height, int pixelFormat) throws IllegalStateException {
        AnrTracer.begin(57472);
        // Same contract as setFirstFrameSaveBuffer: null is ignored and the buffer must be direct.
        // Native code writes width by height pixels in pixelFormat into it.
        if (buffer != null) {
            DebugAssert.check(buffer.isDirect());
            _getCurrentFrame(application.getNativeApplication(), buffer, width, height, pixelFormat);
        }
        AnrTracer.end(57472);
    }

    /**
     * Returns whatever mImageByteBuffer holds after the native call, which is null after
     * release().
     */
    public ByteBuffer getCurFramePixel(int width, int height) throws IllegalStateException {
        AnrTracer.begin(57473);
        _getCurFramePixel(width, height);
        AnrTracer.end(57473);
        return mImageByteBuffer;
    }

    public ByteBuffer getFirstCurFrame() {
        AnrTracer.begin(57474);
        _getFirstCurFrame();
        AnrTracer.end(57474);
        return mImageByteBuffer;
    }

    public String getVideoSavePath() {
        AnrTracer.begin(57475);
        AnrTracer.end(57475);
        return mVideoSavePath;
    }

    public void setTimeLine(MTMVTimeLine timeline) throws IllegalStateException {
        AnrTracer.begin(57461);
        DebugAssert.check(timeline != null);
        // Sends the timeline's native handle, not the Java object. DebugAssert checks for null
        // first, because getNativeTimeLine would throw on null.
        _setTimeLine(application.getNativeApplication(), timeline.getNativeTimeLine());
        AnrTracer.end(57461);
    }

    public void setSaveMode(boolean mode) throws IllegalStateException {
        AnrTracer.begin(57464);
        _setSaveMode(application.getNativeApplication(), mode);
        AnrTracer.end(57464);
    }

    public boolean getSaveMode() throws IllegalStateException {
        AnrTracer.begin(57465);
        boolean mode = _getSaveMode(application.getNativeApplication());
        AnrTracer.end(57465);
        return mode;
    }

    public void setHardwareMode(boolean useHardware) throws IllegalStateException {
        AnrTracer.begin(57466);
        // The API 18 check runs only when hardware mode is being turned on; turning it off is
        // never checked.
        if (useHardware) {
            DebugAssert.checkWithMessage(SystemUtils.IS_API_18_OR_LATER, "Hardware encode mode just can open Android API 18 or later");
        }
        _setHardwareMode(application.getNativeApplication(), useHardware);
        AnrTracer.end(57466);
    }

    public boolean getHardwareMode() throws IllegalStateException {
        AnrTracer.begin(57467);
        boolean mode = _getHardwareMode(application.getNativeApplication());
        AnrTracer.end(57467);
        return mode;
    }

    public boolean tagNotifyRenderUpdate() throws IllegalStateException {
        AnrTracer.begin(57468);
        boolean b = _tagNotifyRenderUpdate(application.getNativeApplication());
        AnrTracer.end(57468);
        return b;
    }


    /**
     * Keeps the int for the getter and sends it to native as a float; for example, 3 becomes 3.0f.
     */
    public void setIFrameInterval(int videoIFrameInterval) {
        AnrTracer.begin(57457);
        this.videoIFrameInterval = videoIFrameInterval;
        _setIFrameInternal((float) videoIFrameInterval);
        AnrTracer.end(57457);
    }

    public int getVideoIFrameInterval() {
        AnrTracer.begin(57458);
        int interval = videoIFrameInterval;
        AnrTracer.end(57458);
        return interval;
    }

    public int getRenderFPS() {
        AnrTracer.begin(57459);
        int renderFPS = getRenderFPS(application.getNativeApplication());
        AnrTracer.end(57459);
        return renderFPS;
    }

    /** save output bitrate */
    @Deprecated
    public void setVideoOutputBitrate(long videoBitRate) {
        AnrTracer.begin(57453);
        // A static MTMVConfig call, so the value is not set through this player's native handle.
        MTMVConfig.setVideoOutputBitrate(videoBitRate);
        AnrTracer.end(57453);
    }

    /** save output bitrate */
    @Deprecated
    public long getVideoOutputBitrate() {
        AnrTracer.begin(57454);
        long videoOutputBitrate = MTMVConfig.getVideoOutputBitrate();
        AnrTracer.end(57454);
        return videoOutputBitrate;
    }

    /** save output crf */
    @Deprecated
    public void setVideoOutputCRF(float videoOutputCRF) {
        AnrTracer.begin(57455);

        // Goes to the static MTMVConfig, like the other deprecated output settings.
        MTMVConfig.setVideoCRF(videoOutputCRF);

        AnrTracer.end(57455);
    }

    /** save output crf */
    @Deprecated
    public float getVideoOutputCRF() {
        AnrTracer.begin(57456);
        float videoCRF = MTMVConfig.getVideoCRF();
        AnrTracer.end(57456);
        return videoCRF;
    }

    /** save output frame rate */
    @Deprecated
    public void setSaveFPS(int SaveFPS) throws IllegalStateException {
        AnrTracer.begin(57462);
        // Despite the IllegalStateException in its signature, this only makes a static MTMVConfig
        // call.
        MTMVConfig.setVideoOutputFrameRate(SaveFPS);
        AnrTracer.end(57462);
    }

    /** save output frame rate */
    @Deprecated
    public int getVideoOutputFrameRate() {
        AnrTracer.begin(57463);
        int videoOutputFrameRate = MTMVConfig.getVideoOutputFrameRate();
        AnrTracer.end(57463);
        return videoOutputFrameRate;
    }

    public void prepareAsync() throws IllegalStateException {
        AnrTracer.begin(57476);
        // -1 is the start time sent when the caller gives none.
        prepareAsync(-1);
        AnrTracer.end(57476);
    }

    public void prepareAsync(long startTimeMs) throws IllegalStateException {
        AnrTracer.begin(57477);
        // The native prepare comes first. If it throws, setAllowRender(true) is never reached and
        // rendering stays disallowed.
        _prepareAsync(application.getNativeApplication(), startTimeMs);
        application.setAllowRender(true);
        Logger.debug(TAG, " prepareAsync setAllowRender:true, startTimeMs:" + startTimeMs);
        AnrTracer.end(57477);
    }

    public void start() throws IllegalStateException {
        AnrTracer.begin(57478);
        _start(application.getNativeApplication());
        AnrTracer.end(57478);
    }

    public void stop() throws IllegalStateException {
        AnrTracer.begin(57479);
        // Public stop always releases the GL resources. Package callers can use
        // stopAndRelease(false) to keep them.
        stopAndRelease(true);
        AnrTracer.end(57479);
    }

    /**
     * @param needRelease stop时是否需要释放相应的GL相关资源
     */
    /* package */void stopAndRelease(boolean needRelease) throws IllegalStateException {
        AnrTracer.begin(57480);
        // Rendering is turned off before the native stop, so it stays off even if _stop returns
        // non-zero or throws.
        application.setAllowRender(false);
        Logger.debug(TAG, "prepare to stopAndRelease player, mNativeApplication:" + application.getNativeApplication() + ", release:" + needRelease);
        int result = _stop(application.getNativeApplication());
        // With a non-zero result, both the recorder cleanup and the GL release are skipped.
        if (result == 0) {
            // Both mode getters are native queries. Recorder audio fetching is turned off only
            // when save mode and hardware mode are both on.
            if (getSaveMode() && getHardwareMode()) {
                if (mMTAVRecorder != null && mMTAVRecorder.get() != null) {
                    mMTAVRecorder.get().setAudioFetching(false);
                }
            }

            // needRelease comes from the caller: true from stop(), and possibly false from package
            // callers.
            if (needRelease) {
                application.releaseGL_stop();
                Logger.info(TAG, "releaseGL_stop finish");
            }
        }
        AnrTracer.end(57480);
    }

    public boolean isPlaying() throws IllegalStateException {
        AnrTracer.begin(57483);
        boolean playing = _isPlaying(application.getNativeApplication());
        AnrTracer.end(57483);
        return playing;
    }

    public boolean isPaused() throws IllegalStateException {
        AnrTracer.begin(57484);
        boolean paused = _isPaused(application.getNativeApplication());
        AnrTracer.end(57484);
        return paused;
    }

    public void pause() throws IllegalStateException {
        AnrTracer.begin(57482);
        _pause(application.getNativeApplication());
        // onPaused runs on the calling thread after the native pause returns, not through the
        // event handler. start() does not call onResumed.
        if (mOnPlayerActionListener != null) {
            mOnPlayerActionListener.onPaused();
        }
        AnrTracer.end(57482);
    }

    public void seekTo(long msec, boolean isSeekDuringEdit) throws IllegalStateException {
        AnrTracer.begin(57485);
        // isSeekDuringEdit is passed to native unchanged; completion arrives later as
        // MEDIA_SEEK_COMPLETE and reaches SeekCompleteListener.
        _seekTo(application.getNativeApplication(), msec, isSeekDuringEdit);
        AnrTracer.end(57485);
    }

    public void seekFileTo(long msec, boolean isSeekDuringEdit) throws IllegalStateException {
        AnrTracer.begin(57486);
        _seekFileTo(application.getNativeApplication(), msec, isSeekDuringEdit);
        AnrTracer.end(57486);
    }

    /** 按下进度条 */
    public void touchSeekBegin() throws IllegalStateException {
        AnrTracer.begin(57487);
        // The touch-seek methods only forward to native. The Java side checks no order between
        // begin, to and end.
        _touchSeekBegin(application.getNativeApplication());
        AnrTracer.end(57487);
    }

    /** 准实时seek */
    public void touchSeekTo(long msec) throws IllegalStateException {
        AnrTracer.begin(57488);
        _touchSeekTo(application.getNativeApplication(), msec);
        AnrTracer.end(57488);
    }

    /** 真正seek */
    public void touchSeekEnd(long msec) throws IllegalStateException {
        AnrTracer.begin(57489);
        _touchSeekEnd(application.getNativeApplication(), msec);
        AnrTracer.end(57489);
    }

    /** 准实时seek */
    public void touchSeekFileTo(long msec) throws IllegalStateException {
        AnrTracer.begin(57490);
        _touchSeekFileTo(application.getNativeApplication(), msec);
        AnrTracer.end(57490);
    }

    /** 真正seek */
    public void touchSeekFileEnd(long msec) throws IllegalStateException {
        AnrTracer.begin(57491);
        _touchSeekFileEnd(application.getNativeApplication(), msec);
        AnrTracer.end(57491);
    }

    public long getCurrentPosition() throws IllegalStateException {
        AnrTracer.begin(57492);
        // Read from native on each call; nothing is cached on the Java side.
        long currentPosition = _getCurrentPosition(application.getNativeApplication());
        AnrTracer.end(57492);
        return currentPosition;
    }

    public long getCurrentFilePosition() throws IllegalStateException {
        AnrTracer.begin(57493);
        long currentFilePosition = _getCurrentFilePosition(application.getNativeApplication());
        AnrTracer.end(57493);
        return currentFilePosition;
    }


    public long getDuration() throws IllegalStateException {
        AnrTracer.begin(57494);
        long duration = _getDuration(application.getNativeApplication());
        AnrTracer.end(57494);
        return duration;
    }

    public long getFileDuration() throws IllegalStateException {
        AnrTracer.begin(57495);
        long fileDuration = _getFileDuration(application.getNativeApplication());
        AnrTracer.end(57495);
        return fileDuration;
    }


    public int getState() throws IllegalStateException {
        AnrTracer.begin(57496);
        // The raw native int is returned unchanged; nothing here checks it against the MP_STATE
        // constants.
        int state = _getState(application.getNativeApplication());
        AnrTracer.end(57496);
        return state;
    }

    public void setLooping(boolean looping) throws IllegalStateException {
        AnrTracer.begin(57497);
        _setLooping(application.getNativeApplication(), looping);
        AnrTracer.end(57497);
    }

    public boolean isLooping() throws IllegalStateException {
        AnrTracer.begin(57498);
        boolean looping = _isLooping(application.getNativeApplication());
        AnrTracer.end(57498);
        return looping;
    }

    public int setPreviewSection(long start, long end) {
        AnrTracer.begin(57501);
        // The native result is returned as is; this wrapper does not check the range start to end.
        int i = _setPreviewSection(application.getNativeApplication(), start, end);
        AnrTracer.end(57501);

        return i;
    }

    /** @brief 设置音量,范围[0,1.0]*/
    public void setVolume(@FloatRange(from = 0.0, to = 1.0) float v) {
        AnrTracer.begin(57499);
        // The FloatRange annotation only guides static analysis; values outside 0 to 1 are not
        // clamped here.
        _setVolume(application.getNativeApplication(), v);
        AnrTracer.end(57499);
    }

    public void tagVolumeStateChange() {
        AnrTracer.begin(57500);
        _tagVolumeStateChange(application.getNativeApplication());
        AnrTracer.end(57500);
    }

    public void switchAudioTrack() {
        AnrTracer.begin(57502);
        _switchAudioTrack(application.getNativeApplication());
        AnrTracer.end(57502);
    }

    public void disableVFXPlayback(MTVFXTrack videoFX) {
        AnrTracer.begin(57531);
        // MTITrack.getCPtr turns the track into the native pointer that both VFX playback natives
        // take.
        _disableVFXPlayback(application.getNativeApplication(), MTITrack.getCPtr(videoFX));
        AnrTracer.end(57531);
    }

    public void enableVFXPlayback(MTVFXTrack videoFX) {
        AnrTracer.begin(57529);
        _enableVFXPlayback(application.getNativeApplication(), MTITrack.getCPtr(videoFX));
        AnrTracer.end(57529);
    }

    /**
     * Copies all ten TimelineState fields into the long native overload; state must be non-null.
     */
    public void enableVFXPlayback(MTVFXTrack videoFX, TimelineState state) {
        AnrTracer.begin(57530);
        // This passes state.playing into the native playing slot and state.looping into the
        // looping slot.
        _enableVFXPlayback(application.getNativeApplication(), MTITrack.getCPtr(videoFX), state.playing, state.looping,
                state.seeking, state.startTime, state.endTime, state.seekStart, state.seekEnd, state.currentTime);
        AnrTracer.end(57530);
    }
    /**
     * Releases all resources used by the player.
     */
    public void release() throws IllegalStateException {
        AnrTracer.begin(57503);
        // Listeners are cleared before the native release. Events still queued then find null
        // listeners and are skipped by the notify methods' null checks. Save, save-info and
        // player-action listeners are kept, and pending messages are not removed here.
        resetListeners();
        _release(application.getNativeApplication());
        if (mImageByteBuffer != null) {
            // clear() resets only position and limit. The field is then set to null so the pixel
            // getters stop returning it.
            mImageByteBuffer.clear();
            mImageByteBuffer = null;
        }
        AnrTracer.end(57503);
    }

    /**
     * Resets the player and drops all pending events.
     */
    public void reset() throws IllegalStateException {
        AnrTracer.begin(57504);
        _reset(application.getNativeApplication());
        // Drops every message still queued on the handler, save events included, so no callback
        // from before the reset is delivered afterwards.
        mEventHandler.removeCallbacksAndMessages(null);
        AnrTracer.end(57504);
    }

    @Deprecated
    public void cleanup() throws IllegalStateException {
        AnrTracer.begin(57481);
        // Deprecated native cleanup; no other method in this class calls it.
        _cleanup(application.getNativeApplication());
        AnrTracer.end(57481);
    }

    /** @brief Register a callback to be invoked when the media source is ready for playback. */
    public final void setOnPreparedListener(PreparedListener listener) {
        AnrTracer.begin(57505);
        mOnPreparedListener = listener;
        AnrTracer.end(57505);
    }

    /** @brief Register a callback to be invoked when the end of a media source has been reached during playback. */
    public final void setOnCompletionListener(CompletionListener listener) {
        AnrTracer.begin(57506);
        mOnCompletionListener = listener;
        AnrTracer.end(57506);
    }

    /**
     * @brief Register a callback to be invoked when the status of a buffer has changed.
     */
    @Deprecated
    public final void setOnBufferingUpdateListener(BufferingUpdateListener listener) {
        AnrTracer.begin(57507);
        mOnBufferingUpdateListener = listener;
        AnrTracer.end(57507);
    }

    /**
     * @brief Register a callback to be invoked when a seek operation has been completed.
     */
    public final void setOnSeekCompleteListener(SeekCompleteListener listener) {
        AnrTracer.begin(57508);
        mOnSeekCompleteListener = listener;
        AnrTracer.end(57508);
    }


    /**
     * @brief Register a callback to be invoked when the video size is known or updated.
     */
    @Deprecated
    public final void setOnVideoSizeChangedListener(VideoSizeChangedListener listener) {
        AnrTracer.begin(57509);
        mOnVideoSizeChangedListener = listener;
        AnrTracer.end(57509);
    }

    /** @brief Register a callback to be invoked when an error has happened during an asynchronous operation. */
    public final void setOnErrorListener(ErrorListener listener) {
        AnrTracer.begin(57510);
        mOnErrorListener = listener;
        AnrTracer.end(57510);
    }

    /** @brief Register a callback to be invoked when an info/warning is available. */
    public final void setOnInfoListener(InfoListener listener) {
        AnrTracer.begin(57511);
        mOnInfoListener = listener;
        AnrTracer.end(57511);
    }

    /** @see MTMVPlayer.SaveListener */
    public final void setOnSaveListenerInternal(SaveListener listener) {
        AnrTracer.begin(57512);
        mOnSaveListenerInternal = listener;
        AnrTracer.end(57512);
    }

    /** @see MTMVPlayer.SaveInfoListener */
    public final void setOnSaveInfoListener(SaveInfoListener listener) {
        AnrTracer.begin(57513);
        mOnSaveInfoListener = listener;
        AnrTracer.end(57513);
    }

    /** @brief Register a callback to be invoked when the player is paused. */
    public final void setOnPlayerActionListener(PlayerActionListener l) {
        AnrTracer.begin(57514);
        mOnPlayerActionListener = l;
        AnrTracer.end(57514);
    }

    /**
     * @internal
     * @brief Removes the playback listeners.
     */
    public final void resetListeners() {
        // Clears the same seven playback listeners that attachListeners copies. Save, save-info
        // and player-action listeners are left in place.
        AnrTracer.begin(57515);
        mOnPreparedListener = null;
        mOnBufferingUpdateListener = null;
        mOnCompletionListener = null;
        mOnSeekCompleteListener = null;

        mOnVideoSizeChangedListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;
        AnrTracer.end(57515);
    }

    /**
     * @internal
     * @brief Called when an asynchronous prepare has completed.
     */
    protected final void notifyOnPrepared() {
        AnrTracer.begin(57517);
        // Runs on the handler's looper thread when MEDIA_PREPARED is handled.
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(this);
        }
        AnrTracer.end(57517);
    }

    /**
     * @internal
     * @brief Called when playback has completed.
     */
    protected final void notifyOnCompletion() {
        AnrTracer.begin(57518);
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(this);
        }
        AnrTracer.end(57518);
    }

    /**
     * @internal
     * @brief Called when the buffering state has changed.
     */
    protected final void notifyOnBufferingUpdate(int percent) {
        AnrTracer.begin(57519);
        // percent is the message's arg2; arg1 is ignored for buffering updates.
        if (mOnBufferingUpdateListener != null) {
            mOnBufferingUpdateListener.onBufferingUpdate(this, percent);
        }
        AnrTracer.end(57519);
    }

    /**
     * @internal
     * @brief Called when a seek operation has completed.
     */
    protected final void notifyOnSeekComplete() {
        AnrTracer.begin(57520);
        if (mOnSeekCompleteListener != null) {
            mOnSeekCompleteListener.onSeekComplete(this);
        }
        AnrTracer.end(57520);
    }

    /**
     * @internal
     * @brief Forwards a video size change to the listener.
     */
    protected final void notifyOnVideoSizeChanged(
            int width, int height,
            int den, int num) {
        AnrTracer.begin(57521);
        // Nothing in this class calls it, because handleMessage takes no action on
        // MEDIA_SET_VIDEO_SIZE.
        if (mOnVideoSizeChangedListener != null) {
            mOnVideoSizeChangedListener.onVideoSizeChanged(this, width, height, den, num);
        }
        AnrTracer.end(57521);
    }

    /**
     * @internal
     * @brief Called when an error has happened during an asynchronous operation.
     */
    protected final boolean notifyOnError(int what, int extra) {
        AnrTracer.begin(57522);
        // The listener's result is returned. With no listener the result is false, and
        // handleMessage then also reports completion.
        if (mOnErrorListener != null) {
            boolean b = mOnErrorListener.onError(this, what, extra);
            AnrTracer.end(57522);
            return b;
        }
        AnrTracer.end(57522);
        return false;
    }

    /**
     * @internal
     * @brief Called when an info/warning is available.
     */
    protected final boolean notifyOnInfo(int what, int extra) {
        AnrTracer.begin(57523);
        // The handler ignores the returned value; it is returned only for callers of this method.
        if (mOnInfoListener != null) {
            boolean b = mOnInfoListener.onInfo(this, what, extra);
            AnrTracer.end(57523);
            return b;
        }
        AnrTracer.end(57523);
        return false;
    }

    /** dispatches save events to the save listeners */
    private void notifyOnSave(int saveType, int frameAvailable) {
        AnrTracer.begin(57524);
        // In hardware mode an internal save listener is asserted present. getHardwareMode is a
        // native call made for every save event.
        if (getHardwareMode()) {
            DebugAssert.check(mOnSaveListenerInternal != null);
        }
        // BEGAN, ENDED, CANCELED and SEGMENT_COMPLETE go to both listeners, the internal one
        // first. FRAME_AVAILABLE goes only to the internal one. Any other saveType is ignored, and
        // SEGMENT_READY goes through notifyOnSegmentSave instead.
        if (saveType == MEDIA_SAVE_BEGAN) {
            if (mOnSaveListenerInternal != null) {
                mOnSaveListenerInternal.onSaveBegan(this);
            }
            if (mOnSaveInfoListener != null) {
                mOnSaveInfoListener.onSaveBegan(this);
            }
        } else if (MEDIA_SAVE_ENDED == saveType) {
            if (mOnSaveListenerInternal != null) {
                mOnSaveListenerInternal.onSaveEnded(this);
            }
            if (mOnSaveInfoListener != null) {
                mOnSaveInfoListener.onSaveEnded(this);
            }

        } else if (MEDIA_SAVE_FRAME_AVAILABLE == saveType) {
            // frameAvailable is the message's arg2, passed as the frame id. This branch can run
            // synchronously on a native thread through execEventFromNative.
            if (mOnSaveListenerInternal != null) {
                mOnSaveListenerInternal.onSaveFrameAvailable(this, frameAvailable);
            }
        } else if (MEDIA_SAVE_CANCELED == saveType) {
            if (mOnSaveListenerInternal != null) {
                mOnSaveListenerInternal.onSaveCanceled(this);
            }
            if (mOnSaveInfoListener != null) {
                mOnSaveInfoListener.onSaveCanceled(this);
            }
        } else if (MEDIA_SAVE_SEGMENT_COMPLETE == saveType) {
            if (mOnSaveListenerInternal != null) {
                mOnSaveListenerInternal.onSaveSegmentComplete(this);
            }
            if (mOnSaveInfoListener != null) {
                mOnSaveInfoListener.onSaveSegmentComplete(this);
            }
        }
        AnrTracer.end(57524);
    }

    /**
     * path is the message's obj cast to String; both save listeners receive it, the internal one
     * first.
     */
    private void notifyOnSegmentSave(String path) {
        AnrTracer.begin(57525);
        if (mOnSaveListenerInternal != null) {
            mOnSaveListenerInternal.onSaveSegmentReady(this, path);
        }
        if (mOnSaveInfoListener != null) {
            mOnSaveInfoListener.onSaveSegmentReady(this, path);
        }
        AnrTracer.end(57525);
    }

    /**
     * Native entry point for asynchronous events. It returns quietly when the reference is null or
     * the player has been collected.
     */
    private static void postEventFromNative(
            Object mplayer_ref,
            int what, int arg1, int arg2,
            Object obj) {
        AnrTracer.begin(57526);
        if (mplayer_ref == null) {
            AnrTracer.end(57526);
            return;
        }

        // mplayer_ref is the WeakReference handed to native_setup; the cast is unchecked.
        MTMVPlayer player = ((WeakReference<MTMVPlayer>) mplayer_ref).get();
        if (player == null) {
            AnrTracer.end(57526);
            return;
        }

        // STARTED_AS_NEXT starts playback at once on the native calling thread, before the same
        // info is queued for listeners.
        if (what == MEDIA_INFO && arg1 == MEDIA_INFO_STARTED_AS_NEXT) {
            player.start();
        }

        // Without a handler the event is dropped. Otherwise it is queued and handled later on the
        // handler's looper.
        if (player.mEventHandler != null) {
            Message m = player.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            player.mEventHandler.sendMessage(m);
        }
        AnrTracer.end(57526);
    }

    /**
     * Native entry point for synchronous events. It calls handleMessage directly on the calling
     * thread, without the queue, so the native side waits until the listeners return.
     */
    private static void execEventFromNative(
            Object mplayer_ref,
            int what, int arg1, int arg2,
            Object obj) {
        AnrTracer.begin(57527);
        if (mplayer_ref == null) {
            AnrTracer.end(57527);
            return;
        }

        MTMVPlayer player = ((WeakReference<MTMVPlayer>) mplayer_ref).get();
        if (player == null) {
            AnrTracer.end(57527);
            return;
        }

        if (player.mEventHandler != null) {
            Message msg = player.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            // Only MEDIA_SAVE with arg1 MEDIA_SAVE_FRAME_AVAILABLE passes. For example, what 300
            // with arg1 2 is handled, while what 300 with arg1 3 throws a RuntimeException to the
            // native caller. With no handler, nothing is thrown.
            if (msg.what != MEDIA_SAVE || msg.arg1 != MEDIA_SAVE_FRAME_AVAILABLE) {
                //当前 SYNC 仅仅支持 SAVE_FRAME_AVAILABLE
                RuntimeException exception = new RuntimeException("sync message support SAVE_FRAME_AVAILABLE only at present");
                AnrTracer.end(57527);
                throw exception;
            }
            // handled synchronously on the calling thread
            player.mEventHandler.handleMessage(msg);
        }
        AnrTracer.end(57527);
    }

    /**
     * Lets Java code queue an event on the same handler that native events use, with the same
     * dispatch; it does nothing when there is no handler.
     */
    public void postEvent(int what, int arg1, int arg2, Object obj) {
        AnrTracer.begin(57528);
        if (mEventHandler != null) {
            Message m = mEventHandler.obtainMessage(what, arg1, arg2, obj);
            mEventHandler.sendMessage(m);
        }
        AnrTracer.end(57528);
    }

    /**
     * The caller supplies the weak reference; only stopAndRelease reads it.
     */
    public void setAVRecorder(WeakReference<AVRecorder> recorder) {
        AnrTracer.begin(57450);
        this.mMTAVRecorder = recorder;
        AnrTracer.end(57450);
    }

    public void setDebugHardwareSaveMode(int mode) {
        AnrTracer.begin(57452);
        debugHardwareSaveMode = mode;
        AnrTracer.end(57452);
    }

    public int getDebugHardwareSaveMode() {
        AnrTracer.begin(57451);
        int i = debugHardwareSaveMode;
        AnrTracer.end(57451);
        return i;
    }

    /**
     * Called on the handler's looper thread after MEDIA_PREPARED.
     */
    public interface PreparedListener {

        /**
         * @brief Called to notify the app when the file is ready for playback.
         * @param[in] mp player instance
         */
        void onPrepared(MTMVPlayer mp);
    }

    /**
     * Receives all six save callbacks. onSaveFrameAvailable can run synchronously on a native
     * thread through execEventFromNative, and in hardware mode this listener is asserted present
     * for every save event.
     */
    public interface SaveListener {

        void onSaveBegan(MTMVPlayer mp);

        /**
         * @param frameNum frame id
         */
        void onSaveFrameAvailable(MTMVPlayer mp, int frameNum);

        void onSaveEnded(MTMVPlayer mp);

        void onSaveCanceled(MTMVPlayer mp);

        void onSaveSegmentComplete(MTMVPlayer mp);

        void onSaveSegmentReady(MTMVPlayer mp, String path);
    }

    /**
     * Receives the save callbacks except frame-available, always after the internal SaveListener
     * for the same event.
     */
    public interface SaveInfoListener {
        void onSaveBegan(MTMVPlayer mediaPlayer);

        void onSaveEnded(MTMVPlayer mediaPlayer);

        void onSaveCanceled(MTMVPlayer player);

        void onSaveSegmentComplete(MTMVPlayer mediaPlayer);

        void onSaveSegmentReady(MTMVPlayer mediaPlayer, String path);
    }

    /**
     * pause() calls onPaused on its calling thread; nothing in this class calls onResumed.
     */
    public interface PlayerActionListener {

        /**
         * @brief Called when starting/resuming audio / video.
         */
        public abstract void onResumed();

        /**
         * @brief Called when pausing audio / video.
         */
        public abstract void onPaused();
    }

    /**
     * Called for MEDIA_PLAYBACK_COMPLETE, and also when an error is not consumed by ErrorListener.
     */
    public interface CompletionListener {

        /**
         * @brief Called to notify the app when playback has completed.
         * @param[in] mp player instance
         */
        void onCompletion(MTMVPlayer mp);
    }

    public interface SeekCompleteListener {

        /**
         * @brief Called to notify the app when a seek request has been completed.
         * @param[in] mp player instance
         */
        void onSeekComplete(MTMVPlayer mp);
    }

    /**
     * Returning true consumes the error; returning false, or having no listener, makes
     * handleMessage also report completion.
     */
    public interface ErrorListener {

        /**
         * @brief Called when a playback error has happened.
         * @param[in] mp player instance
         * @param[in] what The type of error that has occured.
         * @param[in] extra An error code specific to the error type.
         */
        boolean onError(MTMVPlayer mp, int what, int extra);
    }

    /**
     * Receives forwarded info codes and the HARDWARE_DECODE code the handler creates itself; the
     * handler ignores the return value.
     */
    public interface InfoListener {

        /**
         * @brief Called when an info/warning is available.
         * @param[in] mp player instance
         * @param[in] what The type of info/warning that has occured.
         * @param[in] extra An info/warning code specific to the info/warning type.
         */
        boolean onInfo(MTMVPlayer mp, int what, int extra);
    }

    /**
     * Package-private. The handler never forwards MEDIA_SET_VIDEO_SIZE, so this is reached only
     * through a direct notifyOnVideoSizeChanged call.
     */
    @Deprecated
    interface VideoSizeChangedListener {

        /**
         * @brief Called when video size info is available.
         * @param[in] mp Video player instance
         */
        void onVideoSizeChanged(MTMVPlayer mp, int w, int h, int den, int num);
    }

    /**
     * percent is taken from the message's arg2.
     */
    @Deprecated
    interface BufferingUpdateListener {

        /**
         * @brief Called to update the buffering status.
         *
         * @param[in] mp player instance
         * @param[in] percent buffered percentage
         */
        void onBufferingUpdate(MTMVPlayer mp, int percent);
    }

    /**
     * A static class that holds the player weakly, so queued messages do not keep a discarded
     * player reachable.
     */
    private static class EventHandler extends Handler {

        private WeakReference<MTMVPlayer> playerRef;

        public EventHandler(MTMVPlayer player, Looper looper) {
            super(looper);
            playerRef = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            AnrTracer.begin(57211);
            final MTMVPlayer player = playerRef.get();
            // A collected player, or a native handle of 0, ends handling; the message is logged as
            // unhandled and dropped.
            long nativeApplication = player == null ? 0 : player.application.getNativeApplication();
            if (player == null || nativeApplication == 0) {
                Logger.warn(TAG, "MTMVPlayer went away with unhandled events");
                AnrTracer.end(57211);
                return;
            }

            switch (msg.what) {
                case MEDIA_NOP:
                    break;
                case MEDIA_PREPARED: //setOnPreparedListener
                    player.notifyOnPrepared();
                    break;
                case MEDIA_PLAYBACK_COMPLETE: //setOnCompletionListener
                    player.notifyOnCompletion();
                    break;
                case MEDIA_BUFFERING_UPDATE: //setOnBufferingUpdateListener
                    player.notifyOnBufferingUpdate(msg.arg2);
                    break;
                case MEDIA_SEEK_COMPLETE: //setOnSeekCompleteListener
                    player.notifyOnSeekComplete();
                    break;
                // Video size and timed-text messages fall through to the same break, so no
                // listener is called for them.
                case MEDIA_SET_VIDEO_SIZE: //setOnVideoSizeChangedListener
                case MEDIA_TIMED_TEXT:/* not supported at present */
                    break;
                case MEDIA_ERROR:
                    Logger.error(TAG, "Error (" + msg.arg1 + "," + msg.arg2 + ")");
                    // An error that is not consumed ends playback from the listener's point of
                    // view, because completion is reported as well.
                    if (!player.notifyOnError(msg.arg1, msg.arg2)) {
                        // an unhandled error ends playback
                        player.notifyOnCompletion();
                    }
                    break;
                case MEDIA_INFO:
                    if (msg.arg1 != MEDIA_INFO_VIDEO_TRACK_LAGGING) {
                        Logger.info(TAG, "Info (" + msg.arg1 + "," + msg.arg2 + ")");
                    }
                    // DECODE_DELAY with a string flag first produces a HARDWARE_DECODE info whose
                    // extra is 1 only when the string is "1", and 0 otherwise. For example, obj
                    // "1" gives onInfo(1001, 1) and then onInfo(1000, arg2).
                    if (msg.arg1 == MEDIA_INFO_DECODE_DELAY && msg.obj != null) {
                        //is hardware decode
                        String hardwareFlag = (String) msg.obj;
                        player.notifyOnInfo(MEDIA_INFO_HARDWARE_DECODE,
                                (hardwareFlag.compareTo("1") == 0) ? 1 : 0);
                    }
                    player.notifyOnInfo(msg.arg1, msg.arg2);
                    break;
                case MEDIA_SAVE: {
                    // SEGMENT_READY carries a path in obj. Every other save subtype goes to
                    // notifyOnSave with arg2 as the frame id.
                    if (MEDIA_SAVE_SEGMENT_READY == msg.arg1) {
                        player.notifyOnSegmentSave((String) msg.obj);
                    } else {
                        player.notifyOnSave(msg.arg1, msg.arg2);
                    }
                    break;
                }
                case MEDIA_SET_VIDEO_SAR:
                    break;
                default:
                    // Unknown codes are logged and dropped without calling any listener.
                    Logger.error(TAG, "Unknown message type " + msg.what);
                    break;
            }
            AnrTracer.end(57211);
        }
    }

}
