/*
 * Runs one recording at a time as a state machine on its control HandlerThread. prepare creates
 * and configures the codecs and muxers, and start launches them along with a drain thread. doStop
 * signals end of stream, joins the drain thread, finalizes the muxers and reports a result code.
 * Callers draw video into the surface from createInputSurface and push PCM through writeAudioData
 * from their own threads. The drain thread moves encoded output into the muxer, which starts only
 * once each active track has its output format. The volatile state field is read across all these
 * threads.
 */
package com.renvozo.library.camera.recorder2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.lifecycle.FrameSize;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hardware recorder: a video encoder fed through its input Surface, an AAC encoder fed with PCM
 * through writeAudioData, and a MediaMuxer writing both tracks to an MP4 file (the audio track
 * optionally also to a file of its own). Prepare, start and stop run on the encoder's own thread;
 * encoded output is drained on a second thread while recording.
 * <p>
 * Result codes given to {@link EncoderListener}: 0 success, 1 previous task not completed,
 * 2 stopped before the first video frame, 3 stop without a recording, 5 start without prepare,
 * 7 stopped at the maximum duration, 8 illegal output path, 10/11 creating the video/audio encoder
 * failed, 12/13 configuring it failed, 15 creating the muxer failed, 16 starting failed, 17 a
 * runtime error while stopping. Stages given to onStatus: 1 create video encoder, 2 configure
 * video codec, 3 create audio encoder, 4 configure audio codec, 5 create muxer, 6 start, 7 stop.
 */
@RequiresApi(18)
public class MuxerEncoder {
    private static final String TAG = "MuxerEncoder";
    /**
     * prepare moves IDLE to PREPARED, start moves it to RECORDING, doStop to STOPPING and back to
     * IDLE; a failed start returns to IDLE.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARED = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_STOPPING = 3;
    /**
     * 10 ms in microseconds, the wait for each dequeue of an input or output buffer.
     */
    private static final long DRAIN_TIMEOUT_US = 10000L;

    public interface EncoderListener {
        void onStart(int code);

        void onStop(int code);

        void onPrepareResult(int code);

        void onError(int code, String msg, Exception e);

        /**
         * @param progressUs current recorded time in microseconds.
         * @param maxUs      maximum duration in microseconds (0 when unlimited).
         */
        void onProgress(long progressUs, long maxUs);

        void onVideoFileAvailable();

        void onStatus(int status, String msg);
    }

    /**
     * Told when frames should start and stop being drawn into the input surface.
     */
    public interface VideoStateListener {
        void onStart();

        void onStop();
    }

    /**
     * Told when audio data should start and stop being written.
     */
    public interface AudioStateListener {
        void onShouldStart();

        void onShouldStop();
    }

    /**
     * True selects HEVC when the device has an HEVC encoder; otherwise AVC is used.
     */
    private final boolean useHevc;
    /**
     * Copy-on-write, so a listener can be added while the control or drain thread is iterating.
     */
    private final CopyOnWriteArrayList<EncoderListener> listeners = new CopyOnWriteArrayList<>();
    private volatile VideoStateListener videoCallback;
    private volatile AudioStateListener audioCallback;

    private int videoWidth = 720;
    private int videoHeight = 1280;
    /**
     * About 5.5 million bits per second for the default size; setVideoSize does not change it.
     */
    private int videoBitrate = 720 * 1280 * 6;
    private int frameRate = 30;
    private int iFrameInterval = 1;
    private int audioSampleRate = 44100;
    private int audioChannelCount = 1;
    /**
     * Bytes per PCM sample per channel; together with the rate and channel count it turns queued
     * bytes into presentation times.
     */
    private int bytesPerSample = 2;
    private int audioBitrate = 128000;
    private long firstFrameTimeoutMs;
    private int progressMode;
    private boolean preloadCodecs;
    private volatile boolean videoEnabled = true;
    private volatile boolean audioEnabled = true;
    private long maxDurationMs;
    private String outputPath;
    private String tempAudioPath;
    private boolean audioWritesToFile;

    /**
     * prepare, start, stop and release are posted here once initialize has run, and otherwise run
     * on the caller's thread.
     */
    private HandlerThread controlThread;
    private Handler controlHandler;
    private volatile int state = STATE_IDLE;

    /**
     * Created by preLoad; prepare takes each one over and clears the field, so each is used once.
     */
    private MediaCodec preloadedVideoCodec;
    private MediaCodec preloadedAudioCodec;
    private MediaCodec videoCodec;
    private MediaCodec audioCodec;
    private Surface inputSurface;
    private MediaMuxer muxer;
    private MediaMuxer audioMuxer;
    /**
     * Muxer track indices, -1 until the drain thread sees that encoder's output format.
     */
    private int videoTrack = -1;
    private int audioTrack = -1;
    private int audioFileTrack = -1;
    /**
     * Set by the drain thread once the muxers have started; no sample is written before that.
     */
    private volatile boolean muxerStarted;
    private Thread drainThread;
    /**
     * Guards the audio codec's input side, which writeAudioData, queueAudioEos and releaseCodecs
     * use from different threads.
     */
    private final Object audioLock = new Object();
    /**
     * Audio timestamps come from this byte count rather than a clock, so they stay evenly spaced
     * even when input is dropped.
     */
    private long audioBytesQueued;
    private boolean audioEosQueued;
    /**
     * Set by the drain thread on the first written video sample; doStop waits on firstFrameLock
     * for it.
     */
    private volatile boolean firstVideoWritten;
    private final Object firstFrameLock = new Object();
    /**
     * Keeps onVideoProgress from posting more than one stop at the limit.
     */
    private volatile boolean maxDurationReached;
    /**
     * Set when the drain loop throws; doStop turns it into result 17.
     */
    private volatile boolean writeError;

    public MuxerEncoder(boolean useHevc) {
        this.useHevc = useHevc;
    }

    /**
     * Starts the encoder's own thread. Call once before any other work.
     */
    public void initialize() {
        // A second call keeps the existing thread.
        if (controlThread != null) {
            return;
        }
        controlThread = new HandlerThread("MuxerEncoder");
        controlThread.start();
        controlHandler = new Handler(controlThread.getLooper());
    }

    public void addListener(EncoderListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setVideoCallback(VideoStateListener listener) {
        videoCallback = listener;
    }

    public void setAudioCallback(AudioStateListener listener) {
        audioCallback = listener;
    }

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public void setAudioChannelCount(int count) {
        audioChannelCount = count;
    }

    public void setAudioSampleRate(int sampleRate) {
        audioSampleRate = sampleRate;
    }

    public void setBytesPerSample(int bytes) {
        bytesPerSample = bytes;
    }

    /**
     * How long a stop waits for the first video frame before giving up with code 2.
     */
    public void setFirstFrameTimeoutMs(long timeoutMs) {
        firstFrameTimeoutMs = timeoutMs;
    }

    /**
     * 0 reports progress by video time, 1 by capture (audio) time.
     */
    public void setProgressMode(int mode) {
        progressMode = mode;
    }

    public void setPreloadCodecs(boolean preload) {
        preloadCodecs = preload;
    }

    /**
     * Creates the codecs ahead of the first recording, so prepare does not pay for it.
     */
    public void preLoad() {
        if (!preloadCodecs) {
            return;
        }
        runOnControl(new Runnable() {
            @Override
            public void run() {
                try {
                    // The null checks mean repeated calls do not create a second codec while one
                    // is still unused.
                    if (preloadedVideoCodec == null) {
                        preloadedVideoCodec = MediaCodec.createEncoderByType(videoMime());
                    }
                    if (preloadedAudioCodec == null) {
                        preloadedAudioCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                    }
                } catch (Exception e) {
                    // A failure only logs here; prepare then creates the codec itself and reports
                    // its own code if that fails.
                    CameraLog2.logError(TAG, "preload codecs failed", e);
                }
            }
        });
    }

    public void setIFrameInterval(int seconds) {
        iFrameInterval = seconds;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public FrameSize getVideoSize() {
        return new FrameSize(videoWidth, videoHeight);
    }

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    /**
     * 0 or less means no limit.
     */
    public void setMaxDurationMs(long durationMs) {
        maxDurationMs = durationMs;
    }

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public void setTempAudioPath(String path) {
        tempAudioPath = path;
    }

    /**
     * When true the audio track is also written to the temp audio path.
     */
    public void setAudioWritesToFile(boolean writes) {
        audioWritesToFile = writes;
    }

    /**
     * Only valid inside onPrepareResult(0): the video codec is configured but not started.
     */
    public Surface createInputSurface() {
        // Cached, so repeated calls return the same surface until releaseCodecs clears it; the
        // result is null when video is disabled.
        if (inputSurface == null && videoCodec != null) {
            inputSurface = videoCodec.createInputSurface();
        }
        return inputSurface;
    }

    public void prepareAndStart() {
        runOnControl(new Runnable() {
            @Override
            public void run() {
                // onPrepareResult runs on the control thread before start, so a listener can
                // create the input surface while the codec is configured but not yet started.
                int code = prepare();
                notifyPrepareResult(code);
                if (code != 0) {
                    releaseCodecs();
                    return;
                }
                // Runs in the same posted task, so no other control task can slip in between a
                // successful prepare and start.
                start();
            }
        });
    }

    public void stop() {
        stop(0);
    }

    /**
     * Frees the codecs and muxers. The encoder stays usable: its owner gets it again for the next
     * recording, so the thread and the listeners are kept.
     */
    public void release() {
        runOnControl(new Runnable() {
            @Override
            public void run() {
                // A recording that is still running is finished normally first, so its file is
                // finalized and listeners get onStop.
                if (state == STATE_RECORDING) {
                    doStop(0);
                }
                releaseCodecs();
                // Preloaded codecs that no prepare took are freed too; the next preLoad creates
                // new ones.
                if (preloadedVideoCodec != null) {
                    preloadedVideoCodec.release();
                    preloadedVideoCodec = null;
                }
                if (preloadedAudioCodec != null) {
                    preloadedAudioCodec.release();
                    preloadedAudioCodec = null;
                }
            }
        });
    }

    /**
     * Called for each frame just before it is handed to the input surface; a video time of -1
     * means the frame was skipped.
     */
    public void onVideoProgress(long videoUs, long audioUs) {
        // Progress that arrives while stopping or after stopping is ignored.
        if (state != STATE_RECORDING) {
            return;
        }
        // Mode 1 reports audioUs; any other mode reports videoUs.
        long progressUs = progressMode == 1 ? audioUs : videoUs;
        // Example: a 15000 ms limit becomes 15,000,000 µs for both the listeners and the check
        // below.
        long maxUs = maxDurationMs > 0 ? maxDurationMs * 1000L : 0L;
        // In mode 0, a skipped frame (video time -1) is not reported.
        if (progressUs >= 0) {
            for (EncoderListener listener : listeners) {
                listener.onProgress(progressUs, maxUs);
            }
        }
        // The limit is on the recorded (output) time, whatever the progress mode.
        if (maxUs > 0 && videoUs >= maxUs && !maxDurationReached) {
            maxDurationReached = true;
            // Posted to the control thread, so the caller is not blocked while the encoders drain.
            stop(7);
        }
    }

    /**
     * @param length   bytes of data to encode; 0 or less means nothing to write.
     * @param readSize bytes read from the device for this buffer (not used for encoding).
     */
    public void writeAudioData(byte[] data, int length, int readSize) {
        if (data == null || length <= 0) {
            return;
        }
        // Holding audioLock keeps releaseCodecs and queueAudioEos off the codec while a buffer is
        // being filled.
        synchronized (audioLock) {
            MediaCodec codec = audioCodec;
            // Input is dropped outside recording and after end of stream has been queued.
            if (codec == null || state != STATE_RECORDING || audioEosQueued) {
                return;
            }
            // Example: 44100 Hz, mono, 2 bytes per sample gives 88200 bytes per second.
            int bytesPerSecond = audioSampleRate * audioChannelCount * bytesPerSample;
            int offset = 0;
            // A length past the array's end is clamped, so put reads only within data.
            int count = Math.min(length, data.length);
            int misses = 0;
            try {
                while (offset < count) {
                    int index = codec.dequeueInputBuffer(DRAIN_TIMEOUT_US);
                    if (index < 0) {
                        // The encoder is not taking input (its output waits for the muxer);
                        // the rest of this buffer is dropped rather than blocking the caller.
                        if (++misses > 10) {
                            // The eleventh failed try, after roughly 110 ms of waiting, discards
                            // the rest of this call's bytes.
                            break;
                        }
                        continue;
                    }
                    ByteBuffer input = codec.getInputBuffer(index);
                    input.clear();
                    // A buffer larger than the codec's input is split across several input
                    // buffers, each with its own timestamp.
                    int chunk = Math.min(input.remaining(), count - offset);
                    input.put(data, offset, chunk);
                    // Example: at 88200 bytes per second with 44100 bytes already queued, this
                    // chunk is stamped 500000 µs.
                    long ptsUs = audioBytesQueued * 1000000L / bytesPerSecond;
                    codec.queueInputBuffer(index, 0, chunk, ptsUs, 0);
                    // Counted only after queuing, so dropped bytes do not move the timeline
                    // forward.
                    audioBytesQueued += chunk;
                    offset += chunk;
                }
            } catch (IllegalStateException e) {
                // The rest of this buffer is dropped and the failure is only logged.
                CameraLog2.logError(TAG, "write audio data failed", e);
            }
        }
    }

    private void stop(final int code) {
        runOnControl(new Runnable() {
            @Override
            public void run() {
                // Code 7 is dropped silently here, so a limit stop that loses the race adds no
                // second onStop; any other code reports 3.
                if (state != STATE_RECORDING) {
                    // A stop at the maximum duration may race a stop from the caller.
                    if (code != 7) {
                        notifyStop(3);
                    }
                    return;
                }
                doStop(code);
            }
        });
    }

    private String videoMime() {
        if (useHevc && HevcEncoderChecker.isHevcEncoderAvailable()) {
            return MediaFormat.MIMETYPE_VIDEO_HEVC;
        }
        return MediaFormat.MIMETYPE_VIDEO_AVC;
    }

    private int prepare() {
        // Returns 1 while a recording is prepared, running or stopping.
        if (state != STATE_IDLE) {
            return 1;
        }
        if (TextUtils.isEmpty(outputPath)) {
            return 8;
        }
        // Creates the parent folder when it is missing; a path with no parent, or a folder that
        // cannot be made, gives 8.
        File parent = new File(outputPath).getAbsoluteFile().getParentFile();
        if (parent == null || (!parent.exists() && !parent.mkdirs())) {
            return 8;
        }
        // Per-recording fields are reset before any codec work, so nothing carries over from the
        // last recording.
        inputSurface = null;
        videoTrack = -1;
        audioTrack = -1;
        audioFileTrack = -1;
        muxerStarted = false;
        firstVideoWritten = false;
        maxDurationReached = false;
        writeError = false;
        audioBytesQueued = 0;
        audioEosQueued = false;
        // With video disabled there is no video codec, so the surface, the first-frame wait and
        // the video track are all skipped.
        if (videoEnabled) {
            notifyStatus(1, null);
            try {
                videoCodec = preloadedVideoCodec != null ? preloadedVideoCodec : MediaCodec.createEncoderByType(videoMime());
                // Clearing the field keeps release from freeing a codec that is now in use.
                preloadedVideoCodec = null;
            } catch (Exception e) {
                CameraLog2.logError(TAG, "create video encoder failed", e);
                return 10;
            }
            notifyStatus(2, null);
            try {
                MediaFormat format = MediaFormat.createVideoFormat(videoMime(), videoWidth, videoHeight);
                // Surface input: frames arrive through createInputSurface, not through input
                // buffers.
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                format.setInteger(MediaFormat.KEY_BIT_RATE, videoBitrate);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
                videoCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (Exception e) {
                CameraLog2.logError(TAG, "configure video codec failed", e);
                return 12;
            }
        }
        if (audioEnabled) {
            notifyStatus(3, null);
            try {
                audioCodec = preloadedAudioCodec != null ? preloadedAudioCodec : MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                preloadedAudioCodec = null;
            } catch (Exception e) {
                CameraLog2.logError(TAG, "create audio encoder failed", e);
                return 11;
            }
            notifyStatus(4, null);
            try {
                // Rate and channel count should match the PCM given to writeAudioData, since
                // timestamps are computed from them.
                MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, audioSampleRate, audioChannelCount);
                format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                format.setInteger(MediaFormat.KEY_BIT_RATE, audioBitrate);
                audioCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (Exception e) {
                CameraLog2.logError(TAG, "configure audio codec failed", e);
                return 13;
            }
        }
        notifyStatus(5, null);
        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // A separate audio file needs audio enabled, the flag set and a non-empty temp path.
            if (audioEnabled && audioWritesToFile && !TextUtils.isEmpty(tempAudioPath)) {
                audioMuxer = new MediaMuxer(tempAudioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            }
        } catch (Exception e) {
            CameraLog2.logError(TAG, "create media muxer failed", e);
            return 15;
        }
        // PREPARED is set only here; any earlier return leaves the state at IDLE.
        state = STATE_PREPARED;
        return 0;
    }

    private void start() {
        if (state != STATE_PREPARED) {
            notifyStart(5);
            return;
        }
        notifyStatus(6, null);
        try {
            if (videoCodec != null) {
                // Video starts before audio; a failure in either frees both and reports 16.
                videoCodec.start();
            }
            if (audioCodec != null) {
                audioCodec.start();
            }
        } catch (Exception e) {
            CameraLog2.logError(TAG, "start encoder failed", e);
            releaseCodecs();
            state = STATE_IDLE;
            notifyStart(16);
            return;
        }
        // Set before the drain thread starts and before producers are told, so writeAudioData and
        // onVideoProgress accept input from their first call.
        state = STATE_RECORDING;
        drainThread = new Thread(new Runnable() {
            @Override
            public void run() {
                drainLoop();
            }
        }, "MuxerEncoder-Drain");
        drainThread.start();
        // Each volatile callback is read once into a local, so a concurrent replacement cannot
        // change it between the null check and the call.
        VideoStateListener video = videoCallback;
        if (video != null && videoCodec != null) {
            video.onStart();
        }
        AudioStateListener audio = audioCallback;
        if (audio != null && audioCodec != null) {
            audio.onShouldStart();
        }
        notifyStart(0);
    }

    private void doStop(int code) {
        // STOPPING makes writeAudioData and onVideoProgress ignore new input and tells the drain
        // loop to keep retrying the audio end of stream.
        state = STATE_STOPPING;
        notifyStatus(7, null);
        // Waits up to the timeout for the drain thread to write the first video sample. The flag
        // is checked again under the lock because drain sets it and notifies while holding that
        // lock, so the signal cannot be missed.
        if (videoCodec != null && !firstVideoWritten && firstFrameTimeoutMs > 0) {
            synchronized (firstFrameLock) {
                if (!firstVideoWritten) {
                    try {
                        firstFrameLock.wait(firstFrameTimeoutMs);
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored, and the stop goes on without the frame.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        VideoStateListener video = videoCallback;
        if (video != null && videoCodec != null) {
            // Producers are told to stop before end of stream is signaled, so nothing is queued
            // after it.
            video.onStop();
        }
        AudioStateListener audio = audioCallback;
        if (audio != null && audioCodec != null) {
            audio.onShouldStop();
        }
        int result = code;
        try {
            if (videoCodec != null) {
                // A surface-input encoder takes end of stream through this call instead of through
                // an input buffer.
                videoCodec.signalEndOfInputStream();
            }
            // If no input buffer is free, the drain loop retries this while STOPPING.
            queueAudioEos();
            if (drainThread != null) {
                // Returns once both encoders have delivered end of stream or the loop has thrown.
                drainThread.join();
                drainThread = null;
            }
        } catch (Exception e) {
            CameraLog2.logError(TAG, "stop encoder failed", e);
            result = 17;
        }
        // No video sample reached the file, so the result is 2 and the file is deleted below.
        if (videoCodec != null && !firstVideoWritten && result != 17) {
            result = 2;
        }
        // A drain error turns the result into 17, except in the no-frame case.
        if (writeError && result != 2) {
            result = 17;
        }
        // A muxer that fails to stop or release changes only a success into 17.
        if (!stopMuxer(muxer) && result == 0) {
            result = 17;
        }
        muxer = null;
        stopMuxer(audioMuxer);
        audioMuxer = null;
        releaseCodecs();
        if (result == 2) {
            new File(outputPath).delete();
        }
        // IDLE is set before onStop, so a listener may call prepareAndStart again from inside the
        // callback.
        state = STATE_IDLE;
        notifyStop(result);
    }

    private void queueAudioEos() {
        synchronized (audioLock) {
            MediaCodec codec = audioCodec;
            // End of stream is queued at most once; writeAudioData checks the same flag.
            if (codec == null || audioEosQueued) {
                return;
            }
            int index = -1;
            // Up to 100 tries of 10 ms each, about one second, to get an input buffer.
            for (int i = 0; i < 100 && index < 0; i++) {
                index = codec.dequeueInputBuffer(DRAIN_TIMEOUT_US);
            }
            if (index >= 0) {
                // Stamped just after the last queued audio, from the same byte count as the data.
                long ptsUs = audioBytesQueued * 1000000L / (audioSampleRate * audioChannelCount * bytesPerSample);
                codec.queueInputBuffer(index, 0, 0, ptsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                audioEosQueued = true;
            }
        }
    }

    private boolean stopMuxer(MediaMuxer m) {
        if (m == null) {
            return true;
        }
        boolean ok = true;
        try {
            // A muxer that never started, because no track formats arrived, is only released.
            if (muxerStarted) {
                m.stop();
            }
        } catch (Exception e) {
            CameraLog2.logError(TAG, "stop muxer failed", e);
            ok = false;
        }
        // Release runs even after a failed stop.
        try {
            m.release();
        } catch (Exception e) {
            ok = false;
        }
        return ok;
    }

    /**
     * Drains both encoders until each has reached end of stream. The muxer starts once every
     * enabled track has its format; until then a track that already has its format is not drained,
     * unless the other track has already ended.
     */
    private void drainLoop() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // A disabled encoder counts as finished from the start.
        boolean videoDone = videoCodec == null;
        boolean audioDone = audioCodec == null;
        try {
            while (!videoDone || !audioDone) {
                // Example: if video's format arrives first, videoTrack becomes 0 and video is not
                // drained again until audio's format starts the muxer, unless audio has already
                // ended.
                if (!videoDone && (muxerStarted || videoTrack < 0 || audioDone)) {
                    videoDone = drain(videoCodec, info, true);
                }
                if (!audioDone && (muxerStarted || audioTrack < 0 || videoDone)) {
                    audioDone = drain(audioCodec, info, false);
                }
                // The end-of-stream call in doStop may have found no free input buffer; retrying
                // on each pass makes sure the audio encoder gets it.
                if (!audioDone && state == STATE_STOPPING) {
                    queueAudioEos();
                }
            }
        } catch (Exception e) {
            // Any failure ends the loop for both tracks; doStop sees writeError after the join.
            writeError = true;
            CameraLog2.logError(TAG, "drain encoder failed", e);
        }
    }

    /**
     * @return true once the codec has delivered end of stream.
     */
    private boolean drain(MediaCodec codec, MediaCodec.BufferInfo info, boolean isVideo) {
        int index = codec.dequeueOutputBuffer(info, DRAIN_TIMEOUT_US);
        // Each encoder reports its format once, before its first data, and its track is added
        // then.
        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            MediaFormat format = codec.getOutputFormat();
            if (isVideo) {
                videoTrack = muxer.addTrack(format);
            } else {
                audioTrack = muxer.addTrack(format);
                if (audioMuxer != null) {
                    audioFileTrack = audioMuxer.addTrack(format);
                }
            }
            // A disabled track counts as ready, so a single-track recording starts the muxer on
            // that track's format alone.
            boolean videoReady = videoCodec == null || videoTrack >= 0;
            boolean audioReady = audioCodec == null || audioTrack >= 0;
            if (videoReady && audioReady && !muxerStarted) {
                muxer.start();
                if (audioMuxer != null) {
                    audioMuxer.start();
                }
                muxerStarted = true;
            }
            return false;
        }
        // A timeout or other negative code gives nothing to write on this pass.
        if (index < 0) {
            return false;
        }
        ByteBuffer output = codec.getOutputBuffer(index);
        boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        // Codec config data is already carried in the format given to addTrack, so it is not
        // written as a sample.
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            info.size = 0;
        }
        // Samples that arrive before the muxer starts are released unwritten.
        if (info.size > 0 && output != null && muxerStarted) {
            output.position(info.offset);
            output.limit(info.offset + info.size);
            if (isVideo) {
                muxer.writeSampleData(videoTrack, output, info);
                if (!firstVideoWritten) {
                    // Setting the flag and notifying under firstFrameLock pairs with the wait in
                    // doStop.
                    synchronized (firstFrameLock) {
                        firstVideoWritten = true;
                        firstFrameLock.notifyAll();
                    }
                    // Fires once per recording, on the drain thread, after the first video sample
                    // is in the muxer.
                    for (EncoderListener listener : listeners) {
                        listener.onVideoFileAvailable();
                    }
                }
            } else {
                muxer.writeSampleData(audioTrack, output, info);
                if (audioMuxer != null) {
                    // The position is set back to the sample's start before the same bytes are
                    // written to the audio file.
                    output.position(info.offset);
                    audioMuxer.writeSampleData(audioFileTrack, output, info);
                }
            }
        }
        // Every dequeued buffer goes back to the codec, written or not, so the encoder keeps its
        // output space.
        codec.releaseOutputBuffer(index, false);
        // End of stream is reported even when its buffer carries no data.
        return eos;
    }

    private void releaseCodecs() {
        if (videoCodec != null) {
            try {
                // A stop failure is ignored, so release still runs.
                videoCodec.stop();
            } catch (Exception ignored) {
            }
            videoCodec.release();
            videoCodec = null;
        }
        // Under audioLock, so writeAudioData never uses a codec that is being released.
        synchronized (audioLock) {
            if (audioCodec != null) {
                try {
                    audioCodec.stop();
                } catch (Exception ignored) {
                }
                audioCodec.release();
                audioCodec = null;
            }
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (muxer != null) {
            muxer.release();
            muxer = null;
        }
        if (audioMuxer != null) {
            audioMuxer.release();
            audioMuxer = null;
        }
        // During doStop the state stays STOPPING; doStop sets IDLE itself once the result is
        // known.
        if (state != STATE_STOPPING) {
            state = STATE_IDLE;
        }
    }

    /**
     * Before initialize, the task runs right away on the calling thread.
     */
    private void runOnControl(Runnable task) {
        Handler handler = controlHandler;
        if (handler != null) {
            handler.post(task);
        } else {
            task.run();
        }
    }

    private void notifyPrepareResult(int code) {
        for (EncoderListener listener : listeners) {
            listener.onPrepareResult(code);
        }
    }

    private void notifyStart(int code) {
        for (EncoderListener listener : listeners) {
            listener.onStart(code);
        }
    }

    private void notifyStop(int code) {
        for (EncoderListener listener : listeners) {
            listener.onStop(code);
        }
    }

    private void notifyStatus(int status, String msg) {
        for (EncoderListener listener : listeners) {
            listener.onStatus(status, msg);
        }
    }
}
